/*
 * Binds the list_history_prescription layout, whose root is a ConstraintLayout. inflate builds the
 * tree and passes its root to bind, which requires eight descendant views and stores them in
 * public final fields for a caller to fill. btnSubmit and viewDetail are declared as TextView, so
 * whatever the layout puts under those IDs must be a TextView or a subclass of it.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListHistoryPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgAdvisor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameAdvisor;

  @NonNull
  public final TextView tvSymtom;

  /**
   * tvTitleDate and tvTitleSymtom are required views separate from tvDate and tvSymtom, and bind
   * fails if any of the four is missing.
   */
  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleSymtom;

  @NonNull
  public final TextView viewDetail;

  /**
   * Private, so bind is the only path that creates an instance, and only after every lookup has
   * succeeded.
   */
  private ListHistoryPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView imgAdvisor, @NonNull TextView tvDate,
      @NonNull TextView tvNameAdvisor, @NonNull TextView tvSymtom, @NonNull TextView tvTitleDate,
      @NonNull TextView tvTitleSymtom, @NonNull TextView viewDetail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgAdvisor = imgAdvisor;
    this.tvDate = tvDate;
    this.tvNameAdvisor = tvNameAdvisor;
    this.tvSymtom = tvSymtom;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleSymtom = tvTitleSymtom;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; if attachToParent is true, addView is called on
    // parent directly, so it must not be null.
    View root = inflater.inflate(R.layout.list_history_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tvSymtom is the first missing view, id holds R.id.tvSymtom when the block
    // exits, and tvTitleDate, tvTitleSymtom and viewDetail are never searched.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgAdvisor;
      ImageView imgAdvisor = rootView.findViewById(R.id.imgAdvisor);
      if (imgAdvisor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNameAdvisor;
      TextView tvNameAdvisor = rootView.findViewById(R.id.tvNameAdvisor);
      if (tvNameAdvisor == null) {
        break missingId;
      }

      id = R.id.tvSymtom;
      TextView tvSymtom = rootView.findViewById(R.id.tvSymtom);
      if (tvSymtom == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextView tvTitleDate = rootView.findViewById(R.id.tvTitleDate);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tvTitleSymtom;
      TextView tvTitleSymtom = rootView.findViewById(R.id.tvTitleSymtom);
      if (tvTitleSymtom == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      TextView viewDetail = rootView.findViewById(R.id.viewDetail);
      if (viewDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all eight children were found.
      return new ListHistoryPrescriptionBinding((ConstraintLayout) rootView, btnSubmit, imgAdvisor,
          tvDate, tvNameAdvisor, tvSymtom, tvTitleDate, tvTitleSymtom, viewDetail);
    }
    // Reached only after a break; turns the failing ID into its resource name so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
