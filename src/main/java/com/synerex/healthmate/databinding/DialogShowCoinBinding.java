/*
 * Binds the dialog_show_coin layout, which carries eight required child views: two Buttons, three
 * TextViews, a FrameLayout and two plain Views. Callers get an instance from inflate, which
 * creates the tree and can attach it to a parent, or from bind, which looks up each id in order.
 * Any absent id stops binding with a NullPointerException naming that id. Otherwise the returned
 * instance keeps the root and all eight views in final fields.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class DialogShowCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvCoinPrescription;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as FrameLayout, so child views can be added to it directly through this field.
   */
  @NonNull
  public final FrameLayout viewCoinPrescription;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineCenter;

  /**
   * Argument order matches the field order and must match the call in bind. Five of the parameters
   * share the types TextView or View, so a swap would still compile.
   */
  private DialogShowCoinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView tvCoinPrescription, @NonNull TextView tvDetail,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewCoinPrescription, @NonNull View viewLine,
      @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvCoinPrescription = tvCoinPrescription;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.viewCoinPrescription = viewCoinPrescription;
    this.viewLine = viewLine;
    this.viewLineCenter = viewLineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_coin, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The root is added at the end of parent's children, with the
      // layout params made during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvCoinPrescription;
      TextView tvCoinPrescription = rootView.findViewById(id);
      if (tvCoinPrescription == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout is checked after the three TextViews, so if both tvCoinPrescription and
      // viewCoinPrescription are absent, the error names tvCoinPrescription.
      id = R.id.viewCoinPrescription;
      FrameLayout viewCoinPrescription = rootView.findViewById(id);
      if (viewCoinPrescription == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_center;
      View viewLineCenter = rootView.findViewById(id);
      if (viewLineCenter == null) {
        break missingId;
      }

      return new DialogShowCoinBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          tvCoinPrescription, tvDetail, tvTitle, viewCoinPrescription, viewLine, viewLineCenter);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
