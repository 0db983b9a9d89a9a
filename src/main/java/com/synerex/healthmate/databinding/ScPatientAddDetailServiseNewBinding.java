/*
 * Binds the views of the sc_patient_add_detail_servise_new layout, whose root is a RelativeLayout,
 * to typed final fields so callers reach them without their own lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required id in a fixed order and,
 * once all are found, calls the private constructor. The view with the toolbar id is not kept as a
 * raw view but wrapped in a ToolbarMenuBinding. An instance holds nothing but these references,
 * which are set once and never change.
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

public final class ScPatientAddDetailServiseNewBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with a ClassCastException, and only after every id has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Illness;

  @NonNull
  public final RelativeLayout addDetailView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView comment;

  @NonNull
  public final EditText edtPlaceService;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final EditText edtSymptom;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDatetimeFirst;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final RelativeLayout note;

  /**
   * Typed as ScrollDetect. findViewById's generic result is cast on assignment, so a view with id
   * scroll_view of any other class makes bind fail with a ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public final ScrollDetect scrollView;

  @NonNull
  public final AppCompatSpinner spnCategory;

  /**
   * Declared as a TextView even though the name says spinner, so spinner methods are not available
   * on it; spnCategory is the only spinner in this binding.
   */
  @NonNull
  public final TextView spnPackage;

  /**
   * Holds the nested binding built from the view with id toolbar, not that view itself.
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
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvPlaceMeet;

  @NonNull
  public final TextView tvPlaceMeetCaption;

  @NonNull
  public final TextView tvPlaceMeetCaptionDrop;

  @NonNull
  public final TextView tvPlaceMeetDrop;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final LinearLayout viewDateRange;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final CardView viewPlaceDrop;

  @NonNull
  public final CardView viewPlaceMeet;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null;
   * the constructor just stores the references.
   */
  private ScPatientAddDetailServiseNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Illness, @NonNull RelativeLayout addDetailView,
      @NonNull TextView btnConfirm, @NonNull TextView comment, @NonNull EditText edtPlaceService,
      @NonNull EditText edtReason, @NonNull EditText edtSymptom, @NonNull ImageView imgProfile,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutDatetimeFirst,
      @NonNull RelativeLayout layoutDetail, @NonNull View lineStep1, @NonNull RelativeLayout note,
      @NonNull ScrollDetect scrollView, @NonNull AppCompatSpinner spnCategory,
      @NonNull TextView spnPackage, @NonNull ToolbarMenuBinding toolbar,
      @NonNull TextView tvEndTime, @NonNull TextView tvMeetDate, @NonNull TextView tvName,
      @NonNull TextView tvOccupation, @NonNull TextView tvPlaceMeet,
      @NonNull TextView tvPlaceMeetCaption, @NonNull TextView tvPlaceMeetCaptionDrop,
      @NonNull TextView tvPlaceMeetDrop, @NonNull TextView tvStartTime,
      @NonNull LinearLayout viewBtn, @NonNull LinearLayout viewDateRange,
      @NonNull RelativeLayout viewHeader, @NonNull CardView viewPlaceDrop,
      @NonNull CardView viewPlaceMeet) {
    this.rootView = rootView;
    this.Illness = Illness;
    this.addDetailView = addDetailView;
    this.btnConfirm = btnConfirm;
    this.comment = comment;
    this.edtPlaceService = edtPlaceService;
    this.edtReason = edtReason;
    this.edtSymptom = edtSymptom;
    this.imgProfile = imgProfile;
    this.layoutDate = layoutDate;
    this.layoutDatetimeFirst = layoutDatetimeFirst;
    this.layoutDetail = layoutDetail;
    this.lineStep1 = lineStep1;
    this.note = note;
    this.scrollView = scrollView;
    this.spnCategory = spnCategory;
    this.spnPackage = spnPackage;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvMeetDate = tvMeetDate;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.tvPlaceMeet = tvPlaceMeet;
    this.tvPlaceMeetCaption = tvPlaceMeetCaption;
    this.tvPlaceMeetCaptionDrop = tvPlaceMeetCaptionDrop;
    this.tvPlaceMeetDrop = tvPlaceMeetDrop;
    this.tvStartTime = tvStartTime;
    this.viewBtn = viewBtn;
    this.viewDateRange = viewDateRange;
    this.viewHeader = viewHeader;
    this.viewPlaceDrop = viewPlaceDrop;
    this.viewPlaceMeet = viewPlaceMeet;
  }

  /**
   * Returns the same object bind received, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no layout params are generated from a parent
   * for the root; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ScPatientAddDetailServiseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout params from the parent without adding
   * the view. Attaching is then done by hand, and only when attachToParent is true, in which case
   * parent must be non-null because it is dereferenced. The view is attached before bind runs, so
   * a missing id throws with the root already inside parent.
   */
  @NonNull
  public static ScPatientAddDetailServiseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_patient_add_detail_servise_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id with findViewById, which searches rootView and all its descendants, and stops
   * at the first null. For example, if both edt_reason and tv_name were absent, edt_reason is
   * checked first and is the only one reported. On success every field is non-null; on failure a
   * NullPointerException carries the resource name of the missing id.
   */
  @NonNull
  public static ScPatientAddDetailServiseNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.Illness;
      LinearLayout Illness = rootView.findViewById(id);
      if (Illness == null) {
        break missingId;
      }

      id = R.id.add_detail_view;
      RelativeLayout addDetailView = rootView.findViewById(id);
      if (addDetailView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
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

      id = R.id.layout_date;
      LinearLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_datetime_first;
      LinearLayout layoutDatetimeFirst = rootView.findViewById(id);
      if (layoutDatetimeFirst == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      RelativeLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.lineStep1;
      View lineStep1 = rootView.findViewById(id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.note;
      RelativeLayout note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.scroll_view;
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
      // Fetched as a plain View because only its presence is checked here, and its children are
      // left to ToolbarMenuBinding.bind. If that call throws, the exception passes straight out of
      // this method and skips the missing-id message built below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.tv_occupation;
      TextView tvOccupation = rootView.findViewById(id);
      if (tvOccupation == null) {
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

      id = R.id.tv_place_meet_caption_drop;
      TextView tvPlaceMeetCaptionDrop = rootView.findViewById(id);
      if (tvPlaceMeetCaptionDrop == null) {
        break missingId;
      }

      id = R.id.tv_place_meet_drop;
      TextView tvPlaceMeetDrop = rootView.findViewById(id);
      if (tvPlaceMeetDrop == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_date_range;
      LinearLayout viewDateRange = rootView.findViewById(id);
      if (viewDateRange == null) {
        break missingId;
      }

      id = R.id.view_header;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_place_drop;
      CardView viewPlaceDrop = rootView.findViewById(id);
      if (viewPlaceDrop == null) {
        break missingId;
      }

      id = R.id.view_place_meet;
      CardView viewPlaceMeet = rootView.findViewById(id);
      if (viewPlaceMeet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout happens
      // here, after the lookups, so a wrong root type shows up only once all ids exist.
      return new ScPatientAddDetailServiseNewBinding((RelativeLayout) rootView, Illness,
          addDetailView, btnConfirm, comment, edtPlaceService, edtReason, edtSymptom, imgProfile,
          layoutDate, layoutDatetimeFirst, layoutDetail, lineStep1, note, scrollView, spnCategory,
          spnPackage, binding_toolbar, tvEndTime, tvMeetDate, tvName, tvOccupation, tvPlaceMeet,
          tvPlaceMeetCaption, tvPlaceMeetCaptionDrop, tvPlaceMeetDrop, tvStartTime, viewBtn,
          viewDateRange, viewHeader, viewPlaceDrop, viewPlaceMeet);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers that want
    // to handle a layout without a required view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
