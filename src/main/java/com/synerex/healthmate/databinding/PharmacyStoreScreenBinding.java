/*
 * Exposes the views of the pharmacy_store_screen layout as public final fields and holds the
 * PharmacyStoreViewModel that the layout binds to. Instances come from the static inflate and bind
 * factories, which pass the layout resource to the data binding library. The library builds a
 * concrete subclass, and that subclass's constructor passes each located view up to the protected
 * constructor here. The non-deprecated factories forward to their Object-component overloads with
 * DataBindingUtil.getDefaultComponent(), so each path ends in inflateInternal or the library's
 * bind for the same layout id. Callers then attach a model through setViewModel, which the
 * subclass implements.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStoreViewModel;

/**
 * Abstract so the binding logic can live in a subclass, while screen code only needs the view
 * fields, the model accessors and the factories declared here.
 */
public abstract class PharmacyStoreScreenBinding extends ViewDataBinding {

/**
 * Each view field is final and assigned once in the constructor, so it points to the same view
 * object for the whole life of the binding. The fields are marked NonNull, so every one of them
 * must exist in the layout.
 */
@NonNull
public final FrameLayout btnMenuCoin;

@NonNull
public final ImageView callMessage;

@NonNull
public final ImageView callQA;

@NonNull
public final View checkSteate;

@NonNull
public final View checkSteate1;

@NonNull
public final CollapsingToolbarLayout collapsingToolbar;

@NonNull
public final ImageView imgArrowOrderDrugs;

@NonNull
public final ImageView imgArrowSellDrugs;

@NonNull
public final ImageView imgDrugs;

@NonNull
public final ImageView imgOrder;

@NonNull
public final ImageView imgPin;

@NonNull
public final ImageView imgProfilePharmacy;

@NonNull
public final LinearLayout layoutCallPhone;

@NonNull
public final RelativeLayout layoutExpertise;

@NonNull
public final LinearLayout layoutMessageChat;

@NonNull
public final LinearLayout layoutQA;

@NonNull
public final LinearLayout layoutVideoCall;

@NonNull
public final View line2;

@NonNull
public final View lineDisplay;

@NonNull
public final View lineServiceTime;

/**
 * This is the only list widget on the screen, and no adapter is set on it in this class.
 */
@NonNull
public final RecyclerView recServoceTime;

@NonNull
public final LinearLayout tabContact;

@NonNull
public final RelativeLayout tele;

@NonNull
public final MaterialToolbar toolbar;

@NonNull
public final AppBarLayout toolbarApp;

@NonNull
public final TextView tvAdtitude;

@NonNull
public final TextView tvCoin;

@NonNull
public final TextView tvDetail;

@NonNull
public final TextView tvDistance;

@NonNull
public final TextView tvMsg;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvNamePharmacist;

@NonNull
public final TextView tvNamePharmacy;

@NonNull
public final TextView tvPlacePharmacy;

@NonNull
public final TextView tvRatting;

@NonNull
public final TextView tvSellDrugs;

@NonNull
public final TextView tvSellOrderDrugs;

@NonNull
public final TextView tvTitleDistance;

@NonNull
public final TextView tvTitleExpertise;

@NonNull
public final TextView tvTitlePlace;

@NonNull
public final TextView tvTitleServicetime;

@NonNull
public final TextView txtMsgPrice;

@NonNull
public final TextView txtQAPrice;

@NonNull
public final TextView txtVideoPrice;

@NonNull
public final TextView txtVoicePrice;

@NonNull
public final ImageView videoCall;

@NonNull
public final RelativeLayout viewDetail;

@NonNull
public final RelativeLayout viewExplan;

@NonNull
public final ImageView viewHide;

@NonNull
public final RelativeLayout viewHistorySellDrugs;

@NonNull
public final RelativeLayout viewOnline;

@NonNull
public final RelativeLayout viewOrderDrugs;

@NonNull
public final RelativeLayout viewProfileImg;

@NonNull
public final RelativeLayout viewServiceTime;

@NonNull
public final ImageView voiceCall;

  /**
   * The subclass's setViewModel writes this field and raises a property change, and getViewModel
   * reads it back. It stays null until a model is set.
   */
  @Bindable
  protected PharmacyStoreViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this layout.
   * The remaining arguments are views in a fixed parameter order, and the subclass must pass them
   * in exactly that order because each one is copied to the field of the same name.
   */
  protected PharmacyStoreScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnMenuCoin, ImageView callMessage, ImageView callQA, View checkSteate,
      View checkSteate1, CollapsingToolbarLayout collapsingToolbar, ImageView imgArrowOrderDrugs,
      ImageView imgArrowSellDrugs, ImageView imgDrugs, ImageView imgOrder, ImageView imgPin,
      ImageView imgProfilePharmacy, LinearLayout layoutCallPhone,
      RelativeLayout layoutExpertise, LinearLayout layoutMessageChat, LinearLayout layoutQA,
      LinearLayout layoutVideoCall, View line2, View lineDisplay, View lineServiceTime,
      RecyclerView recServoceTime, LinearLayout tabContact, RelativeLayout tele,
      MaterialToolbar toolbar, AppBarLayout toolbarApp, TextView tvAdtitude, TextView tvCoin,
      TextView tvDetail, TextView tvDistance, TextView tvMsg, TextView tvName,
      TextView tvNamePharmacist, TextView tvNamePharmacy, TextView tvPlacePharmacy,
      TextView tvRatting, TextView tvSellDrugs, TextView tvSellOrderDrugs,
      TextView tvTitleDistance, TextView tvTitleExpertise, TextView tvTitlePlace,
      TextView tvTitleServicetime, TextView txtMsgPrice, TextView txtQAPrice,
      TextView txtVideoPrice, TextView txtVoicePrice, ImageView videoCall,
      RelativeLayout viewDetail, RelativeLayout viewExplan, ImageView viewHide,
      RelativeLayout viewHistorySellDrugs, RelativeLayout viewOnline,
      RelativeLayout viewOrderDrugs, RelativeLayout viewProfileImg,
      RelativeLayout viewServiceTime, ImageView voiceCall) {
    // Java requires the base constructor to run before any field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuCoin = btnMenuCoin;
    this.callMessage = callMessage;
    this.callQA = callQA;
    this.checkSteate = checkSteate;
    this.checkSteate1 = checkSteate1;
    this.collapsingToolbar = collapsingToolbar;
    this.imgArrowOrderDrugs = imgArrowOrderDrugs;
    this.imgArrowSellDrugs = imgArrowSellDrugs;
    this.imgDrugs = imgDrugs;
    this.imgOrder = imgOrder;
    this.imgPin = imgPin;
    this.imgProfilePharmacy = imgProfilePharmacy;
    this.layoutCallPhone = layoutCallPhone;
    this.layoutExpertise = layoutExpertise;
    this.layoutMessageChat = layoutMessageChat;
    this.layoutQA = layoutQA;
    this.layoutVideoCall = layoutVideoCall;
    this.line2 = line2;
    this.lineDisplay = lineDisplay;
    this.lineServiceTime = lineServiceTime;
    this.recServoceTime = recServoceTime;
    this.tabContact = tabContact;
    this.tele = tele;
    this.toolbar = toolbar;
    this.toolbarApp = toolbarApp;
    this.tvAdtitude = tvAdtitude;
    this.tvCoin = tvCoin;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNamePharmacist = tvNamePharmacist;
    this.tvNamePharmacy = tvNamePharmacy;
    this.tvPlacePharmacy = tvPlacePharmacy;
    this.tvRatting = tvRatting;
    this.tvSellDrugs = tvSellDrugs;
    this.tvSellOrderDrugs = tvSellOrderDrugs;
    this.tvTitleDistance = tvTitleDistance;
    this.tvTitleExpertise = tvTitleExpertise;
    this.tvTitlePlace = tvTitlePlace;
    this.tvTitleServicetime = tvTitleServicetime;
    this.txtMsgPrice = txtMsgPrice;
    this.txtQAPrice = txtQAPrice;
    this.txtVideoPrice = txtVideoPrice;
    this.txtVoicePrice = txtVoicePrice;
    this.videoCall = videoCall;
    this.viewDetail = viewDetail;
    this.viewExplan = viewExplan;
    this.viewHide = viewHide;
    this.viewHistorySellDrugs = viewHistorySellDrugs;
    this.viewOnline = viewOnline;
    this.viewOrderDrugs = viewOrderDrugs;
    this.viewProfileImg = viewProfileImg;
    this.viewServiceTime = viewServiceTime;
    this.voiceCall = voiceCall;
  }

  /**
   * The subclass stores the model, marks the bindings dirty and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable PharmacyStoreViewModel viewModel);

  @Nullable
  public PharmacyStoreViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  /**
   * Root supplies the layout params for the inflated tree, and attachToRoot decides whether the
   * tree is also added to root.
   */
  @NonNull
  public static PharmacyStoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PharmacyStoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pharmacy_store_screen and returns the binding the library
    // creates for it, cast to this type.
    return ViewDataBinding.<PharmacyStoreScreenBinding>inflateInternal(inflater, R.layout.pharmacy_store_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the returned root is not attached to anything.
   */
  @NonNull
  public static PharmacyStoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PharmacyStoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the
    // caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<PharmacyStoreScreenBinding>inflateInternal(inflater, R.layout.pharmacy_store_screen, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static PharmacyStoreScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PharmacyStoreScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a pharmacy_store_screen inflation. The library returns the
    // binding for that layout id, and it is cast to this type.
    return (PharmacyStoreScreenBinding)bind(component, view, R.layout.pharmacy_store_screen);
  }
}
