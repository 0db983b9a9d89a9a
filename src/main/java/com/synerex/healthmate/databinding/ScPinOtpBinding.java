/*
 * Holds typed references to the views of the sc_pin_otp layout, so callers use fields instead of
 * looking views up by id. An instance comes from an inflate method, which builds the layout and
 * hands its root to bind, or from calling bind directly on a view tree that already exists. bind
 * looks up all eleven child views and throws if any one is absent. A constructed binding therefore
 * has every field set and non-null, and callers can read the fields and getRoot without checking.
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
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScPinOtpBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView confirmOtpBtn;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final LinearLayout layPin;

  @NonNull
  public final ImageView logo;

  /**
   * The four entry boxes, pinEdt1 through pinEdt4, are separate fields, each found by its own id;
   * nothing in this class joins their text.
   */
  @NonNull
  public final EditText pinEdt1;

  @NonNull
  public final EditText pinEdt2;

  @NonNull
  public final EditText pinEdt3;

  @NonNull
  public final EditText pinEdt4;

  @NonNull
  public final TextView pinOtpTxt;

  @NonNull
  public final TextView resendOtpBtn;

  @NonNull
  public final TextView txtDetail;

  /**
   * Private so that only bind can create an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private ScPinOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView confirmOtpBtn,
      @NonNull ImageView imgFooter, @NonNull LinearLayout layPin, @NonNull ImageView logo,
      @NonNull EditText pinEdt1, @NonNull EditText pinEdt2, @NonNull EditText pinEdt3,
      @NonNull EditText pinEdt4, @NonNull TextView pinOtpTxt, @NonNull TextView resendOtpBtn,
      @NonNull TextView txtDetail) {
    this.rootView = rootView;
    this.confirmOtpBtn = confirmOtpBtn;
    this.imgFooter = imgFooter;
    this.layPin = layPin;
    this.logo = logo;
    this.pinEdt1 = pinEdt1;
    this.pinEdt2 = pinEdt2;
    this.pinEdt3 = pinEdt3;
    this.pinEdt4 = pinEdt4;
    this.pinOtpTxt = pinOtpTxt;
    this.resendOtpBtn = resendOtpBtn;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must add
   * getRoot to a hierarchy. With no parent, LayoutInflater also drops the root's layout params
   * from the XML.
   */
  @NonNull
  public static ScPinOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScPinOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root and not parent. Passing parent still lets the root's layout params be built for
    // that container. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sc_pin_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. The lookups run in a fixed order,
   * so when several views are absent the exception names the earliest one in that order,
   * confirm_otp_btn first and txt_detail last.
   */
  @NonNull
  public static ScPinOtpBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirm_otp_btn;
      ImageView confirmOtpBtn = rootView.findViewById(id);
      if (confirmOtpBtn == null) {
        break missingId;
      }

      id = R.id.img_footer;
      ImageView imgFooter = rootView.findViewById(id);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.lay_pin;
      LinearLayout layPin = rootView.findViewById(id);
      if (layPin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pin_edt1;
      EditText pinEdt1 = rootView.findViewById(id);
      if (pinEdt1 == null) {
        break missingId;
      }

      id = R.id.pin_edt2;
      EditText pinEdt2 = rootView.findViewById(id);
      if (pinEdt2 == null) {
        break missingId;
      }

      id = R.id.pin_edt3;
      EditText pinEdt3 = rootView.findViewById(id);
      if (pinEdt3 == null) {
        break missingId;
      }

      id = R.id.pin_edt4;
      EditText pinEdt4 = rootView.findViewById(id);
      if (pinEdt4 == null) {
        break missingId;
      }

      id = R.id.pin_otp_txt;
      TextView pinOtpTxt = rootView.findViewById(id);
      if (pinOtpTxt == null) {
        break missingId;
      }

      id = R.id.resend_otp_btn;
      TextView resendOtpBtn = rootView.findViewById(id);
      if (resendOtpBtn == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      // Even when all eleven children are found, this cast throws ClassCastException if rootView
      // itself is not a RelativeLayout.
      return new ScPinOtpBinding((RelativeLayout) rootView, confirmOtpBtn, imgFooter, layPin, logo,
          pinEdt1, pinEdt2, pinEdt3, pinEdt4, pinOtpTxt, resendOtpBtn, txtDetail);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.synerex.healthmate:id/pin_edt3" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
