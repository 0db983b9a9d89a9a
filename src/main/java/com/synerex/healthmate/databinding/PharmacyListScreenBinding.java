/*
 * Declares the typed view references and the view-model slot for the pharmacy_list_screen layout,
 * building on the data-binding runtime in ViewDataBinding. Every inflate and bind entry point ends
 * in ViewDataBinding's inflateInternal or bind, called with this layout id, and the result is cast
 * to this type. The overloads without a component pass DataBindingUtil's default component. The
 * view model lives in mViewModel and is read through getViewModel. Setting it is left to the
 * subclass, which also marks the bindings dirty and asks for a rebind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyListViewModel;

public abstract class PharmacyListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDataEmpty;

  @NonNull
  public final TextView imgLogo;

  @NonNull
  public final RecyclerView listPharmacy;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout tabProduct;

  @NonNull
  public final CollapsingToolbarLayout toolbarApptitle;

  @NonNull
  public final RelativeLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewSort;

  @Bindable
  protected PharmacyListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight on to
   * ViewDataBinding.
   */
  protected PharmacyListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView icDataEmpty, @NonNull TextView imgLogo,
      @NonNull RecyclerView listPharmacy, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RelativeLayout tabProduct, @NonNull CollapsingToolbarLayout toolbarApptitle,
      @NonNull RelativeLayout viewEmpty, @NonNull RelativeLayout viewSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDataEmpty = icDataEmpty;
    this.imgLogo = imgLogo;
    this.listPharmacy = listPharmacy;
    this.pullToRefresh = pullToRefresh;
    this.tabProduct = tabProduct;
    this.toolbarApptitle = toolbarApptitle;
    this.viewEmpty = viewEmpty;
    this.viewSort = viewSort;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable PharmacyListViewModel viewModel);

  @Nullable
  public PharmacyListViewModel getViewModel() {
    // Stays null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static PharmacyListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which layout to inflate and which binding to create for it.
    return ViewDataBinding.<PharmacyListScreenBinding>inflateInternal(inflater, R.layout.pharmacy_list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PharmacyListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is never attached here.
    return ViewDataBinding.<PharmacyListScreenBinding>inflateInternal(inflater, R.layout.pharmacy_list_screen, null, false, component);
  }

  public static PharmacyListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmacyListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding for view; the cast assumes view belongs to
    // pharmacy_list_screen.
    return (PharmacyListScreenBinding)bind(component, view, R.layout.pharmacy_list_screen);
  }
}
