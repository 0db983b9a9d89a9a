/*
 * Wraps the views of the sc_patient_payment layout in one object, so callers reach each view
 * through a typed final field instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind, and bind can also be called on a tree that already exists. bind
 * finds every required view under the root, wraps the toolbar subtree in its own
 * ToolbarMenuBinding, and only then calls the private constructor. If any required view is absent,
 * bind throws before an instance exists, so every field of a returned binding holds a view.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ObservableScrollView;

/**
 * Holds only references to the views found when bind ran; all fields are final, so they point at
 * that one tree for as long as the binding exists.
 */
public final class ScPatientPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvPlaceMeet;

  @NonNull
  public final ImageView imvProfile;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking up an id, so
   * changes made through mainContent change the root.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RecyclerView recService;

  /**
   * Typed as the app's ObservableScrollView, so a layout that puts any other view type at this id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * A nested binding, not a view, created in bind from the view found at R.id.toolbar.
   */
  @NonNull
  public final ToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCaptionPlaceMeet;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvPlaceMeet;

  @NonNull
  public final TextView tvPlaceService;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleAge;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleHeight;

  @NonNull
  public final TextView tvTitlePlace;

  @NonNull
  public final TextView tvTitleReason;

  @NonNull
  public final TextView tvTitleSymptom;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleWeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final CardView viewDetail;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final LinearLayout viewLinearDetail;

  @NonNull
  public final CardView viewPersonalInfo;

  @NonNull
  public final CardView viewPlaceMeet;

  @NonNull
  public final RelativeLayout viewProfileImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores the references and does no checks of its own.
   */
  private ScPatientPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvPlaceMeet,
      @NonNull ImageView imvProfile, @NonNull RelativeLayout mainContent,
      @NonNull RecyclerView recService, @NonNull ObservableScrollView scrollView,
      @NonNull ToolbarMenuBinding toolbar, @NonNull TextView tvAge,
      @NonNull TextView tvCaptionPlaceMeet, @NonNull TextView tvDate, @NonNull TextView tvHeight,
      @NonNull TextView tvName, @NonNull TextView tvPackageName, @NonNull TextView tvPersonalInfo,
      @NonNull TextView tvPlaceMeet, @NonNull TextView tvPlaceService, @NonNull TextView tvReason,
      @NonNull TextView tvService, @NonNull TextView tvSymptom, @NonNull TextView tvTime,
      @NonNull TextView tvTitleAge, @NonNull TextView tvTitleDate, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleHeight, @NonNull TextView tvTitlePlace, @NonNull TextView tvTitleReason,
      @NonNull TextView tvTitleSymptom, @NonNull TextView tvTitleTime,
      @NonNull TextView tvTitleWeight, @NonNull TextView tvWeight, @NonNull CardView viewDetail,
      @NonNull RelativeLayout viewHeader, @NonNull LinearLayout viewLinearDetail,
      @NonNull CardView viewPersonalInfo, @NonNull CardView viewPlaceMeet,
      @NonNull RelativeLayout viewProfileImg) {
    this.rootView = rootView;
    this.imvPlaceMeet = imvPlaceMeet;
    this.imvProfile = imvProfile;
    this.mainContent = mainContent;
    this.recService = recService;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvCaptionPlaceMeet = tvCaptionPlaceMeet;
    this.tvDate = tvDate;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvPackageName = tvPackageName;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPlaceMeet = tvPlaceMeet;
    this.tvPlaceService = tvPlaceService;
    this.tvReason = tvReason;
    this.tvService = tvService;
    this.tvSymptom = tvSymptom;
    this.tvTime = tvTime;
    this.tvTitleAge = tvTitleAge;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleHeight = tvTitleHeight;
    this.tvTitlePlace = tvTitlePlace;
    this.tvTitleReason = tvTitleReason;
    this.tvTitleSymptom = tvTitleSymptom;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleWeight = tvTitleWeight;
    this.tvWeight = tvWeight;
    this.viewDetail = viewDetail;
    this.viewHeader = viewHeader;
    this.viewLinearDetail = viewLinearDetail;
    this.viewPersonalInfo = viewPersonalInfo;
    this.viewPlaceMeet = viewPlaceMeet;
    this.viewProfileImg = viewProfileImg;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach, so the root is inflated
   * without layout params from a parent.
   */
  @NonNull
  public static ScPatientPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates sc_patient_payment and binds it; when attachToParent is true, parent must be non-null
   * because the root is added with parent.addView.
   */
  @NonNull
  public static ScPatientPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding it, so the root is added once and only when asked.
    View root = inflater.inflate(R.layout.sc_patient_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs every view lookup, so a layout missing a required id fails here with
    // NullPointerException.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree; rootView must be a RelativeLayout, because it is cast
   * both for mainContent and for the constructor.
   */
  @NonNull
  public static ScPatientPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still set
    // to the missing view; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.imvPlaceMeet;
      ImageView imvPlaceMeet = rootView.findViewById(id);
      // Lookups run in a fixed order and stop at the first null, so if both tvDate and tvName are
      // missing, only tvDate, which is checked first, is reported.
      if (imvPlaceMeet == null) {
        break missingId;
      }

      id = R.id.imvProfile;
      ImageView imvProfile = rootView.findViewById(id);
      if (imvProfile == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is used; the cast throws
      // ClassCastException when the root is another view type.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.recService;
      RecyclerView recService = rootView.findViewById(id);
      if (recService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the whole subtree is handed to ToolbarMenuBinding.bind
      // rather than used as one widget.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups below, so anything it throws surfaces
      // before later views in this layout are checked.
      ToolbarMenuBinding binding_toolbar = ToolbarMenuBinding.bind(toolbar);

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCaptionPlaceMeet;
      TextView tvCaptionPlaceMeet = rootView.findViewById(id);
      if (tvCaptionPlaceMeet == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfo;
      TextView tvPersonalInfo = rootView.findViewById(id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tvPlaceMeet;
      TextView tvPlaceMeet = rootView.findViewById(id);
      if (tvPlaceMeet == null) {
        break missingId;
      }

      id = R.id.tvPlaceService;
      TextView tvPlaceService = rootView.findViewById(id);
      if (tvPlaceService == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSymptom;
      TextView tvSymptom = rootView.findViewById(id);
      if (tvSymptom == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleAge;
      TextView tvTitleAge = rootView.findViewById(id);
      if (tvTitleAge == null) {
        break missingId;
      }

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

      id = R.id.tvTitleHeight;
      TextView tvTitleHeight = rootView.findViewById(id);
      if (tvTitleHeight == null) {
        break missingId;
      }

      id = R.id.tvTitlePlace;
      TextView tvTitlePlace = rootView.findViewById(id);
      if (tvTitlePlace == null) {
        break missingId;
      }

      id = R.id.tvTitleReason;
      TextView tvTitleReason = rootView.findViewById(id);
      if (tvTitleReason == null) {
        break missingId;
      }

      id = R.id.tvTitleSymptom;
      TextView tvTitleSymptom = rootView.findViewById(id);
      if (tvTitleSymptom == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tvTitleWeight;
      TextView tvTitleWeight = rootView.findViewById(id);
      if (tvTitleWeight == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      CardView viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewLinearDetail;
      LinearLayout viewLinearDetail = rootView.findViewById(id);
      if (viewLinearDetail == null) {
        break missingId;
      }

      id = R.id.viewPersonalInfo;
      CardView viewPersonalInfo = rootView.findViewById(id);
      if (viewPersonalInfo == null) {
        break missingId;
      }

      id = R.id.viewPlaceMeet;
      CardView viewPlaceMeet = rootView.findViewById(id);
      if (viewPlaceMeet == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field of the new binding is known to be non-null.
      id = R.id.viewProfileImg;
      RelativeLayout viewProfileImg = rootView.findViewById(id);
      if (viewProfileImg == null) {
        break missingId;
      }

      // The root is cast again here and is also passed as mainContent, so getRoot() and
      // mainContent return the same object.
      return new ScPatientPaymentBinding((RelativeLayout) rootView, imvPlaceMeet, imvProfile,
          mainContent, recService, scrollView, binding_toolbar, tvAge, tvCaptionPlaceMeet, tvDate,
          tvHeight, tvName, tvPackageName, tvPersonalInfo, tvPlaceMeet, tvPlaceService, tvReason,
          tvService, tvSymptom, tvTime, tvTitleAge, tvTitleDate, tvTitleDetail, tvTitleHeight,
          tvTitlePlace, tvTitleReason, tvTitleSymptom, tvTitleTime, tvTitleWeight, tvWeight,
          viewDetail, viewHeader, viewLinearDetail, viewPersonalInfo, viewPlaceMeet,
          viewProfileImg);
    }
    // id holds the id of the first missing view, and getResourceName turns it into a name of the
    // form package:type/entry, for example one ending in id/tvDate when tvDate was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, with the text "Missing required view with
    // ID: " followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
