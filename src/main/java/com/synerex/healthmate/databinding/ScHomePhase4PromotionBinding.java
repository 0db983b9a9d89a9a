/*
 * Wraps the views of layout sc_home_phase4_promotion: a RelativeLayout root, a CircleIndicator and
 * an AutoScrollViewPager. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id, then either returns a binding or throws NullPointerException naming
 * the first missing id. The private constructor leaves bind as the only way to build one.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ScHomePhase4PromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AutoScrollViewPager pagerPromotion;

  private ScHomePhase4PromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull AutoScrollViewPager pagerPromotion) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pagerPromotion = pagerPromotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScHomePhase4PromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScHomePhase4PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build matching layout params
    // without attaching. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.sc_home_phase4_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScHomePhase4PromotionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_promotion;
      AutoScrollViewPager pagerPromotion = rootView.findViewById(id);
      if (pagerPromotion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ScHomePhase4PromotionBinding((RelativeLayout) rootView, indicator, pagerPromotion);
    }
    // Turns the int id into its full resource name for the message. If both views are absent, only
    // indicator, which is checked first, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
