/*
 * Declares the view fields and the view-model slot for the prescription_order_screen layout, and
 * leaves setViewModel abstract for a subclass that applies the model to the views. A subclass
 * constructor passes every resolved view and a count of observed fields to the protected
 * constructor, which stores them in final fields. The static inflate and bind methods create or
 * attach the binding through ViewDataBinding, and the forms without a component argument fall back
 * to DataBindingUtil's default component.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.PrescripOrderViewModel;

public abstract class PrescriptionOrderScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imdAddAddress;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final ImageView imgRX;

  @NonNull
  public final View lineStep;

  @NonNull
  public final TextView titleRx;

  /**
   * A binding for an included layout rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvAddressShipping;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvDateRX;

  @NonNull
  public final TextView tvDateRXDetail;

  @NonNull
  public final TextView tvDeleteRX;

  @NonNull
  public final TextView tvEditShipping;

  @NonNull
  public final TextView tvHeadAddressShipping;

  @NonNull
  public final TextView tvNameDoctor;

  @NonNull
  public final TextView tvNameShipping;

  @NonNull
  public final TextView tvPhamacy;

  @NonNull
  public final TextView tvSymtomRX;

  @NonNull
  public final TextView tvSymtomRXDetail;

  /**
   * Typed as an EditText, unlike the TextView fields around it.
   */
  @NonNull
  public final EditText tvTelShipping;

  @NonNull
  public final TextView tvTextTelShipping;

  @NonNull
  public final RelativeLayout viewAddAddress;

  @NonNull
  public final RelativeLayout viewAddress;

  @NonNull
  public final RelativeLayout viewAllUpload;

  @NonNull
  public final RelativeLayout viewBody;

  @NonNull
  public final RelativeLayout viewBuyProduct;

  @NonNull
  public final RelativeLayout viewDisplayDetailRX;

  @NonNull
  public final FrameLayout viewMain;

  @NonNull
  public final LinearLayout viewSelectFile;

  @NonNull
  public final RelativeLayout viewTel;

  @NonNull
  public final RelativeLayout viewUpload;

  @NonNull
  public final LinearLayout viewUploadFile;

  /**
   * Written by the subclass in setViewModel and read back by getViewModel.
   */
  @Bindable
  protected PrescripOrderViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; each view argument
   * is stored as given.
   */
  protected PrescriptionOrderScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ImageView imdAddAddress, ImageView imgDoctor, ImageView imgRX,
      View lineStep, TextView titleRx, ToolbarBackBinding toolbar, TextView tvAddressShipping,
      TextView tvAmountTitle, TextView tvDateRX, TextView tvDateRXDetail, TextView tvDeleteRX,
      TextView tvEditShipping, TextView tvHeadAddressShipping, TextView tvNameDoctor,
      TextView tvNameShipping, TextView tvPhamacy, TextView tvSymtomRX, TextView tvSymtomRXDetail,
      EditText tvTelShipping, TextView tvTextTelShipping, RelativeLayout viewAddAddress,
      RelativeLayout viewAddress, RelativeLayout viewAllUpload, RelativeLayout viewBody,
      RelativeLayout viewBuyProduct, RelativeLayout viewDisplayDetailRX, FrameLayout viewMain,
      LinearLayout viewSelectFile, RelativeLayout viewTel, RelativeLayout viewUpload,
      LinearLayout viewUploadFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imdAddAddress = imdAddAddress;
    this.imgDoctor = imgDoctor;
    this.imgRX = imgRX;
    this.lineStep = lineStep;
    this.titleRx = titleRx;
    this.toolbar = toolbar;
    this.tvAddressShipping = tvAddressShipping;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDateRX = tvDateRX;
    this.tvDateRXDetail = tvDateRXDetail;
    this.tvDeleteRX = tvDeleteRX;
    this.tvEditShipping = tvEditShipping;
    this.tvHeadAddressShipping = tvHeadAddressShipping;
    this.tvNameDoctor = tvNameDoctor;
    this.tvNameShipping = tvNameShipping;
    this.tvPhamacy = tvPhamacy;
    this.tvSymtomRX = tvSymtomRX;
    this.tvSymtomRXDetail = tvSymtomRXDetail;
    this.tvTelShipping = tvTelShipping;
    this.tvTextTelShipping = tvTextTelShipping;
    this.viewAddAddress = viewAddAddress;
    this.viewAddress = viewAddress;
    this.viewAllUpload = viewAllUpload;
    this.viewBody = viewBody;
    this.viewBuyProduct = viewBuyProduct;
    this.viewDisplayDetailRX = viewDisplayDetailRX;
    this.viewMain = viewMain;
    this.viewSelectFile = viewSelectFile;
    this.viewTel = viewTel;
    this.viewUpload = viewUpload;
    this.viewUploadFile = viewUploadFile;
  }

  /**
   * The subclass stores the model, marks its views dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable PrescripOrderViewModel viewModel);

  @Nullable
  public PrescripOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrescriptionOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.prescription_order_screen and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<PrescriptionOrderScreenBinding>inflateInternal(inflater, R.layout.prescription_order_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the form that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached to any parent.
    return ViewDataBinding.<PrescriptionOrderScreenBinding>inflateInternal(inflater, R.layout.prescription_order_screen, null, false, component);
  }

  public static PrescriptionOrderScreenBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionOrderScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is prescription_order_screen.
    return (PrescriptionOrderScreenBinding)bind(component, view, R.layout.prescription_order_screen);
  }
}
