/*
 * Holds typed references to the how-to dialog layout, a FrameLayout root with back and next
 * buttons, a page indicator from the circleindicator library, a ViewPager, a detail title and a
 * button row. inflate builds the tree and bind resolves all six children by ID, throwing on the
 * first one absent. The object stores only these references; wiring the indicator to the pager is
 * left to callers.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.synerex.healthmate.R;

import me.relex.circleindicator.CircleIndicator;

public final class DialogHowToBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pagerImage;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final RelativeLayout viewBtn;

  private DialogHowToBinding(@NonNull FrameLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNext, @NonNull CircleIndicator indicator, @NonNull ViewPager pagerImage,
      @NonNull TextView tvTitleDetail, @NonNull RelativeLayout viewBtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.pagerImage = pagerImage;
    this.tvTitleDetail = tvTitleDetail;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Parameterless overload: no parent, nothing attached.
   */
  @NonNull
  public static DialogHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with addView when attachToParent is true. That
   * branch needs a non-null parent, or it throws a NullPointerException.
   */
  @NonNull
  public static DialogHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves IDs in declared order and reports only the first missing one. If pagerImage is
   * absent, the message names pagerImage and the title and button-row lookups are skipped. Unlike
   * the dialog bindings above, this root must be a FrameLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static DialogHowToBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pagerImage;
      ViewPager pagerImage = rootView.findViewById(id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = rootView.findViewById(id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      RelativeLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      return new DialogHowToBinding((FrameLayout) rootView, btnBack, btnNext, indicator, pagerImage,
          tvTitleDetail, viewBtn);
    }
    // Only reached after a failed lookup, so id identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
