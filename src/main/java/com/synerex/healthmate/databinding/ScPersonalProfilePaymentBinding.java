/*
 * Wraps the sc_personal_profile_payment layout, exposing its forty child views as typed final
 * fields. One of them is the included toolbar, which is held as a nested ToolbarBackBinding rather
 * than a plain view. Both inflate overloads produce the view tree and hand it to bind. bind looks
 * up each child in a fixed order, aborts at the first absent one with an exception that names its
 * resource, and otherwise passes everything to the private constructor. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ObservableScrollView;

public final class ScPersonalProfilePaymentBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and the constructor receives it already cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnRevice;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView icCall;

  @NonNull
  public final ImageView icMoreItem;

  @NonNull
  public final ImageView icMsg;

  @NonNull
  public final ImageView imgAddProfile;

  @NonNull
  public final ImageView imgPackage;

  @NonNull
  public final AppCompatRatingBar ratting;

  /**
   * Typed as the project's ObservableScrollView, so the view at scroll_view must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Holds the toolbar's own binding, so code reaches the toolbar's children through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvAptitude;

  @NonNull
  public final TextView tvAptitudeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExplan;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvUniversity;

  @NonNull
  public final TextView tvUniversityTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final CardView viewExplan;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final RelativeLayout viewProfileImg;

  @NonNull
  public final LinearLayout viewSelect;

  @NonNull
  public final LinearLayout viewTab;

  /**
   * Called only from bind once all forty lookups have succeeded, so every public field is non-null
   * and never changes afterwards.
   */
  private ScPersonalProfilePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnRevice, @NonNull TextView btnSubmit,
      @NonNull ImageView icCall, @NonNull ImageView icMoreItem, @NonNull ImageView icMsg,
      @NonNull ImageView imgAddProfile, @NonNull ImageView imgPackage,
      @NonNull AppCompatRatingBar ratting, @NonNull ObservableScrollView scrollView,
      @NonNull ToolbarBackBinding toolbar, @NonNull TextView tvAge, @NonNull TextView tvAgeTitle,
      @NonNull TextView tvAptitude, @NonNull TextView tvAptitudeTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvExplan, @NonNull TextView tvHospital,
      @NonNull TextView tvHospitalTitle, @NonNull TextView tvName,
      @NonNull TextView tvPackageName, @NonNull TextView tvPaymentDetail,
      @NonNull TextView tvPrice, @NonNull TextView tvService, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitleDate, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleTime, @NonNull TextView tvUniversity,
      @NonNull TextView tvUniversityTitle, @NonNull TextView tvUser,
      @NonNull TextView tvUserTitle, @NonNull RelativeLayout viewDetail,
      @NonNull CardView viewExplan, @NonNull RelativeLayout viewHeader,
      @NonNull RelativeLayout viewProfileImg, @NonNull LinearLayout viewSelect,
      @NonNull LinearLayout viewTab) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRevice = btnRevice;
    this.btnSubmit = btnSubmit;
    this.icCall = icCall;
    this.icMoreItem = icMoreItem;
    this.icMsg = icMsg;
    this.imgAddProfile = imgAddProfile;
    this.imgPackage = imgPackage;
    this.ratting = ratting;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeTitle = tvAgeTitle;
    this.tvAptitude = tvAptitude;
    this.tvAptitudeTitle = tvAptitudeTitle;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvExplan = tvExplan;
    this.tvHospital = tvHospital;
    this.tvHospitalTitle = tvHospitalTitle;
    this.tvName = tvName;
    this.tvPackageName = tvPackageName;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTime = tvTime;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleTime = tvTitleTime;
    this.tvUniversity = tvUniversity;
    this.tvUniversityTitle = tvUniversityTitle;
    this.tvUser = tvUser;
    this.tvUserTitle = tvUserTitle;
    this.viewDetail = viewDetail;
    this.viewExplan = viewExplan;
    this.viewHeader = viewHeader;
    this.viewProfileImg = viewProfileImg;
    this.viewSelect = viewSelect;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, which is the view to place on screen or
    // attach to a parent.
    return rootView;
  }

  @NonNull
  public static ScPersonalProfilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScPersonalProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching follows as a separate step so
    // that it happens only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sc_personal_profile_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScPersonalProfilePaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup searches rootView and its descendants. A failed lookup breaks out with id still
    // set to that view, and every later lookup is skipped. Example: if btn_cancel and btn_revice
    // are found but btn_submit is not, id is R.id.btn_submit when the block exits, and that is the
    // name reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_revice;
      ImageView btnRevice = rootView.findViewById(id);
      if (btnRevice == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ic_call;
      ImageView icCall = rootView.findViewById(id);
      if (icCall == null) {
        break missingId;
      }

      id = R.id.ic_more_item;
      ImageView icMoreItem = rootView.findViewById(id);
      if (icMoreItem == null) {
        break missingId;
      }

      id = R.id.ic_msg;
      ImageView icMsg = rootView.findViewById(id);
      if (icMsg == null) {
        break missingId;
      }

      id = R.id.img_add_profile;
      ImageView imgAddProfile = rootView.findViewById(id);
      if (imgAddProfile == null) {
        break missingId;
      }

      id = R.id.img_package;
      ImageView imgPackage = rootView.findViewById(id);
      if (imgPackage == null) {
        break missingId;
      }

      id = R.id.ratting;
      // findViewById casts its result to the declared local type, so a view of another class under
      // this id throws ClassCastException here instead of reaching the missing-view report.
      AppCompatRatingBar ratting = rootView.findViewById(id);
      if (ratting == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to ToolbarBackBinding.bind rather than
      // stored directly. The null check must come first, so that an absent toolbar is reported
      // under R.id.toolbar.
      View view_toolbar = rootView.findViewById(id);
      if (view_toolbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so a failure inside the toolbar's binding surfaces
      // before any of the text views after it are looked up.
      ToolbarBackBinding toolbar = ToolbarBackBinding.bind(view_toolbar);

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = rootView.findViewById(id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_aptitude;
      TextView tvAptitude = rootView.findViewById(id);
      if (tvAptitude == null) {
        break missingId;
      }

      id = R.id.tv_aptitude_title;
      TextView tvAptitudeTitle = rootView.findViewById(id);
      if (tvAptitudeTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_explan;
      TextView tvExplan = rootView.findViewById(id);
      if (tvExplan == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_hospital_title;
      TextView tvHospitalTitle = rootView.findViewById(id);
      if (tvHospitalTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail;
      TextView tvPaymentDetail = rootView.findViewById(id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // These three title ids and viewSelect are camelCase while the ids around them are
      // snake_case. Each R.id reference must match the layout's spelling exactly, or the lookup
      // returns null and bind throws.
      id = R.id.tvTitleDate;
      TextView tvTitleDate = rootView.findViewById(id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = rootView.findViewById(id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_university;
      TextView tvUniversity = rootView.findViewById(id);
      if (tvUniversity == null) {
        break missingId;
      }

      id = R.id.tv_university_title;
      TextView tvUniversityTitle = rootView.findViewById(id);
      if (tvUniversityTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.view_detail;
      RelativeLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_explan;
      CardView viewExplan = rootView.findViewById(id);
      if (viewExplan == null) {
        break missingId;
      }

      id = R.id.view_header;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_profile_img;
      RelativeLayout viewProfileImg = rootView.findViewById(id);
      if (viewProfileImg == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      LinearLayout viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_tab;
      LinearLayout viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout. The argument order must match the constructor's parameter
      // order.
      return new ScPersonalProfilePaymentBinding((RelativeLayout) rootView, btnCancel, btnRevice,
          btnSubmit, icCall, icMoreItem, icMsg, imgAddProfile, imgPackage, ratting, scrollView,
          toolbar, tvAge, tvAgeTitle, tvAptitude, tvAptitudeTitle, tvDate, tvDetail, tvExplan,
          tvHospital, tvHospitalTitle, tvName, tvPackageName, tvPaymentDetail, tvPrice, tvService,
          tvServiceTitle, tvTime, tvTitleDate, tvTitleDetail, tvTitleTime, tvUniversity,
          tvUniversityTitle, tvUser, tvUserTitle, viewDetail, viewExplan, viewHeader,
          viewProfileImg, viewSelect, viewTab);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/btn_submit in the case above. The message identifies only the first
    // missing view in lookup order, so further absent views show up one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
