/*
 * Declares the typed handle for the product_screen layout: one final field per view with an id,
 * plus the bindable ProductViewModel. Its static inflate and bind methods turn a LayoutInflater or
 * an existing view into a binding. Each of them passes R.layout.product_screen to the
 * ViewDataBinding helpers, which create the concrete subclass. setViewModel is left abstract for
 * that subclass, which also decides how view model changes reach the views.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.synerex.healthmate.screen.phase5.presenter.product_main.ProductViewModel;
import com.synerex.healthmate.util.coolButton.CoolButton;

/**
 * Holds no binding logic of its own; every view field is set once by the constructor and stays
 * fixed for the life of the binding.
 */
public abstract class ProductScreenBinding extends ViewDataBinding {
  @NonNull
  public final CoolButton btnLast;

  @NonNull
  public final CoolButton btnPopular;

  @NonNull
  public final CoolButton btnPrice;

  @NonNull
  public final ImageView icDataEmpty;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView imgLogo;

  @NonNull
  public final ImageView imgRegis;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearLayoutSort;

  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final TextView numBadge;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout tabProduct;

  @NonNull
  public final CollapsingToolbarLayout toolbarApptitle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final RelativeLayout viewAllproduct;

  @NonNull
  public final RelativeLayout viewCartAdd;

  @NonNull
  public final RelativeLayout viewEmpty;

  @NonNull
  public final FrameLayout viewImageCategory;

  @NonNull
  public final RelativeLayout viewSort;

  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Receives views already found by the subclass, in this exact parameter order. _localFieldCount
   * tells the base class how many observable fields the subclass may register.
   */
  protected ProductScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoolButton btnLast, CoolButton btnPopular, CoolButton btnPrice, ImageView icDataEmpty,
      ImageView img, TextView imgLogo, ImageView imgRegis, ImageView imgSearch,
      LinearLayout linearLayoutSort, RecyclerView listCategory, RecyclerView listProduct,
      TextView numBadge, SwipeRefreshLayout pullToRefresh, RelativeLayout tabProduct,
      CollapsingToolbarLayout toolbarApptitle, TextView tvCategory, RelativeLayout viewAllproduct,
      RelativeLayout viewCartAdd, RelativeLayout viewEmpty, FrameLayout viewImageCategory,
      RelativeLayout viewSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLast = btnLast;
    this.btnPopular = btnPopular;
    this.btnPrice = btnPrice;
    this.icDataEmpty = icDataEmpty;
    this.img = img;
    this.imgLogo = imgLogo;
    this.imgRegis = imgRegis;
    this.imgSearch = imgSearch;
    this.linearLayoutSort = linearLayoutSort;
    this.listCategory = listCategory;
    this.listProduct = listProduct;
    this.numBadge = numBadge;
    this.pullToRefresh = pullToRefresh;
    this.tabProduct = tabProduct;
    this.toolbarApptitle = toolbarApptitle;
    this.tvCategory = tvCategory;
    this.viewAllproduct = viewAllproduct;
    this.viewCartAdd = viewCartAdd;
    this.viewEmpty = viewEmpty;
    this.viewImageCategory = viewImageCategory;
    this.viewSort = viewSort;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    // Returns whatever was set last, or null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ProductScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself; with true, the inflated view is added to root.
    return ViewDataBinding.<ProductScreenBinding>inflateInternal(inflater, R.layout.product_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ProductScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ProductScreenBinding>inflateInternal(inflater, R.layout.product_screen, null, false, component);
  }

  @NonNull
  public static ProductScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast expects that view to come from
    // product_screen.
    return (ProductScreenBinding)bind(component, view, R.layout.product_screen);
  }
}
