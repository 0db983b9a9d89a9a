/*
 * Wraps the absence-period bottom-sheet layout in a typed holder. inflate builds the view tree and
 * passes it to bind, which looks up the inner ConstraintLayout, the period RecyclerView and the
 * period text view, failing fast when any of them is absent. The resulting object only keeps these
 * references, with getRoot returning the outermost ConstraintLayout.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class DialogBottomSheetAbsencePeriodTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final AppCompatTextView tvPeriod;

  private DialogBottomSheetAbsencePeriodTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvPeriod,
      @NonNull AppCompatTextView tvPeriod) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rvPeriod = rvPeriod;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogBottomSheetAbsencePeriodTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so bind always receives the layout's own root. Attaching is
   * done afterwards with addView, so parent must be non-null whenever attachToParent is true, or a
   * NullPointerException follows.
   */
  @NonNull
  public static DialogBottomSheetAbsencePeriodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_absence_period_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and breaks out of the labeled block at the first one not
   * found. If rv_period is absent, id still holds R.id.rv_period and the exception names that
   * resource. rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogBottomSheetAbsencePeriodTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rv_period;
      RecyclerView rvPeriod = rootView.findViewById(id);
      if (rvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_period;
      AppCompatTextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      return new DialogBottomSheetAbsencePeriodTypeBinding((ConstraintLayout) rootView,
          constraintLayout, rvPeriod, tvPeriod);
    }
    // Only reached through a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
