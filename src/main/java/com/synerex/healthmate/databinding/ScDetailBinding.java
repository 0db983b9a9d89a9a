/*
 * Holds typed references to the views of the sc_detail layout so callers can reach them without
 * repeated lookups. The inflate methods build the view tree from R.layout.sc_detail and pass its
 * root to bind. bind finds each required view by id, wraps the toolbar sub-layout in its own
 * ToolbarBackBinding, and passes everything to the private constructor. If a required view is
 * absent, bind throws a NullPointerException naming that resource instead of returning a partial
 * binding. A finished binding never changes, because every field is final and set only in the
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ObservableScrollView;

/**
 * Instances can only be made through bind, directly or through inflate, because the constructor is
 * private. Each instance is tied to the one view tree it was bound from.
 */
public final class ScDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to RelativeLayout, so a layout
   * whose top-level element is another type fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClick;

  @NonNull
  public final ImageView icClickMeet;

  @NonNull
  public final ImageView icMapLocation;

  @NonNull
  public final ImageView icMapLocationService;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgPackage;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgStaff;

  /**
   * This is the project's ObservableScrollView, not a plain ScrollView. It is looked up under the
   * id scroll_view.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Holds a nested binding rather than a view. bind builds it by passing the view with id toolbar
   * to ToolbarBackBinding.bind, so the toolbar's children are reached through this object's
   * fields.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeDis;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDateDetail;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailDis;

  @NonNull
  public final TextView tvDetailPackage;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDiseaseDis;

  /**
   * Field names are camelCase forms of the layout ids, so the underscored id tv_explan becomes
   * tvExplan. Renaming an id in the layout changes the R.id constant that bind looks up.
   */
  @NonNull
  public final TextView tvExplan;

  @NonNull
  public final TextView tvHight;

  @NonNull
  public final TextView tvHightDis;

  @NonNull
  public final TextView tvMeetingPlace;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPacketName;

  @NonNull
  public final TextView tvPlaceDetail;

  @NonNull
  public final TextView tvPricePackage;

  @NonNull
  public final TextView tvReasonDetail;

  @NonNull
  public final TextView tvReasonDisDetail;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServicePlace;

  @NonNull
  public final TextView tvServicePlane;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStafftype;

  @NonNull
  public final TextView tvSymtomDetail;

  @NonNull
  public final TextView tvTimeDetail;

  @NonNull
  public final TextView tvTimeDis;

  @NonNull
  public final TextView tvTitleAge;

  @NonNull
  public final TextView tvTitleAptitude;

  @NonNull
  public final TextView tvTitlePlace;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightDis;

  @NonNull
  public final RelativeLayout viewCall;

  @NonNull
  public final RelativeLayout viewChart;

  @NonNull
  public final RelativeLayout viewDetail;

  /**
   * viewImgCall and viewImgChart are FrameLayouts, while the other view* containers are
   * RelativeLayouts. The findViewById result is cast to the field's type when it is assigned, so
   * changing the element type in the layout without changing it here throws a ClassCastException
   * in bind.
   */
  @NonNull
  public final FrameLayout viewImgCall;

  @NonNull
  public final FrameLayout viewImgChart;

  @NonNull
  public final RelativeLayout viewMeeting;

  @NonNull
  public final RelativeLayout viewPackage;

  @NonNull
  public final RelativeLayout viewProfileImg;

  @NonNull
  public final RelativeLayout viewService;

  /**
   * Bound from the id view_service1, separate from viewService, which comes from view_service.
   */
  @NonNull
  public final RelativeLayout viewService1;

  @NonNull
  public final RelativeLayout viewStaff;

  /**
   * The parameters come in the same order as the fields, and bind passes its locals positionally
   * in that order. Most parameters share the type TextView, so two swapped arguments still compile
   * but wire the wrong view to a field. An added view needs a field, a parameter and an argument,
   * all in matching positions.
   */
  private ScDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClick,
      @NonNull ImageView icClickMeet, @NonNull ImageView icMapLocation,
      @NonNull ImageView icMapLocationService, @NonNull ImageView imgCall,
      @NonNull ImageView imgPackage, @NonNull ImageView imgProfile, @NonNull ImageView imgStaff,
      @NonNull ObservableScrollView scrollView, @NonNull ToolbarBackBinding toolbar,
      @NonNull TextView tvAge, @NonNull TextView tvAgeDis, @NonNull TextView tvContact,
      @NonNull TextView tvDateDetail, @NonNull TextView tvDetail, @NonNull TextView tvDetailDis,
      @NonNull TextView tvDetailPackage, @NonNull TextView tvDisease, @NonNull TextView tvDiseaseDis,
      @NonNull TextView tvExplan, @NonNull TextView tvHight, @NonNull TextView tvHightDis,
      @NonNull TextView tvMeetingPlace, @NonNull TextView tvName, @NonNull TextView tvPackage,
      @NonNull TextView tvPacketName, @NonNull TextView tvPlaceDetail,
      @NonNull TextView tvPricePackage, @NonNull TextView tvReasonDetail,
      @NonNull TextView tvReasonDisDetail, @NonNull TextView tvService,
      @NonNull TextView tvServicePlace, @NonNull TextView tvServicePlane, @NonNull TextView tvStaff,
      @NonNull TextView tvStaffName, @NonNull TextView tvStafftype,
      @NonNull TextView tvSymtomDetail, @NonNull TextView tvTimeDetail,
      @NonNull TextView tvTimeDis, @NonNull TextView tvTitleAge,
      @NonNull TextView tvTitleAptitude, @NonNull TextView tvTitlePlace, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightDis, @NonNull RelativeLayout viewCall,
      @NonNull RelativeLayout viewChart, @NonNull RelativeLayout viewDetail,
      @NonNull FrameLayout viewImgCall, @NonNull FrameLayout viewImgChart,
      @NonNull RelativeLayout viewMeeting, @NonNull RelativeLayout viewPackage,
      @NonNull RelativeLayout viewProfileImg, @NonNull RelativeLayout viewService,
      @NonNull RelativeLayout viewService1, @NonNull RelativeLayout viewStaff) {
    // Nothing is checked here. The non-null guarantee comes from bind, which reaches this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.icClick = icClick;
    this.icClickMeet = icClickMeet;
    this.icMapLocation = icMapLocation;
    this.icMapLocationService = icMapLocationService;
    this.imgCall = imgCall;
    this.imgPackage = imgPackage;
    this.imgProfile = imgProfile;
    this.imgStaff = imgStaff;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeDis = tvAgeDis;
    this.tvContact = tvContact;
    this.tvDateDetail = tvDateDetail;
    this.tvDetail = tvDetail;
    this.tvDetailDis = tvDetailDis;
    this.tvDetailPackage = tvDetailPackage;
    this.tvDisease = tvDisease;
    this.tvDiseaseDis = tvDiseaseDis;
    this.tvExplan = tvExplan;
    this.tvHight = tvHight;
    this.tvHightDis = tvHightDis;
    this.tvMeetingPlace = tvMeetingPlace;
    this.tvName = tvName;
    this.tvPackage = tvPackage;
    this.tvPacketName = tvPacketName;
    this.tvPlaceDetail = tvPlaceDetail;
    this.tvPricePackage = tvPricePackage;
    this.tvReasonDetail = tvReasonDetail;
    this.tvReasonDisDetail = tvReasonDisDetail;
    this.tvService = tvService;
    this.tvServicePlace = tvServicePlace;
    this.tvServicePlane = tvServicePlane;
    this.tvStaff = tvStaff;
    this.tvStaffName = tvStaffName;
    this.tvStafftype = tvStafftype;
    this.tvSymtomDetail = tvSymtomDetail;
    this.tvTimeDetail = tvTimeDetail;
    this.tvTimeDis = tvTimeDis;
    this.tvTitleAge = tvTitleAge;
    this.tvTitleAptitude = tvTitleAptitude;
    this.tvTitlePlace = tvTitlePlace;
    this.tvWeight = tvWeight;
    this.tvWeightDis = tvWeightDis;
    this.viewCall = viewCall;
    this.viewChart = viewChart;
    this.viewDetail = viewDetail;
    this.viewImgCall = viewImgCall;
    this.viewImgChart = viewImgChart;
    this.viewMeeting = viewMeeting;
    this.viewPackage = viewPackage;
    this.viewProfileImg = viewProfileImg;
    this.viewService = viewService;
    this.viewService1 = viewService1;
    this.viewStaff = viewStaff;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the returned root is detached and is built
   * without layout params taken from a parent.
   */
  @NonNull
  public static ScDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.sc_detail, parent, false);
    // Attaching is done by hand after inflation. attachToParent must be false whenever parent is
    // null, because addView is then called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to views that are already in
    // the parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one built by inflate or passed in elsewhere. Each
   * lookup uses findViewById on rootView, which searches the root and all its descendants. The
   * method either returns a complete binding or throws.
   */
  @NonNull
  public static ScDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // The return at the end of this labeled block means the code after the block runs only when a
    // break leaves it early. Each break leaves id set to the constant of the view that was not
    // found.
    missingId: {
      id = R.id.icClick;
      ImageView icClick = rootView.findViewById(id);
      if (icClick == null) {
        break missingId;
      }

      id = R.id.icClickMeet;
      ImageView icClickMeet = rootView.findViewById(id);
      if (icClickMeet == null) {
        break missingId;
      }

      id = R.id.icMapLocation;
      ImageView icMapLocation = rootView.findViewById(id);
      if (icMapLocation == null) {
        break missingId;
      }

      id = R.id.icMapLocationService;
      ImageView icMapLocationService = rootView.findViewById(id);
      if (icMapLocationService == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgPackage;
      ImageView imgPackage = rootView.findViewById(id);
      if (imgPackage == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgStaff;
      ImageView imgStaff = rootView.findViewById(id);
      if (imgStaff == null) {
        break missingId;
      }

      // The id scroll_view maps to the field scrollView.
      id = R.id.scroll_view;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and checked for null first. If it is absent, the
      // error names the toolbar id before any nested binding is attempted.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built from the toolbar view alone, so its own lookups search only
      // inside the toolbar's subtree.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAgeDis;
      TextView tvAgeDis = rootView.findViewById(id);
      if (tvAgeDis == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDateDetail;
      TextView tvDateDetail = rootView.findViewById(id);
      if (tvDateDetail == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailDis;
      TextView tvDetailDis = rootView.findViewById(id);
      if (tvDetailDis == null) {
        break missingId;
      }

      id = R.id.tvDetailPackage;
      TextView tvDetailPackage = rootView.findViewById(id);
      if (tvDetailPackage == null) {
        break missingId;
      }

      id = R.id.tvDisease;
      TextView tvDisease = rootView.findViewById(id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tvDiseaseDis;
      TextView tvDiseaseDis = rootView.findViewById(id);
      if (tvDiseaseDis == null) {
        break missingId;
      }

      // One of several underscored ids, with tv_service, the tv_title_* ids and the view_* ids.
      // Each maps to a camelCase field.
      id = R.id.tv_explan;
      TextView tvExplan = rootView.findViewById(id);
      if (tvExplan == null) {
        break missingId;
      }

      id = R.id.tvHight;
      TextView tvHight = rootView.findViewById(id);
      if (tvHight == null) {
        break missingId;
      }

      id = R.id.tvHightDis;
      TextView tvHightDis = rootView.findViewById(id);
      if (tvHightDis == null) {
        break missingId;
      }

      id = R.id.tvMeetingPlace;
      TextView tvMeetingPlace = rootView.findViewById(id);
      if (tvMeetingPlace == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPacketName;
      TextView tvPacketName = rootView.findViewById(id);
      if (tvPacketName == null) {
        break missingId;
      }

      id = R.id.tvPlaceDetail;
      TextView tvPlaceDetail = rootView.findViewById(id);
      if (tvPlaceDetail == null) {
        break missingId;
      }

      id = R.id.tvPricePackage;
      TextView tvPricePackage = rootView.findViewById(id);
      if (tvPricePackage == null) {
        break missingId;
      }

      id = R.id.tvReasonDetail;
      TextView tvReasonDetail = rootView.findViewById(id);
      if (tvReasonDetail == null) {
        break missingId;
      }

      id = R.id.tvReasonDisDetail;
      TextView tvReasonDisDetail = rootView.findViewById(id);
      if (tvReasonDisDetail == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServicePlace;
      TextView tvServicePlace = rootView.findViewById(id);
      if (tvServicePlace == null) {
        break missingId;
      }

      id = R.id.tvServicePlane;
      TextView tvServicePlane = rootView.findViewById(id);
      if (tvServicePlane == null) {
        break missingId;
      }

      id = R.id.tvStaff;
      TextView tvStaff = rootView.findViewById(id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = rootView.findViewById(id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tvStafftype;
      TextView tvStafftype = rootView.findViewById(id);
      if (tvStafftype == null) {
        break missingId;
      }

      id = R.id.tvSymtomDetail;
      TextView tvSymtomDetail = rootView.findViewById(id);
      if (tvSymtomDetail == null) {
        break missingId;
      }

      id = R.id.tvTimeDetail;
      TextView tvTimeDetail = rootView.findViewById(id);
      if (tvTimeDetail == null) {
        break missingId;
      }

      id = R.id.tvTimeDis;
      TextView tvTimeDis = rootView.findViewById(id);
      if (tvTimeDis == null) {
        break missingId;
      }

      id = R.id.tv_title_age;
      TextView tvTitleAge = rootView.findViewById(id);
      if (tvTitleAge == null) {
        break missingId;
      }

      id = R.id.tv_title_aptitude;
      TextView tvTitleAptitude = rootView.findViewById(id);
      if (tvTitleAptitude == null) {
        break missingId;
      }

      id = R.id.tv_title_place;
      TextView tvTitlePlace = rootView.findViewById(id);
      if (tvTitlePlace == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightDis;
      TextView tvWeightDis = rootView.findViewById(id);
      if (tvWeightDis == null) {
        break missingId;
      }

      id = R.id.view_call;
      RelativeLayout viewCall = rootView.findViewById(id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.view_chart;
      RelativeLayout viewChart = rootView.findViewById(id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_detail;
      RelativeLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      // Looked up as a FrameLayout, which must match the element type in the layout.
      id = R.id.viewImgCall;
      FrameLayout viewImgCall = rootView.findViewById(id);
      if (viewImgCall == null) {
        break missingId;
      }

      id = R.id.viewImgChart;
      FrameLayout viewImgChart = rootView.findViewById(id);
      if (viewImgChart == null) {
        break missingId;
      }

      id = R.id.viewMeeting;
      RelativeLayout viewMeeting = rootView.findViewById(id);
      if (viewMeeting == null) {
        break missingId;
      }

      id = R.id.viewPackage;
      RelativeLayout viewPackage = rootView.findViewById(id);
      if (viewPackage == null) {
        break missingId;
      }

      id = R.id.view_profile_img;
      RelativeLayout viewProfileImg = rootView.findViewById(id);
      if (viewProfileImg == null) {
        break missingId;
      }

      id = R.id.view_service;
      RelativeLayout viewService = rootView.findViewById(id);
      if (viewService == null) {
        break missingId;
      }

      id = R.id.view_service1;
      RelativeLayout viewService1 = rootView.findViewById(id);
      if (viewService1 == null) {
        break missingId;
      }

      // This is the last lookup. A missing viewStaff is reported only when every earlier view
      // exists, because checks stop at the first failure.
      id = R.id.viewStaff;
      RelativeLayout viewStaff = rootView.findViewById(id);
      if (viewStaff == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all lookups succeed. A wrong root type
      // therefore surfaces only when every child id is present. The arguments must stay in the
      // constructor's parameter order.
      return new ScDetailBinding((RelativeLayout) rootView, icClick, icClickMeet, icMapLocation,
          icMapLocationService, imgCall, imgPackage, imgProfile, imgStaff, scrollView,
          binding_toolbar, tvAge, tvAgeDis, tvContact, tvDateDetail, tvDetail, tvDetailDis,
          tvDetailPackage, tvDisease, tvDiseaseDis, tvExplan, tvHight, tvHightDis, tvMeetingPlace,
          tvName, tvPackage, tvPacketName, tvPlaceDetail, tvPricePackage, tvReasonDetail,
          tvReasonDisDetail, tvService, tvServicePlace, tvServicePlane, tvStaff, tvStaffName,
          tvStafftype, tvSymtomDetail, tvTimeDetail, tvTimeDis, tvTitleAge, tvTitleAptitude,
          tvTitlePlace, tvWeight, tvWeightDis, viewCall, viewChart, viewDetail, viewImgCall,
          viewImgChart, viewMeeting, viewPackage, viewProfileImg, viewService, viewService1,
          viewStaff);
    }
    // id still holds the last value assigned before the break. For example, if tvAge is absent, id
    // is R.id.tvAge, and getResourceName returns its name in package:type/entry form, ending in
    // id/tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name, so the failing id can be read straight from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
