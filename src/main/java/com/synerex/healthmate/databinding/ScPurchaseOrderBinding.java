/*
 * Binds the sc_purchase_order layout to two typed fields, a SwipeRefreshLayout and a RecyclerView,
 * with the root kept privately for getRoot. inflate builds the layout and hands its root to bind.
 * bind finds both views by id and throws NullPointerException naming the first one that is
 * missing.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  @NonNull
  public final RecyclerView recPurchaseOrder;

  private ScPurchaseOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout pullToRefreshPayment, @NonNull RecyclerView recPurchaseOrder) {
    this.rootView = rootView;
    this.pullToRefreshPayment = pullToRefreshPayment;
    this.recPurchaseOrder = recPurchaseOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not parent, is what reaches bind.
    // Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScPurchaseOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pull_to_refresh_payment;
      SwipeRefreshLayout pullToRefreshPayment = rootView.findViewById(id);
      if (pullToRefreshPayment == null) {
        break missingId;
      }

      id = R.id.rec_purchase_order;
      RecyclerView recPurchaseOrder = rootView.findViewById(id);
      if (recPurchaseOrder == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though both children were found.
      return new ScPurchaseOrderBinding((RelativeLayout) rootView, pullToRefreshPayment,
          recPurchaseOrder);
    }
    // For example, "com.synerex.healthmate:id/rec_purchase_order" when only the RecyclerView
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
