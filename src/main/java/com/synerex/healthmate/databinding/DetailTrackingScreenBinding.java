/*
 * Declares typed handles for the views of the detail_tracking_screen layout, a view-model slot of
 * type DetailTrackingiewModel, and the static inflate and bind factories. Both factory routes pass
 * the layout id to ViewDataBinding, which creates the concrete subclass and hands the located
 * views to the protected constructor in a fixed order. The view fields are final and set once
 * there, so the same widget objects stay with this binding for its whole life. The view model is
 * the only state that changes, and it is changed through the abstract setter.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.DetailTrackingiewModel;

public abstract class DetailTrackingScreenBinding extends ViewDataBinding {
  /**
   * btnCancel and btnReceive are TextViews, so clicks are handled with the View listener API; no
   * Button-specific methods are available on them.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReceive;

  /**
   * icArrow and icDataEmpty are the only ImageView fields in this binding.
   */
  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icDataEmpty;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods such as visibility
   * changes work without a cast. The same holds for lnUnSum, lnUntoolbar, viewCircle and
   * viewLineHide.
   */
  @NonNull
  public final View lnUnPickup;

  @NonNull
  public final View lnUnSum;

  @NonNull
  public final View lnUntoolbar;

  /**
   * Only the RecyclerView itself is handed over; this class sets no adapter or layout manager on
   * it, so filling the list is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recGoods;

  /**
   * An AppCompatSpinner, so it uses the standard Spinner adapter and selection API.
   */
  @NonNull
  public final AppCompatSpinner spnShipping;

  /**
   * Despite its prefix, this is a TextView like the tv fields.
   */
  @NonNull
  public final TextView tagPhamacy;

  /**
   * A nested binding for another layout rather than a View, so its widgets are reached through its
   * own fields and not found in this tree.
   */
  @NonNull
  public final ToolbarPhase61Binding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDatepickup;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHowtoPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCompany;

  /**
   * tvNumberTracking, tvNumberTrackingCopy and tvTrackingNomberCopy are three separate fields with
   * near-identical names. Each holds a different constructor argument, so choose by exact
   * spelling.
   */
  @NonNull
  public final TextView tvNumberTracking;

  @NonNull
  public final TextView tvNumberTrackingCopy;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceShipping;

  @NonNull
  public final TextView tvShippingBy;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusState;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvSumPriceGoods;

  @NonNull
  public final TextView tvTShipping;

  @NonNull
  public final TextView tvTimeOrder;

  @NonNull
  public final TextView tvTimePay;

  /**
   * Most tvTitle fields share a suffix with a value field, such as tvTitleAddress with tvAddress
   * and tvTitleTimePay with tvTimePay, while tvTitleOrder and tvTitlteRecheck have no such
   * partner. Each is a separate view, so updating one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleDatepickup;

  @NonNull
  public final TextView tvTitleDiscount;

  @NonNull
  public final TextView tvTitleHowtoPay;

  @NonNull
  public final TextView tvTitleNumberTracking;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final TextView tvTitlePriceShipping;

  @NonNull
  public final TextView tvTitleShippingBy;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTitleSumPriceGoods;

  @NonNull
  public final TextView tvTitleTimeOrder;

  @NonNull
  public final TextView tvTitleTimePay;

  @NonNull
  public final TextView tvTitlteRecheck;

  @NonNull
  public final TextView tvTrackingNomberCopy;

  @NonNull
  public final RelativeLayout viewAddress;

  @NonNull
  public final RelativeLayout viewBtn;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final RelativeLayout viewCompany;

  @NonNull
  public final RelativeLayout viewEmpty;

  @NonNull
  public final View viewLineHide;

  @NonNull
  public final RelativeLayout viewListGoods;

  @NonNull
  public final RelativeLayout viewPrice;

  @NonNull
  public final RelativeLayout viewPriceAll;

  @NonNull
  public final RelativeLayout viewPriceDelivery;

  @NonNull
  public final RelativeLayout viewStatus;

  @NonNull
  public final RelativeLayout viewStatusBody;

  /**
   * viewStatusPayment and viewTop are FrameLayouts, while the other container fields are
   * RelativeLayouts. Code that casts these views or builds layout params for their children must
   * use the matching type.
   */
  @NonNull
  public final FrameLayout viewStatusPayment;

  @NonNull
  public final RelativeLayout viewStausTracking;

  @NonNull
  public final FrameLayout viewTop;

  @NonNull
  public final RelativeLayout viewTrackingCopy;

  @NonNull
  public final RelativeLayout viewTrackingNO;

  /**
   * Marked Bindable for the data-binding library, and null until the subclass's setViewModel
   * stores a value.
   */
  @Bindable
  protected DetailTrackingiewModel mViewModel;

  /**
   * Every view argument is taken by position and copied to the field of the same name. Because
   * many of them are TextViews, reordering parameters would still compile but wire the wrong
   * widgets.
   */
  protected DetailTrackingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnReceive, ImageView icArrow, ImageView icDataEmpty,
      View lnUnPickup, View lnUnSum, View lnUntoolbar, RecyclerView recGoods,
      AppCompatSpinner spnShipping, TextView tagPhamacy, ToolbarPhase61Binding toolbar,
      TextView tvAddress, TextView tvDatepickup, TextView tvDiscount, TextView tvHowtoPay,
      TextView tvName, TextView tvNameCompany, TextView tvNumberTracking,
      TextView tvNumberTrackingCopy, TextView tvPhoneNo, TextView tvPriceAll, TextView tvPriceShipping,
      TextView tvShippingBy, TextView tvStatus, TextView tvStatusState, TextView tvStatusTime,
      TextView tvSumPriceGoods, TextView tvTShipping, TextView tvTimeOrder, TextView tvTimePay,
      TextView tvTitleAddress, TextView tvTitleDatepickup, TextView tvTitleDiscount,
      TextView tvTitleHowtoPay, TextView tvTitleNumberTracking, TextView tvTitleOrder,
      TextView tvTitlePriceShipping, TextView tvTitleShippingBy, TextView tvTitleStatus,
      TextView tvTitleSumPriceGoods, TextView tvTitleTimeOrder, TextView tvTitleTimePay,
      TextView tvTitlteRecheck, TextView tvTrackingNomberCopy, RelativeLayout viewAddress,
      RelativeLayout viewBtn, View viewCircle, RelativeLayout viewCompany, RelativeLayout viewEmpty,
      View viewLineHide, RelativeLayout viewListGoods, RelativeLayout viewPrice,
      RelativeLayout viewPriceAll, RelativeLayout viewPriceDelivery, RelativeLayout viewStatus,
      RelativeLayout viewStatusBody, FrameLayout viewStatusPayment, RelativeLayout viewStausTracking,
      FrameLayout viewTop, RelativeLayout viewTrackingCopy, RelativeLayout viewTrackingNO) {
    // The local field count is passed on unchanged, telling ViewDataBinding how many observable
    // fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReceive = btnReceive;
    this.icArrow = icArrow;
    this.icDataEmpty = icDataEmpty;
    this.lnUnPickup = lnUnPickup;
    this.lnUnSum = lnUnSum;
    this.lnUntoolbar = lnUntoolbar;
    this.recGoods = recGoods;
    this.spnShipping = spnShipping;
    this.tagPhamacy = tagPhamacy;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDatepickup = tvDatepickup;
    this.tvDiscount = tvDiscount;
    this.tvHowtoPay = tvHowtoPay;
    this.tvName = tvName;
    this.tvNameCompany = tvNameCompany;
    this.tvNumberTracking = tvNumberTracking;
    this.tvNumberTrackingCopy = tvNumberTrackingCopy;
    this.tvPhoneNo = tvPhoneNo;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceShipping = tvPriceShipping;
    this.tvShippingBy = tvShippingBy;
    this.tvStatus = tvStatus;
    this.tvStatusState = tvStatusState;
    this.tvStatusTime = tvStatusTime;
    this.tvSumPriceGoods = tvSumPriceGoods;
    this.tvTShipping = tvTShipping;
    this.tvTimeOrder = tvTimeOrder;
    this.tvTimePay = tvTimePay;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleDatepickup = tvTitleDatepickup;
    this.tvTitleDiscount = tvTitleDiscount;
    this.tvTitleHowtoPay = tvTitleHowtoPay;
    this.tvTitleNumberTracking = tvTitleNumberTracking;
    this.tvTitleOrder = tvTitleOrder;
    this.tvTitlePriceShipping = tvTitlePriceShipping;
    this.tvTitleShippingBy = tvTitleShippingBy;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTitleSumPriceGoods = tvTitleSumPriceGoods;
    this.tvTitleTimeOrder = tvTitleTimeOrder;
    this.tvTitleTimePay = tvTitleTimePay;
    this.tvTitlteRecheck = tvTitlteRecheck;
    this.tvTrackingNomberCopy = tvTrackingNomberCopy;
    this.viewAddress = viewAddress;
    this.viewBtn = viewBtn;
    this.viewCircle = viewCircle;
    this.viewCompany = viewCompany;
    this.viewEmpty = viewEmpty;
    this.viewLineHide = viewLineHide;
    this.viewListGoods = viewListGoods;
    this.viewPrice = viewPrice;
    this.viewPriceAll = viewPriceAll;
    this.viewPriceDelivery = viewPriceDelivery;
    this.viewStatus = viewStatus;
    this.viewStatusBody = viewStatusBody;
    this.viewStatusPayment = viewStatusPayment;
    this.viewStausTracking = viewStausTracking;
    this.viewTop = viewTop;
    this.viewTrackingCopy = viewTrackingCopy;
    this.viewTrackingNO = viewTrackingNO;
  }

  /**
   * The concrete subclass implements this and decides whether storing the model also triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DetailTrackingiewModel viewModel);

  @Nullable
  public DetailTrackingiewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates detail_tracking_screen against root, and attachToRoot decides whether the new tree
    // is added to root or only takes its layout params.
    return ViewDataBinding.<DetailTrackingScreenBinding>inflateInternal(inflater, R.layout.detail_tracking_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DetailTrackingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and the layout params declared on its XML
    // root are not applied.
    return ViewDataBinding.<DetailTrackingScreenBinding>inflateInternal(inflater, R.layout.detail_tracking_screen, null, false, component);
  }

  public static DetailTrackingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTrackingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete class to create for the given view, and
    // the result is cast to this type.
    return (DetailTrackingScreenBinding)bind(component, view, R.layout.detail_tracking_screen);
  }
}
