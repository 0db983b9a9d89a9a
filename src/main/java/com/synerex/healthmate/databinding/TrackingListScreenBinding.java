/*
 * Declares the data-binding class for the tracking list screen: a RecyclerView field and a
 * bindable ListTrackingViewModel slot that a concrete subclass fills. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the tracking_list_screen layout
 * id. The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingViewModel;

public abstract class TrackingListScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recPurchaseOrder;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ListTrackingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass shown
   * passes 0.
   */
  protected TrackingListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recPurchaseOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recPurchaseOrder = recPurchaseOrder;
  }

  public abstract void setViewModel(@Nullable ListTrackingViewModel viewModel);

  @Nullable
  public ListTrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrackingListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root by the library call rather than
    // by this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackingListScreenBinding>inflateInternal(inflater, R.layout.tracking_list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackingListScreenBinding>inflateInternal(inflater, R.layout.tracking_list_screen, null, false, component);
  }

  @NonNull
  public static TrackingListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from tracking_list_screen, since bind
    // resolves the concrete class from that layout id.
    return (TrackingListScreenBinding)bind(component, view, R.layout.tracking_list_screen);
  }
}
