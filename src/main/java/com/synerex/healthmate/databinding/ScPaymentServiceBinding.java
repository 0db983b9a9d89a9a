/*
 * Wraps the sc_payment_service layout so callers reach its ten child views through typed final
 * fields instead of looking each one up. Both inflate overloads build the view tree and pass it to
 * bind. bind finds every child by id, stops at the first one that is absent and reports it by
 * resource name; otherwise it builds the instance through the private constructor. The layout's
 * top-level view must be a RelativeLayout, because bind casts it before returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScPaymentServiceBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is exposed only through getRoot, while the child views are
   * public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView imgCheckAll;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  @NonNull
  public final RecyclerView recService;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final RelativeLayout viewBuyProduct;

  @NonNull
  public final RelativeLayout viewSelecteAll;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a non-null view
   * from construction on.
   */
  private ScPaymentServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView imgCheckAll, @NonNull View lineStep2,
      @NonNull SwipeRefreshLayout pullToRefreshPayment, @NonNull RecyclerView recService,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvSelectTitle,
      @NonNull RelativeLayout viewBuyProduct, @NonNull RelativeLayout viewSelecteAll) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgCheckAll = imgCheckAll;
    this.lineStep2 = lineStep2;
    this.pullToRefreshPayment = pullToRefreshPayment;
    this.recService = recService;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvSelectTitle = tvSelectTitle;
    this.viewBuyProduct = viewBuyProduct;
    this.viewSelecteAll = viewSelecteAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScPaymentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to derive layout params. Attaching is done by hand
    // below so that it happens only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sc_payment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScPaymentServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id, and the
    // lookups after it are skipped. Reaching the return means all ten were found. Example: if
    // btnPay and imgCheckAll exist but lineStep2 does not, id is R.id.lineStep2 at the break.
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imgCheckAll;
      ImageView imgCheckAll = rootView.findViewById(id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.lineStep2;
      View lineStep2 = rootView.findViewById(id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.pullToRefreshPayment;
      SwipeRefreshLayout pullToRefreshPayment = rootView.findViewById(id);
      if (pullToRefreshPayment == null) {
        break missingId;
      }

      // The field recService is found under the id rec_service, and tvAmountTitle and
      // tvSelectTitle below also use ids that differ from their field names. Each R.id here must
      // match the layout exactly, not the field name.
      id = R.id.rec_service;
      RecyclerView recService = rootView.findViewById(id);
      if (recService == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount_title;
      TextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvSelect_title;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.viewBuyProduct;
      RelativeLayout viewBuyProduct = rootView.findViewById(id);
      if (viewBuyProduct == null) {
        break missingId;
      }

      id = R.id.viewSelecteAll;
      RelativeLayout viewSelecteAll = rootView.findViewById(id);
      if (viewSelecteAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the bound root is not a
      // RelativeLayout.
      return new ScPaymentServiceBinding((RelativeLayout) rootView, btnPay, imgCheckAll, lineStep2,
          pullToRefreshPayment, recService, tvAmount, tvAmountTitle, tvSelectTitle, viewBuyProduct,
          viewSelecteAll);
    }
    // getResourceName returns a name of the form package:id/entry, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
