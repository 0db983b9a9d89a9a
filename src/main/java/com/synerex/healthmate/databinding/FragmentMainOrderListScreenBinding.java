/*
 * Holds typed references into fragment_main_order_list_screen: a RelativeLayout root, a
 * LinearLayout, a FrameLayout, four screen labels, three red-dot text views, a badge, four
 * RelativeLayout sections and the included toolbar wrapped in its own ToolbarBackBinding.
 * Inflation always goes through bind, which checks the fifteen child IDs in a fixed order and
 * fails on the first absent one. A binding object therefore exists only when every listed view is
 * present. The toolbar field is a nested binding rather than a raw view, so its inner widgets are
 * reached through toolbar.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class FragmentMainOrderListScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView numBadgeService;

  @NonNull
  public final FrameLayout pagerOrder;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final TextView redDotFour;

  @NonNull
  public final TextView redDottwo;

  /**
   * Wraps the included toolbar layout, whose root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvScreen1;

  @NonNull
  public final TextView tvScreen2;

  @NonNull
  public final TextView tvScreen3;

  @NonNull
  public final TextView tvScreen4;

  @NonNull
  public final RelativeLayout viewDelivery;

  @NonNull
  public final RelativeLayout viewHistory;

  @NonNull
  public final RelativeLayout viewUnPaid;

  @NonNull
  public final RelativeLayout viewWaitting;

  private FragmentMainOrderListScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView numBadgeService,
      @NonNull FrameLayout pagerOrder, @NonNull TextView redDot, @NonNull TextView redDotFour,
      @NonNull TextView redDottwo, @NonNull ToolbarBackBinding toolbar, @NonNull TextView tvScreen1,
      @NonNull TextView tvScreen2, @NonNull TextView tvScreen3, @NonNull TextView tvScreen4,
      @NonNull RelativeLayout viewDelivery, @NonNull RelativeLayout viewHistory,
      @NonNull RelativeLayout viewUnPaid, @NonNull RelativeLayout viewWaitting) {
    this.rootView = rootView;
    this.main = main;
    this.numBadgeService = numBadgeService;
    this.pagerOrder = pagerOrder;
    this.redDot = redDot;
    this.redDotFour = redDotFour;
    this.redDottwo = redDottwo;
    this.toolbar = toolbar;
    this.tvScreen1 = tvScreen1;
    this.tvScreen2 = tvScreen2;
    this.tvScreen3 = tvScreen3;
    this.tvScreen4 = tvScreen4;
    this.viewDelivery = viewDelivery;
    this.viewHistory = viewHistory;
    this.viewUnPaid = viewUnPaid;
    this.viewWaitting = viewWaitting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOrderListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOrderListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here and attachment happens below, so a null
    // parent with attachToParent true reaches addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_order_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOrderListScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it is the first missing ID in the
    // order listed, which getResourceName turns into the resource name used in the exception
    // message.
    int id;
    missingId: {
      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.num_badge_service;
      TextView numBadgeService = rootView.findViewById(id);
      if (numBadgeService == null) {
        break missingId;
      }

      id = R.id.pagerOrder;
      FrameLayout pagerOrder = rootView.findViewById(id);
      if (pagerOrder == null) {
        break missingId;
      }

      id = R.id.redDot;
      TextView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.redDotFour;
      TextView redDotFour = rootView.findViewById(id);
      if (redDotFour == null) {
        break missingId;
      }

      id = R.id.redDottwo;
      TextView redDottwo = rootView.findViewById(id);
      if (redDottwo == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is the root of an included layout. It
      // is null-checked and then passed to ToolbarBackBinding.bind, which builds the nested
      // binding before the remaining IDs are checked.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.tvScreen1;
      TextView tvScreen1 = rootView.findViewById(id);
      if (tvScreen1 == null) {
        break missingId;
      }

      id = R.id.tvScreen2;
      TextView tvScreen2 = rootView.findViewById(id);
      if (tvScreen2 == null) {
        break missingId;
      }

      id = R.id.tvScreen3;
      TextView tvScreen3 = rootView.findViewById(id);
      if (tvScreen3 == null) {
        break missingId;
      }

      id = R.id.tvScreen4;
      TextView tvScreen4 = rootView.findViewById(id);
      if (tvScreen4 == null) {
        break missingId;
      }

      id = R.id.view_delivery;
      RelativeLayout viewDelivery = rootView.findViewById(id);
      if (viewDelivery == null) {
        break missingId;
      }

      id = R.id.view_history;
      RelativeLayout viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_unpaid;
      RelativeLayout viewUnPaid = rootView.findViewById(id);
      if (viewUnPaid == null) {
        break missingId;
      }

      id = R.id.view_waitting;
      RelativeLayout viewWaitting = rootView.findViewById(id);
      if (viewWaitting == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must also be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new FragmentMainOrderListScreenBinding((RelativeLayout) rootView, main,
          numBadgeService, pagerOrder, redDot, redDotFour, redDottwo, binding_toolbar, tvScreen1,
          tvScreen2, tvScreen3, tvScreen4, viewDelivery, viewHistory, viewUnPaid, viewWaitting);
    }
    // Runs only after a break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
