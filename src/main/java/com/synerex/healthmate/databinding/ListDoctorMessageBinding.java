/*
 * Binds the views of the list_doctor_message layout, which holds profile images, a name, time,
 * coin counts, a rating card and a new-message indicator. inflate creates the layout and delegates
 * to bind, and bind can also be used on a view inflated elsewhere. bind looks up fourteen required
 * IDs in order and either returns a binding holding them or throws a NullPointerException with the
 * first missing ID's resource name. The binding holds no state beyond these final references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * Only bind calls the private constructor, so a binding exists only when all fourteen views were
 * found.
 */
public final class ListDoctorMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvRating;

  @NonNull
  public final View dotQA;

  @NonNull
  public final ImageView imageNewMessage;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final ImageView imvProfilew;

  @NonNull
  public final TextView numCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RelativeLayout viewCoin;

  @NonNull
  public final FrameLayout viewNotiQA;

  @NonNull
  public final RelativeLayout viewPatientPayment;

  @NonNull
  public final View viewTabImgColor;

  /**
   * Plain assignment of the views found by bind; the argument order must match the call in bind.
   */
  private ListDoctorMessageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRating,
      @NonNull View dotQA, @NonNull ImageView imageNewMessage, @NonNull ImageView imvProfile,
      @NonNull ImageView imvProfilew, @NonNull TextView numCoin, @NonNull TextView tvName,
      @NonNull TextView tvOperCoin, @NonNull TextView tvTime, @NonNull RelativeLayout view,
      @NonNull RelativeLayout viewCoin, @NonNull FrameLayout viewNotiQA,
      @NonNull RelativeLayout viewPatientPayment, @NonNull View viewTabImgColor) {
    this.rootView = rootView;
    this.cvRating = cvRating;
    this.dotQA = dotQA;
    this.imageNewMessage = imageNewMessage;
    this.imvProfile = imvProfile;
    this.imvProfilew = imvProfilew;
    this.numCoin = numCoin;
    this.tvName = tvName;
    this.tvOperCoin = tvOperCoin;
    this.tvTime = tvTime;
    this.view = view;
    this.viewCoin = viewCoin;
    this.viewNotiQA = viewNotiQA;
    this.viewPatientPayment = viewPatientPayment;
    this.viewTabImgColor = viewTabImgColor;
  }

  /**
   * Returns the RelativeLayout that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false.
   */
  @NonNull
  public static ListDoctorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ListDoctorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind receives the layout's own root.
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.list_doctor_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a list_doctor_message layout: it is searched for each ID and then
   * cast to RelativeLayout.
   */
  @NonNull
  public static ListDoctorMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, so on a null result the break leaves id
    // naming the failed lookup.
    missingId: {
      id = R.id.cv_rating;
      // CardView comes from the androidx cardview library. The element with this ID must be a
      // CardView, or the assignment throws ClassCastException.
      CardView cvRating = rootView.findViewById(R.id.cv_rating);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.dotQA;
      View dotQA = rootView.findViewById(R.id.dotQA);
      if (dotQA == null) {
        break missingId;
      }

      id = R.id.image_new_message;
      ImageView imageNewMessage = rootView.findViewById(R.id.image_new_message);
      if (imageNewMessage == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ImageView imvProfile = rootView.findViewById(R.id.imv_profile);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imv_profilew;
      ImageView imvProfilew = rootView.findViewById(R.id.imv_profilew);
      if (imvProfilew == null) {
        break missingId;
      }

      id = R.id.numCoin;
      TextView numCoin = rootView.findViewById(R.id.numCoin);
      if (numCoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperCoin;
      TextView tvOperCoin = rootView.findViewById(R.id.tvOperCoin);
      if (tvOperCoin == null) {
        break missingId;
      }

      // The resource ID is tv_Time with a capital T, and the field is tvTime.
      id = R.id.tv_Time;
      TextView tvTime = rootView.findViewById(R.id.tv_Time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewCoin;
      RelativeLayout viewCoin = rootView.findViewById(R.id.viewCoin);
      if (viewCoin == null) {
        break missingId;
      }

      id = R.id.viewNotiQA;
      FrameLayout viewNotiQA = rootView.findViewById(R.id.viewNotiQA);
      if (viewNotiQA == null) {
        break missingId;
      }

      id = R.id.view_patient_payment;
      RelativeLayout viewPatientPayment = rootView.findViewById(R.id.view_patient_payment);
      if (viewPatientPayment == null) {
        break missingId;
      }

      id = R.id.viewTabImgColor;
      View viewTabImgColor = rootView.findViewById(R.id.viewTabImgColor);
      if (viewTabImgColor == null) {
        break missingId;
      }

      // Reached only after all fourteen views are found. Casting rootView fails with
      // ClassCastException if it is not a RelativeLayout.
      return new ListDoctorMessageBinding((RelativeLayout) rootView, cvRating, dotQA,
          imageNewMessage, imvProfile, imvProfilew, numCoin, tvName, tvOperCoin, tvTime, view,
          viewCoin, viewNotiQA, viewPatientPayment, viewTabImgColor);
    }
    // getResourceName returns "package:type/entry". For example, a failed tv_Time lookup reports
    // "com.synerex.healthmate:id/tv_Time".
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails here without building a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
