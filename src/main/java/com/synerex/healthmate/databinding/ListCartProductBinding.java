/*
 * Turns the list_cart_product layout into one object exposing six child views, including a nested
 * RecyclerView, with a RelativeLayout as its root. Both inflate overloads end in bind, which does
 * the ID lookups. Callers that inflated the layout by other means can call bind directly on its
 * root. A missing child ends binding with a NullPointerException that names the missing ID, so a
 * returned object always has all six fields set.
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

/**
 * Instances come only from bind through the private constructor, so fields never change after
 * construction.
 */
public final class ListCartProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShipping;

  /**
   * The binding only holds this RecyclerView; any adapter or layout manager it needs is set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recItemBuyinShop;

  @NonNull
  public final TextView tvDetailShipping;

  @NonNull
  public final TextView tvPriceShipping;

  @NonNull
  public final TextView tvShopShipping;

  @NonNull
  public final RelativeLayout viewPriceShipping;

  private ListCartProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShipping,
      @NonNull RecyclerView recItemBuyinShop, @NonNull TextView tvDetailShipping,
      @NonNull TextView tvPriceShipping, @NonNull TextView tvShopShipping,
      @NonNull RelativeLayout viewPriceShipping) {
    this.rootView = rootView;
    this.imgShipping = imgShipping;
    this.recItemBuyinShop = recItemBuyinShop;
    this.tvDetailShipping = tvDetailShipping;
    this.tvPriceShipping = tvPriceShipping;
    this.tvShopShipping = tvShopShipping;
    this.viewPriceShipping = viewPriceShipping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is this layout's root, which bind casts and
    // stores.
    View root = inflater.inflate(R.layout.list_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCartProductBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its ID can be reported.
    int id;
    // Lookups run in field order, so when several IDs are missing only the first one is reported;
    // for example, with both tvPriceShipping and viewPriceShipping absent, the message names
    // tvPriceShipping.
    missingId: {
      id = R.id.imgShipping;
      ImageView imgShipping = rootView.findViewById(id);
      if (imgShipping == null) {
        break missingId;
      }

      id = R.id.recItemBuyinShop;
      RecyclerView recItemBuyinShop = rootView.findViewById(id);
      if (recItemBuyinShop == null) {
        break missingId;
      }

      id = R.id.tvDetailShipping;
      TextView tvDetailShipping = rootView.findViewById(id);
      if (tvDetailShipping == null) {
        break missingId;
      }

      id = R.id.tvPriceShipping;
      TextView tvPriceShipping = rootView.findViewById(id);
      if (tvPriceShipping == null) {
        break missingId;
      }

      id = R.id.tvShopShipping;
      TextView tvShopShipping = rootView.findViewById(id);
      if (tvShopShipping == null) {
        break missingId;
      }

      id = R.id.viewPriceShipping;
      RelativeLayout viewPriceShipping = rootView.findViewById(id);
      if (viewPriceShipping == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException after all six lookups succeed.
      return new ListCartProductBinding((RelativeLayout) rootView, imgShipping, recItemBuyinShop,
          tvDetailShipping, tvPriceShipping, tvShopShipping, viewPriceShipping);
    }
    // Reached only through a break, and id then holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
