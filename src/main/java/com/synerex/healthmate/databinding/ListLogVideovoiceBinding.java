/*
 * Binds the list_log_videovoice layout, exposing eighteen child views plus the RelativeLayout
 * root. Either inflate overload passes the new root to bind. bind resolves each id in field order
 * and throws a NullPointerException naming the first one not found. Only when all eighteen lookups
 * succeed does the private constructor store them, so no field of a returned binding is null.
 * Several ids share names with the list_log_coin layout, but each binding searches only its own
 * root.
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

public final class ListLogVideovoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx CardView; the view under cv_rating must be that class or the assignment
   * cast fails.
   */
  @NonNull
  public final CardView cvRating;

  @NonNull
  public final ImageView imgRx;

  @NonNull
  public final ImageView imvProfile;

  /**
   * Bound from R.id.layoutCoin, a different id constant from the layout_coin used by the coin log
   * binding.
   */
  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoreCoin;

  @NonNull
  public final TextView tvName;

  /**
   * Despite the tv prefix, tvOper and tvOperRx are ImageViews, so callers must use them as images,
   * not text.
   */
  @NonNull
  public final ImageView tvOper;

  @NonNull
  public final ImageView tvOperRx;

  @NonNull
  public final TextView tvRx;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bound from R.id.tv_Time, with a capital T, unlike tv_time in the coin log layout.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtTimeSecond;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RelativeLayout viewCoinIncome;

  @NonNull
  public final RelativeLayout viewPatientPayment;

  @NonNull
  public final RelativeLayout viewPrescription;

  @NonNull
  public final View viewTabImgColor;

  private ListLogVideovoiceBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRating,
      @NonNull ImageView imgRx, @NonNull ImageView imvProfile, @NonNull LinearLayout layoutCoin,
      @NonNull TextView tvCoin, @NonNull TextView tvMoreCoin, @NonNull TextView tvName,
      @NonNull ImageView tvOper, @NonNull ImageView tvOperRx, @NonNull TextView tvRx,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView txtTimeSecond,
      @NonNull RelativeLayout view, @NonNull RelativeLayout viewCoinIncome,
      @NonNull RelativeLayout viewPatientPayment, @NonNull RelativeLayout viewPrescription,
      @NonNull View viewTabImgColor) {
    this.rootView = rootView;
    this.cvRating = cvRating;
    this.imgRx = imgRx;
    this.imvProfile = imvProfile;
    this.layoutCoin = layoutCoin;
    this.tvCoin = tvCoin;
    this.tvMoreCoin = tvMoreCoin;
    this.tvName = tvName;
    this.tvOper = tvOper;
    this.tvOperRx = tvOperRx;
    this.tvRx = tvRx;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.txtTimeSecond = txtTimeSecond;
    this.view = view;
    this.viewCoinIncome = viewCoinIncome;
    this.viewPatientPayment = viewPatientPayment;
    this.viewPrescription = viewPrescription;
    this.viewTabImgColor = viewTabImgColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLogVideovoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLogVideovoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; adding to it is left to the check
    // below.
    View root = inflater.inflate(R.layout.list_log_videovoice, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLogVideovoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Eighteen lookups run in field order. With tvName and tvStatus both absent, only tvName is
      // reported, because the block exits at the first null.
      id = R.id.cv_rating;
      CardView cvRating = rootView.findViewById(id);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.imgRx;
      ImageView imgRx = rootView.findViewById(id);
      if (imgRx == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ImageView imvProfile = rootView.findViewById(id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.layoutCoin;
      LinearLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvMoreCoin;
      TextView tvMoreCoin = rootView.findViewById(id);
      if (tvMoreCoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOper;
      // Assigned as an ImageView, so a TextView under R.id.tvOper would throw ClassCastException
      // instead of being reported as missing.
      ImageView tvOper = rootView.findViewById(id);
      if (tvOper == null) {
        break missingId;
      }

      id = R.id.tvOperRx;
      ImageView tvOperRx = rootView.findViewById(id);
      if (tvOperRx == null) {
        break missingId;
      }

      id = R.id.tvRx;
      TextView tvRx = rootView.findViewById(id);
      if (tvRx == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtTimeSecond;
      TextView txtTimeSecond = rootView.findViewById(id);
      if (txtTimeSecond == null) {
        break missingId;
      }

      id = R.id.view;
      // The field named view is the RelativeLayout under R.id.view, found among rootView and its
      // descendants.
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewCoinIncome;
      RelativeLayout viewCoinIncome = rootView.findViewById(id);
      if (viewCoinIncome == null) {
        break missingId;
      }

      id = R.id.view_patient_payment;
      RelativeLayout viewPatientPayment = rootView.findViewById(id);
      if (viewPatientPayment == null) {
        break missingId;
      }

      id = R.id.viewPrescription;
      RelativeLayout viewPrescription = rootView.findViewById(id);
      if (viewPrescription == null) {
        break missingId;
      }

      id = R.id.view_tab_img_color;
      View viewTabImgColor = rootView.findViewById(id);
      if (viewTabImgColor == null) {
        break missingId;
      }

      // bind requires a RelativeLayout root; another view class fails this cast.
      return new ListLogVideovoiceBinding((RelativeLayout) rootView, cvRating, imgRx, imvProfile,
          layoutCoin, tvCoin, tvMoreCoin, tvName, tvOper, tvOperRx, tvRx, tvStatus, tvTime,
          txtTimeSecond, view, viewCoinIncome, viewPatientPayment, viewPrescription,
          viewTabImgColor);
    }
    // Reached only by a break, so id is the failed lookup. getResourceName gives its
    // package:type/entry name, for example ending in id/tv_Time when that check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
