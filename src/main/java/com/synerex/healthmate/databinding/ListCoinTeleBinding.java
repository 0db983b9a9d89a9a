/*
 * Turns the list_coin_tele layout into an object exposing ten child views under a RelativeLayout
 * root. The children include a CardView, the app's own ComplexView and two plain View fields.
 * inflate builds the tree and passes its root to bind. bind looks up the ten IDs in declaration
 * order and builds the object only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.complexView.ComplexView;

/**
 * Every field is final and comes from bind, so an instance always carries all ten children of the
 * same tree.
 */
public final class ListCoinTeleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvRating;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Typed as the app's ComplexView, so bind accepts only a view of that class, or a subclass,
   * under this ID.
   */
  @NonNull
  public final ComplexView layBtnCoin;

  @NonNull
  public final RelativeLayout note;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RelativeLayout viewPatientPayment;

  /**
   * This field and viewTabImgColor are typed as plain View, so bind accepts any view class with
   * their IDs.
   */
  @NonNull
  public final View viewStatusAccount;

  @NonNull
  public final View viewTabImgColor;

  private ListCoinTeleBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRating,
      @NonNull ImageView imgProfile, @NonNull ComplexView layBtnCoin, @NonNull RelativeLayout note,
      @NonNull TextView tvCoin, @NonNull TextView tvPrice, @NonNull RelativeLayout view,
      @NonNull RelativeLayout viewPatientPayment, @NonNull View viewStatusAccount,
      @NonNull View viewTabImgColor) {
    this.rootView = rootView;
    this.cvRating = cvRating;
    this.imgProfile = imgProfile;
    this.layBtnCoin = layBtnCoin;
    this.note = note;
    this.tvCoin = tvCoin;
    this.tvPrice = tvPrice;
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
  public static ListCoinTeleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container for the root's layout_ attributes, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCoinTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflating with attach set to true would return the
    // parent, not the layout root that bind casts.
    View root = inflater.inflate(R.layout.list_coin_tele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCoinTeleBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its ID can be reported.
    int id;
    // Lookups run in field order, so if cv_rating and tvPrice are both absent, only cv_rating is
    // reported.
    missingId: {
      id = R.id.cv_rating;
      CardView cvRating = rootView.findViewById(id);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lay_btn_coin;
      // A view with this ID that is not a ComplexView throws ClassCastException here rather than
      // taking the missing-ID branch.
      ComplexView layBtnCoin = rootView.findViewById(id);
      if (layBtnCoin == null) {
        break missingId;
      }

      id = R.id.note;
      RelativeLayout note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // The child named view is a RelativeLayout distinct from the root and from the
      // RelativeLayouts note and view_patient_payment.
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_patient_payment;
      RelativeLayout viewPatientPayment = rootView.findViewById(id);
      if (viewPatientPayment == null) {
        break missingId;
      }

      id = R.id.viewStatusAccount;
      View viewStatusAccount = rootView.findViewById(id);
      if (viewStatusAccount == null) {
        break missingId;
      }

      id = R.id.viewTabImgColor;
      View viewTabImgColor = rootView.findViewById(id);
      if (viewTabImgColor == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since this cast is the only check on its type.
      return new ListCoinTeleBinding((RelativeLayout) rootView, cvRating, imgProfile, layBtnCoin,
          note, tvCoin, tvPrice, view, viewPatientPayment, viewStatusAccount, viewTabImgColor);
    }
    // Reached only by a break, and id then holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
