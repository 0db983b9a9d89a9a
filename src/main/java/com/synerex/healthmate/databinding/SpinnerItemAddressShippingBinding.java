/*
 * Binds a spinner item layout for shipping addresses whose only view is a TextView root, exposed
 * again as text1. Every path ends in bind, which rejects null and casts the root.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * A view binding for layout file R.layout.spinner_item_address_shipping.
 */
public final class SpinnerItemAddressShippingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerItemAddressShippingBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemAddressShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemAddressShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attachment is a separate addView call.
    View root = inflater.inflate(R.layout.spinner_item_address_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemAddressShippingBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this line guards against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same instance; a root that is not a TextView throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemAddressShippingBinding((TextView) rootView, text1);
  }
}
