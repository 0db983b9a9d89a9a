/*
 * Exposes the views of the prescription_order_list_screen layout as public final fields and holds
 * a PrescripOrderListViewModel. The inflate and bind factories are built the same way as for the
 * pharmacy store binding. The two non-deprecated forms pass DataBindingUtil.getDefaultComponent()
 * to the Object-component overloads, which call the library with
 * R.layout.prescription_order_list_screen. The library builds a concrete subclass, and its
 * constructor hands each located view to the protected constructor here, which stores each one in
 * its field. setViewModel is left abstract for that subclass.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel;

public abstract class PrescriptionOrderListScreenBinding extends ViewDataBinding {

/**
 * Each field is final and set once in the constructor, and marked NonNull, so every one of these
 * views must exist in the layout.
 */
@NonNull
public final TextView btnSubmit;

@NonNull
public final ImageView imdAddAddress;

@NonNull
public final ImageView imgAdddrugs;

@NonNull
public final ImageView imgRX;

@NonNull
public final View lineStep;

/**
 * The list widget for this screen. No adapter is set on it in this class.
 */
@NonNull
public final RecyclerView recListDrugs;

@NonNull
public final TextView titleRx;

/**
 * This field is the binding of an included layout, not a View. Its views are reached through that
 * binding's own fields, and its root through getRoot().
 */
@NonNull
public final ToolbarBackBinding toolbar;

@NonNull
public final TextView tvAddressShipping;

@NonNull
public final TextView tvAmountTitle;

@NonNull
public final TextView tvEditShipping;

@NonNull
public final TextView tvHeadAddressShipping;

@NonNull
public final TextView tvNameShipping;

@NonNull
public final TextView tvPhamacy;

/**
 * The one EditText in this binding, so its contents can change through user input.
 */
@NonNull
public final EditText tvTelShipping;

@NonNull
public final TextView tvTextTelShipping;

@NonNull
public final RelativeLayout viewAddAddress;

@NonNull
public final RelativeLayout viewAddDrugs;

@NonNull
public final RelativeLayout viewAddress;

@NonNull
public final RelativeLayout viewAllUpload;

@NonNull
public final RelativeLayout viewBody;

@NonNull
public final RelativeLayout viewBuyProduct;

@NonNull
public final RelativeLayout viewListGrugs;

@NonNull
public final FrameLayout viewMain;

@NonNull
public final RelativeLayout viewTel;

@NonNull
public final RelativeLayout viewUpload;

  /**
   * The subclass's setViewModel writes this field, and getViewModel reads it back. It stays null
   * until a model is set.
   */
  @Bindable
  protected PrescripOrderListViewModel mViewModel;

  /**
   * Views arrive in a fixed parameter order, and the subclass must pass them in that order so that
   * each lands in the field of the same name.
   */
  protected PrescriptionOrderListScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, ImageView imdAddAddress, ImageView imgAdddrugs,
      ImageView imgRX, View lineStep, RecyclerView recListDrugs, TextView titleRx,
      ToolbarBackBinding toolbar, TextView tvAddressShipping, TextView tvAmountTitle,
      TextView tvEditShipping, TextView tvHeadAddressShipping, TextView tvNameShipping,
      TextView tvPhamacy, EditText tvTelShipping, TextView tvTextTelShipping,
      RelativeLayout viewAddAddress, RelativeLayout viewAddDrugs, RelativeLayout viewAddress,
      RelativeLayout viewAllUpload, RelativeLayout viewBody, RelativeLayout viewBuyProduct,
      RelativeLayout viewListGrugs, FrameLayout viewMain, RelativeLayout viewTel,
      RelativeLayout viewUpload) {
    // Java requires the base constructor to run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imdAddAddress = imdAddAddress;
    this.imgAdddrugs = imgAdddrugs;
    this.imgRX = imgRX;
    this.lineStep = lineStep;
    this.recListDrugs = recListDrugs;
    this.titleRx = titleRx;
    this.toolbar = toolbar;
    this.tvAddressShipping = tvAddressShipping;
    this.tvAmountTitle = tvAmountTitle;
    this.tvEditShipping = tvEditShipping;
    this.tvHeadAddressShipping = tvHeadAddressShipping;
    this.tvNameShipping = tvNameShipping;
    this.tvPhamacy = tvPhamacy;
    this.tvTelShipping = tvTelShipping;
    this.tvTextTelShipping = tvTextTelShipping;
    this.viewAddAddress = viewAddAddress;
    this.viewAddDrugs = viewAddDrugs;
    this.viewAddress = viewAddress;
    this.viewAllUpload = viewAllUpload;
    this.viewBody = viewBody;
    this.viewBuyProduct = viewBuyProduct;
    this.viewListGrugs = viewListGrugs;
    this.viewMain = viewMain;
    this.viewTel = viewTel;
    this.viewUpload = viewUpload;
  }

  /**
   * Implemented by the subclass. Null is accepted.
   */
  public abstract void setViewModel(@Nullable PrescripOrderListViewModel viewModel);

  @Nullable
  public PrescripOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrescriptionOrderListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies the layout params for the inflated tree, and attachToRoot decides whether the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrescriptionOrderListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. The component
    // may be null.
    return ViewDataBinding.<PrescriptionOrderListScreenBinding>inflateInternal(inflater, R.layout.prescription_order_list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionOrderListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrescriptionOrderListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the
    // caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<PrescriptionOrderListScreenBinding>inflateInternal(inflater, R.layout.prescription_order_list_screen, null, false, component);
  }

  @NonNull
  public static PrescriptionOrderListScreenBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrescriptionOrderListScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a prescription_order_list_screen inflation. The library
    // returns the binding for that layout id, and it is cast to this type.
    return (PrescriptionOrderListScreenBinding)bind(component, view, R.layout.prescription_order_list_screen);
  }
}
