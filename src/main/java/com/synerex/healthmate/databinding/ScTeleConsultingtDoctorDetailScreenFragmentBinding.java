/*
 * Gathers the views of the sc_tele_consultingt_doctor_detail_screen_fragment layout into final
 * fields, so a caller reads them directly. Each inflate method builds the layout and hands its
 * root to bind. bind resolves twenty-seven ids in a fixed order and wraps toolbar and
 * toolbarDetail in nested binding classes. If any id is absent it throws, naming the first in that
 * order; otherwise it casts the root to ConstraintLayout and builds the instance.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScTeleConsultingtDoctorDetailScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast; checkSteate1 below is
   * held the same way.
   */
  @NonNull
  public final View checkSteate;

  @NonNull
  public final View checkSteate1;

  /**
   * Looked up and held as a TextView, matching the cast bind applies to the result for ic_detail.
   */
  @NonNull
  public final TextView icDetail;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgProfileDoctor;

  @NonNull
  public final RelativeLayout layoutExpertise;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineServiceTime;

  @NonNull
  public final RecyclerView recServoceTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout tele;

  /**
   * A nested binding of class ViewTeleDocBinding built from the view with id toolbar.
   * toolbarDetail below is a ToolbarMenuCoinBinding built from id toolbarDetail.
   */
  @NonNull
  public final ViewTeleDocBinding toolbar;

  @NonNull
  public final ToolbarMenuCoinBinding toolbarDetail;

  @NonNull
  public final TextView tvAdtitude;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupation;

  /**
   * Held as an ImageView, as bind looks it up, while tvPlaceWoking next to it is a TextView.
   */
  @NonNull
  public final ImageView tvPlace;

  @NonNull
  public final TextView tvPlaceWoking;

  @NonNull
  public final TextView tvTitleExpertise;

  @NonNull
  public final TextView tvTitlePlace;

  @NonNull
  public final TextView tvTitleServicetime;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewExplan;

  @NonNull
  public final ImageView viewHide;

  @NonNull
  public final RelativeLayout viewProfileImg;

  @NonNull
  public final RelativeLayout viewServiceTime;

  /**
   * Private, so only bind creates instances. It takes the root separately from the twenty-seven
   * child references, in field order.
   */
  private ScTeleConsultingtDoctorDetailScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkSteate, @NonNull View checkSteate1, @NonNull TextView icDetail,
      @NonNull ImageView imgLocation, @NonNull ImageView imgProfileDoctor,
      @NonNull RelativeLayout layoutExpertise, @NonNull View line2,
      @NonNull View lineServiceTime, @NonNull RecyclerView recServoceTime,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout tele,
      @NonNull ViewTeleDocBinding toolbar, @NonNull ToolbarMenuCoinBinding toolbarDetail,
      @NonNull TextView tvAdtitude, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvOccupation, @NonNull ImageView tvPlace,
      @NonNull TextView tvPlaceWoking, @NonNull TextView tvTitleExpertise,
      @NonNull TextView tvTitlePlace, @NonNull TextView tvTitleServicetime,
      @NonNull RelativeLayout viewDetail, @NonNull RelativeLayout viewExplan,
      @NonNull ImageView viewHide, @NonNull RelativeLayout viewProfileImg,
      @NonNull RelativeLayout viewServiceTime) {
    this.rootView = rootView;
    this.checkSteate = checkSteate;
    this.checkSteate1 = checkSteate1;
    this.icDetail = icDetail;
    this.imgLocation = imgLocation;
    this.imgProfileDoctor = imgProfileDoctor;
    this.layoutExpertise = layoutExpertise;
    this.line2 = line2;
    this.lineServiceTime = lineServiceTime;
    this.recServoceTime = recServoceTime;
    this.scrollView = scrollView;
    this.tele = tele;
    this.toolbar = toolbar;
    this.toolbarDetail = toolbarDetail;
    this.tvAdtitude = tvAdtitude;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.tvPlace = tvPlace;
    this.tvPlaceWoking = tvPlaceWoking;
    this.tvTitleExpertise = tvTitleExpertise;
    this.tvTitlePlace = tvTitlePlace;
    this.tvTitleServicetime = tvTitleServicetime;
    this.viewDetail = viewDetail;
    this.viewExplan = viewExplan;
    this.viewHide = viewHide;
    this.viewProfileImg = viewProfileImg;
    this.viewServiceTime = viewServiceTime;
  }

  /**
   * Returns the root as a ConstraintLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScTeleConsultingtDoctorDetailScreenFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScTeleConsultingtDoctorDetailScreenFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment stays false so the returned view
    // is the layout's own root.
    View root = inflater.inflate(R.layout.sc_tele_consultingt_doctor_detail_screen_fragment, parent, false);
    // When true the root is added to parent here, so a non-null parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScTeleConsultingtDoctorDetailScreenFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first lookup; ids are tried top to bottom, so the earliest missing one in this list is
    // the one reported.
    missingId: {
      id = R.id.checkSteate;
      View checkSteate = rootView.findViewById(id);
      if (checkSteate == null) {
        break missingId;
      }

      id = R.id.checkSteate1;
      View checkSteate1 = rootView.findViewById(id);
      if (checkSteate1 == null) {
        break missingId;
      }

      id = R.id.ic_detail;
      TextView icDetail = rootView.findViewById(id);
      if (icDetail == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_profile_doctor;
      ImageView imgProfileDoctor = rootView.findViewById(id);
      if (imgProfileDoctor == null) {
        break missingId;
      }

      id = R.id.layoutExpertise;
      RelativeLayout layoutExpertise = rootView.findViewById(id);
      if (layoutExpertise == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineServiceTime;
      View lineServiceTime = rootView.findViewById(id);
      if (lineServiceTime == null) {
        break missingId;
      }

      id = R.id.rec_servoce_time;
      RecyclerView recServoceTime = rootView.findViewById(id);
      if (recServoceTime == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // tele is a RelativeLayout found by id inside the tree, separate from the ConstraintLayout
      // root.
      id = R.id.tele;
      RelativeLayout tele = rootView.findViewById(id);
      if (tele == null) {
        break missingId;
      }

      // Only the include's root is found here; it is then wrapped by ViewTeleDocBinding.bind, and
      // the raw view is not stored.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ViewTeleDocBinding binding_toolbar = ViewTeleDocBinding.bind(toolbar);

      // Same two steps as toolbar, but the include is wrapped with ToolbarMenuCoinBinding.
      id = R.id.toolbarDetail;
      View toolbarDetail = rootView.findViewById(id);
      if (toolbarDetail == null) {
        break missingId;
      }
      ToolbarMenuCoinBinding binding_toolbarDetail = ToolbarMenuCoinBinding.bind(toolbarDetail);

      id = R.id.tv_adtitude;
      TextView tvAdtitude = rootView.findViewById(id);
      if (tvAdtitude == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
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

      // Cast to ImageView on assignment; a view of another class at tv_place raises
      // ClassCastException rather than the missing-id exception below.
      id = R.id.tv_place;
      ImageView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_placeWoking;
      TextView tvPlaceWoking = rootView.findViewById(id);
      if (tvPlaceWoking == null) {
        break missingId;
      }

      id = R.id.tv_title_Expertise;
      TextView tvTitleExpertise = rootView.findViewById(id);
      if (tvTitleExpertise == null) {
        break missingId;
      }

      id = R.id.tv_title_place;
      TextView tvTitlePlace = rootView.findViewById(id);
      if (tvTitlePlace == null) {
        break missingId;
      }

      id = R.id.tv_title_servicetime;
      TextView tvTitleServicetime = rootView.findViewById(id);
      if (tvTitleServicetime == null) {
        break missingId;
      }

      id = R.id.view_detail;
      RelativeLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_explan;
      RelativeLayout viewExplan = rootView.findViewById(id);
      if (viewExplan == null) {
        break missingId;
      }

      id = R.id.view_hide;
      ImageView viewHide = rootView.findViewById(id);
      if (viewHide == null) {
        break missingId;
      }

      id = R.id.view_profile_img;
      RelativeLayout viewProfileImg = rootView.findViewById(id);
      if (viewProfileImg == null) {
        break missingId;
      }

      // Checked last: if view_serviceTime and checkSteate are both missing, the message names
      // checkSteate, because it is tried first.
      id = R.id.view_serviceTime;
      RelativeLayout viewServiceTime = rootView.findViewById(id);
      if (viewServiceTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class fails only
      // after all twenty-seven lookups succeed.
      return new ScTeleConsultingtDoctorDetailScreenFragmentBinding((ConstraintLayout) rootView,
          checkSteate, checkSteate1, icDetail, imgLocation, imgProfileDoctor, layoutExpertise,
          line2, lineServiceTime, recServoceTime, scrollView, tele, binding_toolbar,
          binding_toolbarDetail, tvAdtitude, tvMsg, tvName, tvOccupation, tvPlace, tvPlaceWoking,
          tvTitleExpertise, tvTitlePlace, tvTitleServicetime, viewDetail, viewExplan, viewHide,
          viewProfileImg, viewServiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller receives a binding with a missing view; the
    // message uses the full resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
