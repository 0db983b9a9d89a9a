/*
 * Wraps the sc_payment_credit_card layout, whose one required child is a WebView, in a typed
 * object. Either inflate overload builds the tree and passes its root to bind, and bind either
 * returns a binding holding that WebView or throws with the missing id's name.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScPaymentCreditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child looked up; callers reach the WebView through this field.
   */
  @NonNull
  public final WebView wVpayment;

  private ScPaymentCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView wVpayment) {
    this.rootView = rootView;
    this.wVpayment = wVpayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; the root is added below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sc_payment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScPaymentCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.wVpayment;
      WebView wVpayment = rootView.findViewById(id);
      if (wVpayment == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the cast requires the root to be a
      // RelativeLayout.
      return new ScPaymentCreditCardBinding((RelativeLayout) rootView, wVpayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
