/*
 * Exposes the views of the profile_flash_screen layout as typed public fields. It builds the
 * binding either by inflating that layout or by binding a root that is already inflated. The
 * static inflate and bind methods hand the work to the data-binding runtime, which creates
 * ProfileFlashScreenBindingImpl. That subclass looks up every view and passes it to the protected
 * constructor in a fixed order. The view model in mViewModel is set only through the abstract
 * setViewModel, so its handling lives in the subclass.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfileViewModel;

/**
 * Abstract so the subclass can supply setViewModel and the binding bookkeeping; callers hold this
 * type and get the subclass back from inflate or bind.
 */
public abstract class ProfileFlashScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final ImageView imgHisConsulat;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgQA;

  @NonNull
  public final ImageView imgStatusOrder;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final ImageView imgtvManual;

  @NonNull
  public final ImageView imgtvPrivacy;

  /**
   * redOrder and redQA are typed as plain View, so only base View operations, such as changing
   * visibility, are available on them without a cast.
   */
  @NonNull
  public final View redOrder;

  @NonNull
  public final View redQA;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQV;

  @NonNull
  public final TextView tvTopicFeature;

  @NonNull
  public final TextView tvTopicSetting;

  @NonNull
  public final TextView tvTrackingOrder;

  @NonNull
  public final TextView tvVersionApp;

  @NonNull
  public final View vCenter;

  @NonNull
  public final RelativeLayout vewiBody;

  @NonNull
  public final RelativeLayout viewCoin;

  @NonNull
  public final RelativeLayout viewContact;

  @NonNull
  public final RelativeLayout viewFeature;

  @NonNull
  public final FrameLayout viewImgProfile;

  @NonNull
  public final RelativeLayout viewLanguage;

  /**
   * viewLogout is typed as ImageView, unlike most of the other view-prefixed fields, which are
   * RelativeLayouts.
   */
  @NonNull
  public final ImageView viewLogout;

  @NonNull
  public final RelativeLayout viewManual;

  @NonNull
  public final RelativeLayout viewMore;

  @NonNull
  public final RelativeLayout viewPrivacy;

  @NonNull
  public final RelativeLayout viewQA;

  /**
   * viewRegis is the only LinearLayoutCompat field, so code that treats the view-prefixed fields
   * as RelativeLayouts must not include it.
   */
  @NonNull
  public final LinearLayoutCompat viewRegis;

  @NonNull
  public final RelativeLayout viewSetting;

  @NonNull
  public final RelativeLayout viewTeleHistory;

  @NonNull
  public final RelativeLayout viewTop;

  @NonNull
  public final RelativeLayout viewTracking;

  @NonNull
  public final View viewUnFeature;

  @NonNull
  public final View viewUnLanguage;

  @NonNull
  public final View viewUnPrivacy;

  @NonNull
  public final RelativeLayout viewWallet;

  @NonNull
  public final View viwUnManual;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the field of the same name, so the subclass must pass the
   * views in exactly this parameter order. Swapping two views of the same type still compiles but
   * binds the wrong view. _localFieldCount is the number of observable fields the subclass tracks,
   * which is 0 in ProfileFlashScreenBindingImpl.
   */
  protected ProfileFlashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgCard, ImageView imgChat, ImageView imgCoin,
      ImageView imgContact, ImageView imgFeature, ImageView imgHisConsulat, ImageView imgLanguage,
      ImageView imgProfile, ImageView imgQA, ImageView imgStatusOrder, ImageView imgWallet,
      ImageView imgtvManual, ImageView imgtvPrivacy, View redOrder, View redQA,
      NestedScrollView scView, TextView tvCoin, TextView tvContact, TextView tvEditProfile,
      TextView tvFeature, TextView tvLanguage, TextView tvManual, TextView tvName,
      TextView tvPrivacy, TextView tvQV, TextView tvTopicFeature, TextView tvTopicSetting,
      TextView tvTrackingOrder, TextView tvVersionApp, View vCenter, RelativeLayout vewiBody,
      RelativeLayout viewCoin, RelativeLayout viewContact, RelativeLayout viewFeature,
      FrameLayout viewImgProfile, RelativeLayout viewLanguage, ImageView viewLogout,
      RelativeLayout viewManual, RelativeLayout viewMore, RelativeLayout viewPrivacy,
      RelativeLayout viewQA, LinearLayoutCompat viewRegis, RelativeLayout viewSetting,
      RelativeLayout viewTeleHistory, RelativeLayout viewTop, RelativeLayout viewTracking,
      View viewUnFeature, View viewUnLanguage, View viewUnPrivacy, RelativeLayout viewWallet,
      View viwUnManual) {
    // The superclass must be initialised first; it records the root and sizes its observer storage
    // from _localFieldCount before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgCard = imgCard;
    this.imgChat = imgChat;
    this.imgCoin = imgCoin;
    this.imgContact = imgContact;
    this.imgFeature = imgFeature;
    this.imgHisConsulat = imgHisConsulat;
    this.imgLanguage = imgLanguage;
    this.imgProfile = imgProfile;
    this.imgQA = imgQA;
    this.imgStatusOrder = imgStatusOrder;
    this.imgWallet = imgWallet;
    this.imgtvManual = imgtvManual;
    this.imgtvPrivacy = imgtvPrivacy;
    this.redOrder = redOrder;
    this.redQA = redQA;
    this.scView = scView;
    this.tvCoin = tvCoin;
    this.tvContact = tvContact;
    this.tvEditProfile = tvEditProfile;
    this.tvFeature = tvFeature;
    this.tvLanguage = tvLanguage;
    this.tvManual = tvManual;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvQV = tvQV;
    this.tvTopicFeature = tvTopicFeature;
    this.tvTopicSetting = tvTopicSetting;
    this.tvTrackingOrder = tvTrackingOrder;
    this.tvVersionApp = tvVersionApp;
    this.vCenter = vCenter;
    this.vewiBody = vewiBody;
    this.viewCoin = viewCoin;
    this.viewContact = viewContact;
    this.viewFeature = viewFeature;
    this.viewImgProfile = viewImgProfile;
    this.viewLanguage = viewLanguage;
    this.viewLogout = viewLogout;
    this.viewManual = viewManual;
    this.viewMore = viewMore;
    this.viewPrivacy = viewPrivacy;
    this.viewQA = viewQA;
    this.viewRegis = viewRegis;
    this.viewSetting = viewSetting;
    this.viewTeleHistory = viewTeleHistory;
    this.viewTop = viewTop;
    this.viewTracking = viewTracking;
    this.viewUnFeature = viewUnFeature;
    this.viewUnLanguage = viewUnLanguage;
    this.viewUnPrivacy = viewUnPrivacy;
    this.viewWallet = viewWallet;
    this.viwUnManual = viwUnManual;
  }

  /**
   * Implemented by ProfileFlashScreenBindingImpl, which stores the model in mViewModel; passing
   * null clears it.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null if nothing has been.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component registered as the data-binding default and follows LayoutInflater's root
   * rules: with attachToRoot true, the new views are added to root.
   */
  @NonNull
  public static ProfileFlashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.profile_flash_screen through DataBindingUtil, which returns
   * the binding class registered for that layout; component may be null.
   */
  @NonNull
  @Deprecated
  public static ProfileFlashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFlashScreenBinding>inflateInternal(inflater, R.layout.profile_flash_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied until the caller adds the view to a parent.
   */
  @NonNull
  public static ProfileFlashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFlashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFlashScreenBinding>inflateInternal(inflater, R.layout.profile_flash_screen, null, false, component);
  }

  /**
   * For a view that is already the root of an inflated profile_flash_screen layout; it uses the
   * default component.
   */
  public static ProfileFlashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFlashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data-binding runtime returning the class generated for
    // R.layout.profile_flash_screen for this view.
    return (ProfileFlashScreenBinding)bind(component, view, R.layout.profile_flash_screen);
  }
}
