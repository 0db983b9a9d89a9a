/*
 * Holds typed references to the views of the list_consult layout, so callers can reach them
 * without repeating lookups. Either inflate overload builds the layout and passes the new root to
 * bind. bind can also be called on a view that was already inflated from that layout. bind looks
 * up each required child by resource ID in a fixed order, then either passes all of them to the
 * private constructor or throws a NullPointerException naming the first ID it could not find. The
 * binding keeps no other state, and getRoot returns the same RelativeLayout it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * Instances are created only through bind, because the constructor is private. Every field is
 * final and set once there, so the references never change for the life of the binding.
 */
public final class ListConsultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final ImageView imgCap;

  @NonNull
  public final ImageView imgOccupation;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutImgCap;

  @NonNull
  public final LinearLayout layoutImgDoc;

  @NonNull
  public final TextView tvAptitude;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupationName;

  @NonNull
  public final TextView tvPlaceWoking;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final FrameLayout viewImageProfile;

  @NonNull
  public final RelativeLayout viewInfo;

  @NonNull
  public final RelativeLayout viewPatientPayment;

  @NonNull
  public final View viewStatusAccount;

  @NonNull
  public final View viewTabImgColor;

  /**
   * Stores the arguments in the order bind passes them and does no checking itself. The non-null
   * guarantee on each field therefore comes entirely from bind's lookups.
   */
  private ListConsultBinding(@NonNull RelativeLayout rootView, @NonNull TextView Name,
      @NonNull ImageView imgCap, @NonNull ImageView imgOccupation, @NonNull ImageView imgProfile,
      @NonNull LinearLayout layoutImgCap, @NonNull LinearLayout layoutImgDoc,
      @NonNull TextView tvAptitude, @NonNull TextView tvName, @NonNull TextView tvOccupationName,
      @NonNull TextView tvPlaceWoking, @NonNull RelativeLayout view,
      @NonNull FrameLayout viewImageProfile, @NonNull RelativeLayout viewInfo,
      @NonNull RelativeLayout viewPatientPayment, @NonNull View viewStatusAccount,
      @NonNull View viewTabImgColor) {
    this.rootView = rootView;
    this.Name = Name;
    this.imgCap = imgCap;
    this.imgOccupation = imgOccupation;
    this.imgProfile = imgProfile;
    this.layoutImgCap = layoutImgCap;
    this.layoutImgDoc = layoutImgDoc;
    this.tvAptitude = tvAptitude;
    this.tvName = tvName;
    this.tvOccupationName = tvOccupationName;
    this.tvPlaceWoking = tvPlaceWoking;
    this.view = view;
    this.viewImageProfile = viewImageProfile;
    this.viewInfo = viewInfo;
    this.viewPatientPayment = viewPatientPayment;
    this.viewStatusAccount = viewStatusAccount;
    this.viewTabImgColor = viewTabImgColor;
  }

  /**
   * Returns the exact view given to bind, typed as RelativeLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is never
   * attached. Use the three-argument overload when a parent should supply them.
   */
  @NonNull
  public static ListConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ListConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs for its RelativeLayout cast. parent still supplies layout parameters, and attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.list_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of a list_consult layout: bind searches it and its descendants
   * for each ID and casts it to RelativeLayout.
   */
  @NonNull
  public static ListConsultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching. When a search returns null, the break
    // leaves this block, id still names that first missing view, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(R.id.Name);
      if (Name == null) {
        break missingId;
      }

      id = R.id.img_cap;
      ImageView imgCap = rootView.findViewById(R.id.img_cap);
      if (imgCap == null) {
        break missingId;
      }

      id = R.id.img_occupation;
      ImageView imgOccupation = rootView.findViewById(R.id.img_occupation);
      if (imgOccupation == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(R.id.img_profile);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_img_cap;
      LinearLayout layoutImgCap = rootView.findViewById(R.id.layout_img_cap);
      if (layoutImgCap == null) {
        break missingId;
      }

      id = R.id.layout_img_doc;
      LinearLayout layoutImgDoc = rootView.findViewById(R.id.layout_img_doc);
      if (layoutImgDoc == null) {
        break missingId;
      }

      id = R.id.tvAptitude;
      TextView tvAptitude = rootView.findViewById(R.id.tvAptitude);
      if (tvAptitude == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOccupationName;
      TextView tvOccupationName = rootView.findViewById(R.id.tvOccupationName);
      if (tvOccupationName == null) {
        break missingId;
      }

      id = R.id.tvPlaceWoking;
      TextView tvPlaceWoking = rootView.findViewById(R.id.tvPlaceWoking);
      if (tvPlaceWoking == null) {
        break missingId;
      }

      id = R.id.view;
      // The result is assigned to a RelativeLayout. If the element with this ID is some other
      // type, a ClassCastException is thrown here instead of taking the missing-ID path.
      RelativeLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewImageProfile;
      FrameLayout viewImageProfile = rootView.findViewById(R.id.viewImageProfile);
      if (viewImageProfile == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      RelativeLayout viewInfo = rootView.findViewById(R.id.viewInfo);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_patient_payment;
      RelativeLayout viewPatientPayment = rootView.findViewById(R.id.view_patient_payment);
      if (viewPatientPayment == null) {
        break missingId;
      }

      id = R.id.viewStatusAccount;
      // Typed as plain View, so any widget carrying this ID satisfies the lookup.
      View viewStatusAccount = rootView.findViewById(R.id.viewStatusAccount);
      if (viewStatusAccount == null) {
        break missingId;
      }

      id = R.id.viewTabImgColor;
      View viewTabImgColor = rootView.findViewById(R.id.viewTabImgColor);
      if (viewTabImgColor == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ListConsultBinding((RelativeLayout) rootView, Name, imgCap, imgOccupation,
          imgProfile, layoutImgCap, layoutImgDoc, tvAptitude, tvName, tvOccupationName,
          tvPlaceWoking, view, viewImageProfile, viewInfo, viewPatientPayment, viewStatusAccount,
          viewTabImgColor);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a failed img_cap
    // lookup produces "com.synerex.healthmate:id/img_cap".
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only way bind ends without returning. The exception is a NullPointerException
    // even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
