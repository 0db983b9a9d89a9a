/*
 * Gives typed access to the views of the list_patient_payment layout, whose root is a
 * RelativeLayout: a profile image, detail, name and price text views, and two nested
 * RelativeLayouts. The inflate methods create the tree and send it to bind. bind resolves six IDs
 * in order and returns a binding that holds them with the root, so payment rows are filled through
 * the fields.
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
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListPatientPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RelativeLayout viewPatientPayment;

  private ListPatientPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvProfile, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull RelativeLayout view,
      @NonNull RelativeLayout viewPatientPayment) {
    this.rootView = rootView;
    this.imvProfile = imvProfile;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.view = view;
    this.viewPatientPayment = viewPatientPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPatientPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPatientPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the parent only shapes layout params; attaching is decided
    // separately below.
    View root = inflater.inflate(R.layout.list_patient_payment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPatientPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imv_profile;
      ImageView imvProfile = rootView.findViewById(id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This row's own container ID is checked last, so if it is the only one absent, the five
      // earlier lookups still run first.
      id = R.id.view_patient_payment;
      RelativeLayout viewPatientPayment = rootView.findViewById(id);
      if (viewPatientPayment == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root throws
      // ClassCastException after all lookups pass.
      return new ListPatientPaymentBinding((RelativeLayout) rootView, imvProfile, tvDetail, tvName,
          tvPrice, view, viewPatientPayment);
    }
    // The failed ID's resource name goes into the message so the absent view can be traced in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
