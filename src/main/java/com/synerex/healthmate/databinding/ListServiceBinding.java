/*
 * Inflates or wraps the list_service layout and exposes eleven child views: a coupon field, two
 * images, five text views, a detail container and two frame containers. inflate creates the view
 * and passes it to bind. bind finds each child by id in declaration order and builds the binding
 * only if all are present. Otherwise it throws, naming the first id that failed.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListServiceBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(); callers reach the children through the public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCoupon;

  @NonNull
  public final ImageView imgFlagSelect;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final FrameLayout viewImg;

  @NonNull
  public final FrameLayout viewSendCoupon;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ListServiceBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCoupon,
      @NonNull ImageView imgFlagSelect, @NonNull ImageView imvProfile, @NonNull TextView line1,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPackageName,
      @NonNull TextView tvPrice, @NonNull RelativeLayout viewDetail, @NonNull FrameLayout viewImg,
      @NonNull FrameLayout viewSendCoupon) {
    this.rootView = rootView;
    this.edtCoupon = edtCoupon;
    this.imgFlagSelect = imgFlagSelect;
    this.imvProfile = imvProfile;
    this.line1 = line1;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.viewDetail = viewDetail;
    this.viewImg = viewImg;
    this.viewSendCoupon = viewSendCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment is left to the check below.
    View root = inflater.inflate(R.layout.list_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that a break leaves id pointing at the view
      // that was not found. For example, a layout without tvName breaks after five successful
      // lookups with id set to tvName.
      id = R.id.edtCoupon;
      // findViewById searches the whole subtree under the root, so a child need not be a direct
      // child of it.
      EditText edtCoupon = rootView.findViewById(id);
      if (edtCoupon == null) {
        break missingId;
      }

      id = R.id.imgFlagSelect;
      ImageView imgFlagSelect = rootView.findViewById(id);
      if (imgFlagSelect == null) {
        break missingId;
      }

      id = R.id.imvProfile;
      ImageView imvProfile = rootView.findViewById(id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      // Unlike the single-view list layouts, viewDetail here is a looked-up descendant, not the
      // root.
      RelativeLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewImg;
      FrameLayout viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewSendCoupon;
      FrameLayout viewSendCoupon = rootView.findViewById(id);
      if (viewSendCoupon == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null, which backs the NonNull
      // annotations on the fields.
      return new ListServiceBinding((RelativeLayout) rootView, edtCoupon, imgFlagSelect, imvProfile,
          line1, tvDelete, tvName, tvPackageName, tvPrice, viewDetail, viewImg, viewSendCoupon);
    }
    // Runs only after a break; the name comes from the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
