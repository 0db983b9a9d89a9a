/*
 * Wraps one inflated list_perschase_order layout, whose root is a RelativeLayout, and exposes
 * fifteen of its descendant views as typed public fields. Callers can call inflate, which then
 * hands the new root to bind, or they can pass an already inflated view straight to bind. bind
 * looks up each child by id and stops at the first one that is absent. When every child is found,
 * it builds the instance through the private constructor. The fields are final and are set only
 * there, so a binding always points at the same views.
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
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListPerschaseOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding root
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgRatingScore;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutPriceTotal;

  @NonNull
  public final RelativeLayout layoutSendOrderPrice;

  @NonNull
  public final TextView priceTotal;

  /**
   * bind only looks this list up and sets nothing on it, so any adapter or layout manager has to
   * be attached by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewProductList;

  @NonNull
  public final TextView sendOrderPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvProductList;

  @NonNull
  public final TextView tvSendOrderPrice;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private ListPerschaseOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView imgRatingScore, @NonNull ImageView imgStatus,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout layoutDate,
      @NonNull RelativeLayout layoutDetail, @NonNull RelativeLayout layoutPriceTotal,
      @NonNull RelativeLayout layoutSendOrderPrice, @NonNull TextView priceTotal,
      @NonNull RecyclerView recyclerViewProductList, @NonNull TextView sendOrderPrice,
      @NonNull TextView tvDate, @NonNull TextView tvPriceTotal, @NonNull TextView tvProductList,
      @NonNull TextView tvSendOrderPrice) {
    this.rootView = rootView;
    this.date = date;
    this.imgRatingScore = imgRatingScore;
    this.imgStatus = imgStatus;
    this.layout = layout;
    this.layoutDate = layoutDate;
    this.layoutDetail = layoutDetail;
    this.layoutPriceTotal = layoutPriceTotal;
    this.layoutSendOrderPrice = layoutSendOrderPrice;
    this.priceTotal = priceTotal;
    this.recyclerViewProductList = recyclerViewProductList;
    this.sendOrderPrice = sendOrderPrice;
    this.tvDate = tvDate;
    this.tvPriceTotal = tvPriceTotal;
    this.tvProductList = tvProductList;
    this.tvSendOrderPrice = tvSendOrderPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params built from a parent and is left unattached.
   */
  @NonNull
  public static ListPerschaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ListPerschaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. The attach happens on the next line only when asked, and bind then
    // runs on that same root.
    View root = inflater.inflate(R.layout.list_perschase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and keeps each match in a typed local. findViewById can
   * match rootView itself or any descendant, and because the result is assigned to a typed
   * variable, a view of the wrong class throws ClassCastException at that line rather than
   * yielding null.
   */
  @NonNull
  public static ListPerschaseOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id that failed. For example, if date and
    // imgRatingScore exist but imgStatus does not, id ends as R.id.imgStatus and the later ids are
    // never looked up.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imgRatingScore;
      ImageView imgRatingScore = rootView.findViewById(id);
      if (imgRatingScore == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      RelativeLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      RelativeLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutPriceTotal;
      RelativeLayout layoutPriceTotal = rootView.findViewById(id);
      if (layoutPriceTotal == null) {
        break missingId;
      }

      id = R.id.layoutSendOrderPrice;
      RelativeLayout layoutSendOrderPrice = rootView.findViewById(id);
      if (layoutSendOrderPrice == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      TextView priceTotal = rootView.findViewById(id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductList;
      RecyclerView recyclerViewProductList = rootView.findViewById(id);
      if (recyclerViewProductList == null) {
        break missingId;
      }

      id = R.id.sendOrderPrice;
      TextView sendOrderPrice = rootView.findViewById(id);
      if (sendOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvProductList;
      TextView tvProductList = rootView.findViewById(id);
      if (tvProductList == null) {
        break missingId;
      }

      id = R.id.tvSendOrderPrice;
      TextView tvSendOrderPrice = rootView.findViewById(id);
      if (tvSendOrderPrice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the root itself to be a
      // RelativeLayout; otherwise ClassCastException is thrown here.
      return new ListPerschaseOrderBinding((RelativeLayout) rootView, date, imgRatingScore,
          imgStatus, layout, layoutDate, layoutDetail, layoutPriceTotal, layoutSendOrderPrice,
          priceTotal, recyclerViewProductList, sendOrderPrice, tvDate, tvPriceTotal, tvProductList,
          tvSendOrderPrice);
    }
    // Turns the failed id into its full resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
