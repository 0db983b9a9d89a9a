/*
 * Declares the data-binding class for the tracking screen: a tab bar, a view pager, a
 * pull-to-refresh container, a divider view, an included toolbar bound as ToolbarPhase61Binding,
 * and a bindable TrackingiewModel slot. A concrete subclass sets the fields through the protected
 * constructor and implements setViewModel. The inflate and bind overloads resolve the binding
 * through ViewDataBinding with the tracking_screen layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingiewModel;

public abstract class TrackingScreenBinding extends ViewDataBinding {
  @NonNull
  public final View lineUnToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  @NonNull
  public final TabLayout tabView;

  /**
   * The included toolbar arrives already wrapped, so its back icon and title are reached as
   * toolbar.icBack and toolbar.tvTitle.
   */
  @NonNull
  public final ToolbarPhase61Binding toolbar;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel just returns it.
   */
  @Bindable
  protected TrackingiewModel mViewModel;

  protected TrackingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineUnToolbar, ViewPager pager, SwipeRefreshLayout pullToRefreshPayment,
      TabLayout tabView, ToolbarPhase61Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineUnToolbar = lineUnToolbar;
    this.pager = pager;
    this.pullToRefreshPayment = pullToRefreshPayment;
    this.tabView = tabView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TrackingiewModel viewModel);

  @Nullable
  public TrackingiewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component argument forward here with DataBindingUtil's default
    // component.
    return ViewDataBinding.<TrackingScreenBinding>inflateInternal(inflater, R.layout.tracking_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackingScreenBinding>inflateInternal(inflater, R.layout.tracking_screen, null, false, component);
  }

  @NonNull
  public static TrackingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from tracking_screen, since bind picks the
    // binding class by that layout id.
    return (TrackingScreenBinding)bind(component, view, R.layout.tracking_screen);
  }
}
