/*
 * Declares the data-binding contract for the list_pdpa_screen layout. It holds ten view
 * references, one nested toolbar binding and a bindable view model field. The class is abstract: a
 * subclass supplies setViewModel and the work of writing bound values into views. Each static
 * inflate and bind passes layout R.layout.list_pdpa_screen and a binding component to
 * ViewDataBinding; the shorter overloads use DataBindingUtil's default component.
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
import com.synerex.healthmate.screen.pdpa.ui.list_pdpa.ListPdpaViewModel;

public abstract class ListPdpaScreenBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  @NonNull
  public final RecyclerView rvPdpa;

  /**
   * A nested binding for an included toolbar layout rather than a single view, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvDateAccept;

  @NonNull
  public final TextView tvLastest;

  @NonNull
  public final TextView tvPdpaAll;

  @NonNull
  public final TextView tvTietleDate;

  @NonNull
  public final TextView tvTitleLastest;

  @NonNull
  public final TextView tvVersLastest;

  @NonNull
  public final RelativeLayout viewFirstLast;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a view model is
   * set.
   */
  @Bindable
  protected ListPdpaViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable fields the binding
   * tracks; the subclass passes 0.
   */
  protected ListPdpaScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout pullToRefreshPayment, RecyclerView rvPdpa, ToolbarBackBinding toolbar,
      TextView tvDateAccept, TextView tvLastest, TextView tvPdpaAll, TextView tvTietleDate,
      TextView tvTitleLastest, TextView tvVersLastest, RelativeLayout viewFirstLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToRefreshPayment = pullToRefreshPayment;
    this.rvPdpa = rvPdpa;
    this.toolbar = toolbar;
    this.tvDateAccept = tvDateAccept;
    this.tvLastest = tvLastest;
    this.tvPdpaAll = tvPdpaAll;
    this.tvTietleDate = tvTietleDate;
    this.tvTitleLastest = tvTitleLastest;
    this.tvVersLastest = tvVersLastest;
    this.viewFirstLast = viewFirstLast;
  }

  public abstract void setViewModel(@Nullable ListPdpaViewModel viewModel);

  @Nullable
  public ListPdpaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListPdpaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, then follows the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPdpaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that ViewDataBinding associates
    // with it; attachToRoot is passed through unchanged.
    return ViewDataBinding.<ListPdpaScreenBinding>inflateInternal(inflater, R.layout.list_pdpa_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ListPdpaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPdpaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a
    // container.
    return ViewDataBinding.<ListPdpaScreenBinding>inflateInternal(inflater, R.layout.list_pdpa_screen, null, false, component);
  }

  @NonNull
  public static ListPdpaScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPdpaScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving R.layout.list_pdpa_screen to this binding type
    // for the given view.
    return (ListPdpaScreenBinding)bind(component, view, R.layout.list_pdpa_screen);
  }
}
