/*
 * Binds the list_log_coin layout and exposes ten child views plus the RelativeLayout root. Both
 * inflate overloads end in bind, which looks up each view by id in field order. The first id that
 * finds nothing is reported in a NullPointerException; when all ten are found, the private
 * constructor stores them. A returned binding therefore has no null fields.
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

public final class ListLogCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx CardView, so the view under cv_rating must be that class or the
   * assignment cast fails.
   */
  @NonNull
  public final CardView cvRating;

  @NonNull
  public final ImageView imvProfile;

  /**
   * imvProfilew is a separate ImageView under R.id.imv_profilew, looked up independently of
   * imvProfile.
   */
  @NonNull
  public final ImageView imvProfilew;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypePay;

  /**
   * This field holds the RelativeLayout found under R.id.view; the top view comes from getRoot,
   * not from this field.
   */
  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RelativeLayout viewPatientPayment;

  @NonNull
  public final View viewTabImgColor;

  private ListLogCoinBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRating,
      @NonNull ImageView imvProfile, @NonNull ImageView imvProfilew,
      @NonNull LinearLayout layoutCoin, @NonNull TextView tvCoin, @NonNull TextView tvTime,
      @NonNull TextView tvTypePay, @NonNull RelativeLayout view,
      @NonNull RelativeLayout viewPatientPayment, @NonNull View viewTabImgColor) {
    this.rootView = rootView;
    this.cvRating = cvRating;
    this.imvProfile = imvProfile;
    this.imvProfilew = imvProfilew;
    this.layoutCoin = layoutCoin;
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
    this.tvTypePay = tvTypePay;
    this.view = view;
    this.viewPatientPayment = viewPatientPayment;
    this.viewTabImgColor = viewTabImgColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLogCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLogCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_log_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLogCoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Checks run from cv_rating to view_tab_img_color. If layout_coin and tv_time were both
      // missing, the message would name layout_coin, because the block exits at the first null.
      id = R.id.cv_rating;
      CardView cvRating = rootView.findViewById(id);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ImageView imvProfile = rootView.findViewById(id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imv_profilew;
      ImageView imvProfilew = rootView.findViewById(id);
      if (imvProfilew == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      LinearLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      // The id is spelled tv_time, while neighbouring ids such as tvCoin use camel case; the R.id
      // constant named here must exist for this line to compile.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypePay;
      TextView tvTypePay = rootView.findViewById(id);
      if (tvTypePay == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_patient_payment;
      RelativeLayout viewPatientPayment = rootView.findViewById(id);
      if (viewPatientPayment == null) {
        break missingId;
      }

      id = R.id.view_tab_img_color;
      View viewTabImgColor = rootView.findViewById(id);
      if (viewTabImgColor == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListLogCoinBinding((RelativeLayout) rootView, cvRating, imvProfile, imvProfilew,
          layoutCoin, tvCoin, tvTime, tvTypePay, view, viewPatientPayment, viewTabImgColor);
    }
    // id still holds the failed lookup, so getResourceName reports that exact view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
