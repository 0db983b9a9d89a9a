/*
 * Binds the views of the sc_patient_bill layout, whose root is a RelativeLayout, to typed final
 * fields. inflate builds the tree and hands it to bind. bind checks the ids one by one, in the
 * same order as the fields, and only then builds the instance through the private constructor. The
 * toolbar id becomes a nested ToolbarBackBinding instead of a raw view. The references are
 * assigned once and stay fixed for the life of the instance.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ScrollDetect;

public final class ScPatientBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtPromoCode;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ScrollDetect scrollView;

  /**
   * An ImageView, and no listener is set on it here, so callers attach any click handling
   * themselves.
   */
  @NonNull
  public final ImageView sendCode;

  /**
   * Nested binding built from the view with id toolbar. It is a ToolbarBackBinding, unlike the
   * ToolbarMenuBinding used by the add-detail screen.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvMeetDate;

  @NonNull
  public final TextView tvQRpay;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeLabel;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumLabel;

  @NonNull
  public final TextView tvTitleHowtoPay;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final RelativeLayout viewCredit;

  @NonNull
  public final CardView viewPlaceMeet;

  @NonNull
  public final RelativeLayout viewQRcode;

  /**
   * Private: only bind calls it, after every argument has been found non-null.
   */
  private ScPatientBillBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtPromoCode,
      @NonNull ImageView imgLogo, @NonNull ImageView imgQRCode, @NonNull ScrollDetect scrollView,
      @NonNull ImageView sendCode, @NonNull ToolbarBackBinding toolbar, @NonNull TextView tvCredit,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvMeetDate, @NonNull TextView tvQRpay,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceChargeLabel,
      @NonNull TextView tvStartEndTime, @NonNull TextView tvSum, @NonNull TextView tvSumLabel,
      @NonNull TextView tvTitleHowtoPay, @NonNull RelativeLayout viewContent,
      @NonNull RelativeLayout viewCredit, @NonNull CardView viewPlaceMeet,
      @NonNull RelativeLayout viewQRcode) {
    this.rootView = rootView;
    this.edtPromoCode = edtPromoCode;
    this.imgLogo = imgLogo;
    this.imgQRCode = imgQRCode;
    this.scrollView = scrollView;
    this.sendCode = sendCode;
    this.toolbar = toolbar;
    this.tvCredit = tvCredit;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvMeetDate = tvMeetDate;
    this.tvQRpay = tvQRpay;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeLabel = tvServiceChargeLabel;
    this.tvStartEndTime = tvStartEndTime;
    this.tvSum = tvSum;
    this.tvSumLabel = tvSumLabel;
    this.tvTitleHowtoPay = tvTitleHowtoPay;
    this.viewContent = viewContent;
    this.viewCredit = viewCredit;
    this.viewPlaceMeet = viewPlaceMeet;
    this.viewQRcode = viewQRcode;
  }

  /**
   * Returns the object passed to bind, cast there to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form that inflates with no parent, so no parent-based layout params are made for
   * the root until a caller adds it somewhere.
   */
  @NonNull
  public static ScPatientBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added before bind runs, so a
   * missing id throws after the view is already in parent.
   */
  @NonNull
  public static ScPatientBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_patient_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before calling findViewById, so when one lookup returns null, id names
   * that view. For example, if tv_sum is absent, earlier ids such as tv_discount have already
   * passed and the error names tv_sum. Ids are matched anywhere in the tree, including rootView
   * itself.
   */
  @NonNull
  public static ScPatientBillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.edt_promo_code;
      EditText edtPromoCode = rootView.findViewById(id);
      if (edtPromoCode == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollDetect scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_code;
      ImageView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If ToolbarBackBinding.bind throws, the exception leaves this method directly rather than
      // through the missing-id message below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.tvCredit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = rootView.findViewById(id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_meet_date;
      TextView tvMeetDate = rootView.findViewById(id);
      if (tvMeetDate == null) {
        break missingId;
      }

      id = R.id.tvQRpay;
      TextView tvQRpay = rootView.findViewById(id);
      if (tvQRpay == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_label;
      TextView tvServiceChargeLabel = rootView.findViewById(id);
      if (tvServiceChargeLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = rootView.findViewById(id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_sum_label;
      TextView tvSumLabel = rootView.findViewById(id);
      if (tvSumLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleHowtoPay;
      TextView tvTitleHowtoPay = rootView.findViewById(id);
      if (tvTitleHowtoPay == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_credit;
      RelativeLayout viewCredit = rootView.findViewById(id);
      if (viewCredit == null) {
        break missingId;
      }

      id = R.id.view_place_meet;
      CardView viewPlaceMeet = rootView.findViewById(id);
      if (viewPlaceMeet == null) {
        break missingId;
      }

      id = R.id.view_QRcode;
      RelativeLayout viewQRcode = rootView.findViewById(id);
      if (viewQRcode == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all twenty-one lookups have succeeded.
      return new ScPatientBillBinding((RelativeLayout) rootView, edtPromoCode, imgLogo, imgQRCode,
          scrollView, sendCode, binding_toolbar, tvCredit, tvDiscount, tvDiscountLabel, tvMeetDate,
          tvQRpay, tvServiceCharge, tvServiceChargeLabel, tvStartEndTime, tvSum, tvSumLabel,
          tvTitleHowtoPay, viewContent, viewCredit, viewPlaceMeet, viewQRcode);
    }
    // Uses the resources of rootView to turn the int id into its full name for the message. The
    // name keeps the id as defined, so view_QRcode appears in its mixed case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
