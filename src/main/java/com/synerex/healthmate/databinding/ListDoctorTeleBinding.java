/*
 * Wraps the list_doctor_tele layout. The static inflate methods build the view tree and pass its
 * root to bind, which finds twenty-four descendant views by ID and stores them, with the root, in
 * public final fields, so a caller reads each view directly instead of searching again. Whether a
 * view tree fits this class is decided only in bind: every listed ID must resolve under the root,
 * and the root must be a RelativeLayout. Once constructed, an instance holds only these references
 * and never reassigns them.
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
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.complexView.ComplexView;

/**
 * Instances come only from bind, because the constructor is private, so every instance holds all
 * twenty-four views non-null.
 */
public final class ListDoctorTeleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final CardView cvRating;

  @NonNull
  public final ComplexView imgCall;

  @NonNull
  public final ImageView imgCap;

  @NonNull
  public final ComplexView imgChat;

  @NonNull
  public final ImageView imgOccupation;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ComplexView imgQA;

  @NonNull
  public final ComplexView imgVideo;

  @NonNull
  public final LinearLayout layoutImgCap;

  @NonNull
  public final LinearLayout layoutImgDoc;

  @NonNull
  public final ImageView ratting;

  @NonNull
  public final TextView tvAptitude;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupationName;

  @NonNull
  public final TextView tvPlaceWoking;

  @NonNull
  public final TextView txtMsgPrice;

  @NonNull
  public final TextView txtQAPrice;

  @NonNull
  public final TextView txtVideoPrice;

  @NonNull
  public final TextView txtVoicePrice;

  /**
   * Looked up by R.id.view and held separately from rootView; despite the name, it must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RelativeLayout viewPatientPayment;

  @NonNull
  public final View viewStatusAccount;

  @NonNull
  public final View viewTabImgColor;

  /**
   * Only stores references and checks nothing; it relies on bind to pass non-null views in exactly
   * this parameter order.
   */
  private ListDoctorTeleBinding(@NonNull RelativeLayout rootView, @NonNull TextView Name,
      @NonNull CardView cvRating, @NonNull ComplexView imgCall, @NonNull ImageView imgCap,
      @NonNull ComplexView imgChat, @NonNull ImageView imgOccupation, @NonNull ImageView imgProfile,
      @NonNull ComplexView imgQA, @NonNull ComplexView imgVideo,
      @NonNull LinearLayout layoutImgCap, @NonNull LinearLayout layoutImgDoc,
      @NonNull ImageView ratting, @NonNull TextView tvAptitude, @NonNull TextView tvName,
      @NonNull TextView tvOccupationName, @NonNull TextView tvPlaceWoking,
      @NonNull TextView txtMsgPrice, @NonNull TextView txtQAPrice, @NonNull TextView txtVideoPrice,
      @NonNull TextView txtVoicePrice, @NonNull RelativeLayout view,
      @NonNull RelativeLayout viewPatientPayment, @NonNull View viewStatusAccount,
      @NonNull View viewTabImgColor) {
    this.rootView = rootView;
    this.Name = Name;
    this.cvRating = cvRating;
    this.imgCall = imgCall;
    this.imgCap = imgCap;
    this.imgChat = imgChat;
    this.imgOccupation = imgOccupation;
    this.imgProfile = imgProfile;
    this.imgQA = imgQA;
    this.imgVideo = imgVideo;
    this.layoutImgCap = layoutImgCap;
    this.layoutImgDoc = layoutImgDoc;
    this.ratting = ratting;
    this.tvAptitude = tvAptitude;
    this.tvName = tvName;
    this.tvOccupationName = tvOccupationName;
    this.tvPlaceWoking = tvPlaceWoking;
    this.txtMsgPrice = txtMsgPrice;
    this.txtQAPrice = txtQAPrice;
    this.txtVideoPrice = txtVideoPrice;
    this.txtVoicePrice = txtVoicePrice;
    this.view = view;
    this.viewPatientPayment = viewPatientPayment;
    this.viewStatusAccount = viewStatusAccount;
    this.viewTabImgColor = viewTabImgColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDoctorTeleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDoctorTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root receives layout params suited to it;
    // attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_doctor_tele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ListDoctorTeleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, and the first null result breaks out of the labelled
    // block, skipping the rest. For example, if Name through img_cap resolve but img_chat does
    // not, the block exits with id equal to R.id.img_chat and the remaining nineteen lookups never
    // run.
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(R.id.Name);
      if (Name == null) {
        break missingId;
      }

      id = R.id.cv_rating;
      CardView cvRating = rootView.findViewById(R.id.cv_rating);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ComplexView imgCall = rootView.findViewById(R.id.imgCall);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_cap;
      ImageView imgCap = rootView.findViewById(R.id.img_cap);
      if (imgCap == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ComplexView imgChat = rootView.findViewById(R.id.img_chat);
      if (imgChat == null) {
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

      id = R.id.imgQA;
      ComplexView imgQA = rootView.findViewById(R.id.imgQA);
      if (imgQA == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ComplexView imgVideo = rootView.findViewById(R.id.imgVideo);
      if (imgVideo == null) {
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

      id = R.id.ratting;
      ImageView ratting = rootView.findViewById(R.id.ratting);
      if (ratting == null) {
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

      id = R.id.txtMsgPrice;
      TextView txtMsgPrice = rootView.findViewById(R.id.txtMsgPrice);
      if (txtMsgPrice == null) {
        break missingId;
      }

      id = R.id.txtQAPrice;
      TextView txtQAPrice = rootView.findViewById(R.id.txtQAPrice);
      if (txtQAPrice == null) {
        break missingId;
      }

      id = R.id.txtVideoPrice;
      TextView txtVideoPrice = rootView.findViewById(R.id.txtVideoPrice);
      if (txtVideoPrice == null) {
        break missingId;
      }

      id = R.id.txtVoicePrice;
      TextView txtVoicePrice = rootView.findViewById(R.id.txtVoicePrice);
      if (txtVoicePrice == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_patient_payment;
      RelativeLayout viewPatientPayment = rootView.findViewById(R.id.view_patient_payment);
      if (viewPatientPayment == null) {
        break missingId;
      }

      id = R.id.viewStatusAccount;
      View viewStatusAccount = rootView.findViewById(R.id.viewStatusAccount);
      if (viewStatusAccount == null) {
        break missingId;
      }

      id = R.id.viewTabImgColor;
      View viewTabImgColor = rootView.findViewById(R.id.viewTabImgColor);
      if (viewTabImgColor == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast still throws
      // ClassCastException if the root itself is not a RelativeLayout.
      return new ListDoctorTeleBinding((RelativeLayout) rootView, Name, cvRating, imgCall, imgCap,
          imgChat, imgOccupation, imgProfile, imgQA, imgVideo, layoutImgCap, layoutImgDoc, ratting,
          tvAptitude, tvName, tvOccupationName, tvPlaceWoking, txtMsgPrice, txtQAPrice,
          txtVideoPrice, txtVoicePrice, view, viewPatientPayment, viewStatusAccount,
          viewTabImgColor);
    }
    // getResourceName turns the numeric ID into its package:type/name form, such as a name ending
    // in id/img_chat, so the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, and the caller never
    // gets a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
