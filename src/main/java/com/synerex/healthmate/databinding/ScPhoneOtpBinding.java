/*
 * Wraps the sc_phone_otp layout, exposing its nine child views as typed final fields. Both inflate
 * overloads inflate the layout and pass the result to bind. bind finds each child by id, reports
 * the first missing one by resource name, and otherwise builds the instance. The root must be a
 * RelativeLayout, because bind casts it.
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
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScPhoneOtpBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot and set once by the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final TextView policyTxt;

  @NonNull
  public final TextView regisTxt;

  @NonNull
  public final ImageView sendOtpBtn;

  @NonNull
  public final RelativeLayout viewPolicy;

  /**
   * Reached only from bind after all nine lookups succeed, so each field is non-null and final.
   */
  private ScPhoneOtpBinding(@NonNull RelativeLayout rootView, @NonNull TextView contactTxt,
      @NonNull ImageView imgFooter, @NonNull ImageView logo, @NonNull EditText phoneEdt,
      @NonNull TextView phoneTxt, @NonNull TextView policyTxt, @NonNull TextView regisTxt,
      @NonNull ImageView sendOtpBtn, @NonNull RelativeLayout viewPolicy) {
    this.rootView = rootView;
    this.contactTxt = contactTxt;
    this.imgFooter = imgFooter;
    this.logo = logo;
    this.phoneEdt = phoneEdt;
    this.phoneTxt = phoneTxt;
    this.policyTxt = policyTxt;
    this.regisTxt = regisTxt;
    this.sendOtpBtn = sendOtpBtn;
    this.viewPolicy = viewPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScPhoneOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScPhoneOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_phone_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScPhoneOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, and the remaining lookups
    // are skipped. Example: if phone_edt is missing, the break happens with id equal to
    // R.id.phone_edt, after contact_txt, img_footer and logo were found.
    missingId: {
      id = R.id.contact_txt;
      TextView contactTxt = rootView.findViewById(id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.img_footer;
      ImageView imgFooter = rootView.findViewById(id);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      // The result is cast to EditText, so a view of another type under phone_edt throws
      // ClassCastException here.
      EditText phoneEdt = rootView.findViewById(id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.policy_txt;
      TextView policyTxt = rootView.findViewById(id);
      if (policyTxt == null) {
        break missingId;
      }

      id = R.id.regis_txt;
      TextView regisTxt = rootView.findViewById(id);
      if (regisTxt == null) {
        break missingId;
      }

      id = R.id.send_otp_btn;
      ImageView sendOtpBtn = rootView.findViewById(id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      id = R.id.view_policy;
      RelativeLayout viewPolicy = rootView.findViewById(id);
      if (viewPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ScPhoneOtpBinding((RelativeLayout) rootView, contactTxt, imgFooter, logo, phoneEdt,
          phoneTxt, policyTxt, regisTxt, sendOtpBtn, viewPolicy);
    }
    // The resource name, of the form package:id/entry, identifies the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
