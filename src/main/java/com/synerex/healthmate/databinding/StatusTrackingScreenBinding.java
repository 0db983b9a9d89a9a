/*
 * Declares the data-binding contract for the order status tracking screen: an image, a
 * RecyclerView, an included toolbar binding, four TextViews and three RelativeLayout sections,
 * plus a bindable view-model slot. All inflate and bind overloads hand the status_tracking_screen
 * layout to ViewDataBinding, using the default binding component unless one is supplied. The
 * runtime returns the subclass mapped to that layout, and concrete subclasses implement
 * setViewModel.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking.StatusTrackingiewModel;

public abstract class StatusTrackingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final RecyclerView recStatus;

  /**
   * Held as the included layout's own binding, so the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarPhase61Binding toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvNumberTracking;

  @NonNull
  public final TextView tvOrderNO;

  @NonNull
  public final RelativeLayout viewBody;

  @NonNull
  public final RelativeLayout viewButtom;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Stores the model passed to setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected StatusTrackingiewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots; the views arrive already resolved.
   */
  protected StatusTrackingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOrder, RecyclerView recStatus, ToolbarPhase61Binding toolbar, TextView tvCopy,
      TextView tvFlash, TextView tvNumberTracking, TextView tvOrderNO, RelativeLayout viewBody,
      RelativeLayout viewButtom, RelativeLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrder = imgOrder;
    this.recStatus = recStatus;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvFlash = tvFlash;
    this.tvNumberTracking = tvNumberTracking;
    this.tvOrderNO = tvOrderNO;
    this.viewBody = viewBody;
    this.viewButtom = viewButtom;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable StatusTrackingiewModel viewModel);

  @Nullable
  public StatusTrackingiewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StatusTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot true also adds the view to root.
    return ViewDataBinding.<StatusTrackingScreenBinding>inflateInternal(inflater, R.layout.status_tracking_screen, root, attachToRoot, component);
  }

  @NonNull
  public static StatusTrackingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is unattached.
    return ViewDataBinding.<StatusTrackingScreenBinding>inflateInternal(inflater, R.layout.status_tracking_screen, null, false, component);
  }

  public static StatusTrackingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusTrackingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding of this type for the given layout id.
    return (StatusTrackingScreenBinding)bind(component, view, R.layout.status_tracking_screen);
  }
}
