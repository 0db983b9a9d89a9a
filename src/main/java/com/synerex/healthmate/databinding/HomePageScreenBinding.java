/*
 * Declares the data-binding holder for home_page_screen: a SwipeRefreshLayout, an
 * ObservableScrollView, four RecyclerViews, five text views, six RelativeLayout sections, a
 * divider view, the nested promotion binding and a bindable HomeViewModel. The protected
 * constructor receives every view already resolved, so this abstract class only stores references.
 * The static inflate and bind overloads pass R.layout.home_page_screen to ViewDataBinding, which
 * builds the concrete binding that implements setViewModel.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.phase5.presenter.home.HomeViewModel;
import com.synerex.healthmate.util.view.ObservableScrollView;

public abstract class HomePageScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnTeleteAll;

  @NonNull
  public final RelativeLayout layoutService;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  @NonNull
  public final RecyclerView recPopular;

  @NonNull
  public final RecyclerView recRecommended;

  @NonNull
  public final RecyclerView recService;

  @NonNull
  public final RecyclerView recTelamedicien;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvAllTelamedicien;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvServiceAll;

  @NonNull
  public final TextView tvTelamedicien;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final RelativeLayout viewPoppular;

  /**
   * A nested binding for an included layout; its widgets are reached through this field rather
   * than through findViewById on the root.
   */
  @NonNull
  public final ScHomePhase4PromotionBinding viewPromotion;

  @NonNull
  public final RelativeLayout viewRecommended;

  @NonNull
  public final RelativeLayout viewService;

  @NonNull
  public final RelativeLayout viewTelamedicien;

  /**
   * Exposed by getViewModel; it stays null until something assigns it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the concrete
   * binding tracks. The remaining arguments become the public final fields unchanged.
   */
  protected HomePageScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnTeleteAll, RelativeLayout layoutService,
      SwipeRefreshLayout pullToRefreshPayment, RecyclerView recPopular, RecyclerView recRecommended,
      RecyclerView recService, RecyclerView recTelamedicien, ObservableScrollView scrollView,
      TextView tvAllTelamedicien, TextView tvPopular, TextView tvRecommended, TextView tvServiceAll,
      TextView tvTelamedicien, View viewLine1, RelativeLayout viewPoppular,
      ScHomePhase4PromotionBinding viewPromotion, RelativeLayout viewRecommended,
      RelativeLayout viewService, RelativeLayout viewTelamedicien) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTeleteAll = btnTeleteAll;
    this.layoutService = layoutService;
    this.pullToRefreshPayment = pullToRefreshPayment;
    this.recPopular = recPopular;
    this.recRecommended = recRecommended;
    this.recService = recService;
    this.recTelamedicien = recTelamedicien;
    this.scrollView = scrollView;
    this.tvAllTelamedicien = tvAllTelamedicien;
    this.tvPopular = tvPopular;
    this.tvRecommended = tvRecommended;
    this.tvServiceAll = tvServiceAll;
    this.tvTelamedicien = tvTelamedicien;
    this.viewLine1 = viewLine1;
    this.viewPoppular = viewPoppular;
    this.viewPromotion = viewPromotion;
    this.viewRecommended = viewRecommended;
    this.viewService = viewService;
    this.viewTelamedicien = viewTelamedicien;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomePageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers don't need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so with true the inflated tree is added to root.
    return ViewDataBinding.<HomePageScreenBinding>inflateInternal(inflater, R.layout.home_page_screen, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached.
    return ViewDataBinding.<HomePageScreenBinding>inflateInternal(inflater, R.layout.home_page_screen, null, false, component);
  }

  @NonNull
  public static HomePageScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the home_page_screen layout ID, so the view must
    // come from that layout for the cast to hold.
    return (HomePageScreenBinding)bind(component, view, R.layout.home_page_screen);
  }
}
