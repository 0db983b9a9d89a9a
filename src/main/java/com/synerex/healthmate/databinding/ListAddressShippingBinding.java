/*
 * Gives typed access to the list_address_shipping layout: a RelativeLayout root and eight child
 * views, one of them an EditText. inflate inflates without attaching, optionally adds the root to
 * the parent, and calls bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only bind creates instances, through
 * the private constructor that stores the views.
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

public final class ListAddressShippingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCorrect;

  @NonNull
  public final TextView tvAddressShipping;

  @NonNull
  public final TextView tvEditShipping;

  @NonNull
  public final TextView tvHeadAddressShipping;

  @NonNull
  public final TextView tvNameShipping;

  /**
   * Typed as EditText even though the neighbouring text fields are TextView. The layout must hold
   * an EditText or subclass under this id.
   */
  @NonNull
  public final EditText tvTelShipping;

  @NonNull
  public final TextView tvTextTelShipping;

  @NonNull
  public final RelativeLayout viewTel;

  private ListAddressShippingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCorrect, @NonNull TextView tvAddressShipping,
      @NonNull TextView tvEditShipping, @NonNull TextView tvHeadAddressShipping,
      @NonNull TextView tvNameShipping, @NonNull EditText tvTelShipping,
      @NonNull TextView tvTextTelShipping, @NonNull RelativeLayout viewTel) {
    this.rootView = rootView;
    this.imgCorrect = imgCorrect;
    this.tvAddressShipping = tvAddressShipping;
    this.tvEditShipping = tvEditShipping;
    this.tvHeadAddressShipping = tvHeadAddressShipping;
    this.tvNameShipping = tvNameShipping;
    this.tvTelShipping = tvTelShipping;
    this.tvTextTelShipping = tvTextTelShipping;
    this.viewTel = viewTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAddressShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAddressShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_address_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAddressShippingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // This order decides which missing id is reported. For example, if imgCorrect is found but
      // tvNameShipping and viewTel are both absent, the message names tvNameShipping.
      id = R.id.imgCorrect;
      ImageView imgCorrect = rootView.findViewById(id);
      if (imgCorrect == null) {
        break missingId;
      }

      id = R.id.tvAddressShipping;
      TextView tvAddressShipping = rootView.findViewById(id);
      if (tvAddressShipping == null) {
        break missingId;
      }

      id = R.id.tvEditShipping;
      TextView tvEditShipping = rootView.findViewById(id);
      if (tvEditShipping == null) {
        break missingId;
      }

      id = R.id.tvHeadAddressShipping;
      TextView tvHeadAddressShipping = rootView.findViewById(id);
      if (tvHeadAddressShipping == null) {
        break missingId;
      }

      id = R.id.tvNameShipping;
      TextView tvNameShipping = rootView.findViewById(id);
      if (tvNameShipping == null) {
        break missingId;
      }

      id = R.id.tvTelShipping;
      // The assignment casts the result, so a plain TextView with this id throws
      // ClassCastException here rather than reaching the null check.
      EditText tvTelShipping = rootView.findViewById(id);
      if (tvTelShipping == null) {
        break missingId;
      }

      id = R.id.tvTextTelShipping;
      TextView tvTextTelShipping = rootView.findViewById(id);
      if (tvTextTelShipping == null) {
        break missingId;
      }

      id = R.id.viewTel;
      RelativeLayout viewTel = rootView.findViewById(id);
      if (viewTel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ListAddressShippingBinding((RelativeLayout) rootView, imgCorrect,
          tvAddressShipping, tvEditShipping, tvHeadAddressShipping, tvNameShipping, tvTelShipping,
          tvTextTelShipping, viewTel);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full name used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
