/*
 * Binds the sc_patient_add_detail_new layout, holding typed references to its text inputs, a
 * spinner, a ScrollDetect scroll container, date and time labels, and an included toolbar wrapped
 * in ToolbarMenuBinding. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves 19 IDs in a fixed order and calls the private constructor only when none is missing. A
 * null lookup ends binding with a NullPointerException naming that ID, so callers never receive a
 * partly filled binding.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ScrollDetect;

public final class ScPatientAddDetailNewBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to RelativeLayout. addDetailView is found separately by ID, so
   * it is the root only if the root itself carries that ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addDetailView;

  @NonNull
  public final EditText edtPlaceService;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final EditText edtSymptom;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Declared with the custom ScrollDetect type, so the layout must place a ScrollDetect, or a
   * subclass of it, under R.id.scroll_view or the cast in bind fails.
   */
  @NonNull
  public final ScrollDetect scrollView;

  @NonNull
  public final AppCompatSpinner spnCategory;

  /**
   * Typed as TextView, unlike spnCategory, which is an AppCompatSpinner. Only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView spnPackage;

  /**
   * A nested binding built from the view under R.id.toolbar, not the view itself. Callers reach
   * the toolbar's content through ToolbarMenuBinding.
   */
  @NonNull
  public final ToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMeetDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaceMeet;

  @NonNull
  public final TextView tvPlaceMeetCaption;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout viewDateRange;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final CardView viewPlaceMeet;

  /**
   * Private, so bind is the only caller. It stores each argument without checks and relies on bind
   * having rejected nulls already.
   */
  private ScPatientAddDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDetailView, @NonNull EditText edtPlaceService,
      @NonNull EditText edtReason, @NonNull EditText edtSymptom, @NonNull ImageView imgProfile,
      @NonNull ScrollDetect scrollView, @NonNull AppCompatSpinner spnCategory,
      @NonNull TextView spnPackage, @NonNull ToolbarMenuBinding toolbar, @NonNull TextView tvEndTime,
      @NonNull TextView tvMeetDate, @NonNull TextView tvName, @NonNull TextView tvPlaceMeet,
      @NonNull TextView tvPlaceMeetCaption, @NonNull TextView tvStartTime,
      @NonNull LinearLayout viewDateRange, @NonNull RelativeLayout viewDetail,
      @NonNull RelativeLayout viewHeader, @NonNull CardView viewPlaceMeet) {
    this.rootView = rootView;
    this.addDetailView = addDetailView;
    this.edtPlaceService = edtPlaceService;
    this.edtReason = edtReason;
    this.edtSymptom = edtSymptom;
    this.imgProfile = imgProfile;
    this.scrollView = scrollView;
    this.spnCategory = spnCategory;
    this.spnPackage = spnPackage;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvMeetDate = tvMeetDate;
    this.tvName = tvName;
    this.tvPlaceMeet = tvPlaceMeet;
    this.tvPlaceMeetCaption = tvPlaceMeetCaption;
    this.tvStartTime = tvStartTime;
    this.viewDateRange = viewDateRange;
    this.viewDetail = viewDetail;
    this.viewHeader = viewHeader;
    this.viewPlaceMeet = viewPlaceMeet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScPatientAddDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static ScPatientAddDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only shapes the root's layout
    // parameters, and attaching is done separately.
    View root = inflater.inflate(R.layout.sc_patient_add_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root holding this layout. A root that is not a RelativeLayout throws
   * ClassCastException at the final cast, only after all 19 lookups pass.
   */
  @NonNull
  public static ScPatientAddDetailNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_detail_view;
      RelativeLayout addDetailView = rootView.findViewById(id);
      if (addDetailView == null) {
        break missingId;
      }

      id = R.id.edt_place_service;
      EditText edtPlaceService = rootView.findViewById(id);
      if (edtPlaceService == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      EditText edtReason = rootView.findViewById(id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.edt_symptom;
      EditText edtSymptom = rootView.findViewById(id);
      if (edtSymptom == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The assignment casts to ScrollDetect. A view of another type under this ID throws
      // ClassCastException rather than the missing-ID error.
      ScrollDetect scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnCategory;
      AppCompatSpinner spnCategory = rootView.findViewById(id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.spnPackage;
      TextView spnPackage = rootView.findViewById(id);
      if (spnPackage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_end_time is looked up, so an exception from the nested bind surfaces ahead
      // of any later missing ID.
      ToolbarMenuBinding binding_toolbar = ToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_meet_date;
      TextView tvMeetDate = rootView.findViewById(id);
      if (tvMeetDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place_meet;
      TextView tvPlaceMeet = rootView.findViewById(id);
      if (tvPlaceMeet == null) {
        break missingId;
      }

      id = R.id.tv_place_meet_caption;
      TextView tvPlaceMeetCaption = rootView.findViewById(id);
      if (tvPlaceMeetCaption == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_date_range;
      LinearLayout viewDateRange = rootView.findViewById(id);
      if (viewDateRange == null) {
        break missingId;
      }

      id = R.id.view_detail;
      RelativeLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_header;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_place_meet;
      // Must be an androidx CardView, or a subclass of it, for this typed assignment to succeed.
      CardView viewPlaceMeet = rootView.findViewById(id);
      if (viewPlaceMeet == null) {
        break missingId;
      }

      // Arguments must match the constructor order exactly. Six TextView parameters sit next to
      // each other (tvEndTime through tvStartTime), so a swap among them would still compile.
      return new ScPatientAddDetailNewBinding((RelativeLayout) rootView, addDetailView,
          edtPlaceService, edtReason, edtSymptom, imgProfile, scrollView, spnCategory, spnPackage,
          binding_toolbar, tvEndTime, tvMeetDate, tvName, tvPlaceMeet, tvPlaceMeetCaption,
          tvStartTime, viewDateRange, viewDetail, viewHeader, viewPlaceMeet);
    }
    // id holds the last ID assigned before the break. For example, it is R.id.tv_meet_date when
    // tvEndTime was found but tvMeetDate was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
