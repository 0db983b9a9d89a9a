/*
 * Gives typed access to the views of the item_add_drugs_phamacy layout: a RelativeLayout root and
 * eleven child views. The inflate overloads inflate the layout without attaching it, add it to the
 * parent if asked, and then hand the root to bind. bind looks up each child by id in a fixed order
 * and builds the holder only when every one is found. Otherwise it throws a NullPointerException
 * that names the first missing id. Every field is final and set once in the private constructor,
 * so instances come only from bind.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ItemAddDrugsPhamacyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the exact view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icMoreItem;

  @NonNull
  public final ImageView imgDrugs;

  @NonNull
  public final TextView tvEditShipping;

  @NonNull
  public final TextView tvNameDrug;

  @NonNull
  public final TextView tvSig;

  @NonNull
  public final TextView tvSigDetail;

  @NonNull
  public final TextView tvThen;

  @NonNull
  public final TextView tvThenDetail;

  @NonNull
  public final LinearLayout viewMore;

  @NonNull
  public final RelativeLayout viewNameDrug;

  @NonNull
  public final RelativeLayout viewTvThen;

  private ItemAddDrugsPhamacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icMoreItem,
      @NonNull ImageView imgDrugs, @NonNull TextView tvEditShipping, @NonNull TextView tvNameDrug,
      @NonNull TextView tvSig, @NonNull TextView tvSigDetail, @NonNull TextView tvThen,
      @NonNull TextView tvThenDetail, @NonNull LinearLayout viewMore,
      @NonNull RelativeLayout viewNameDrug, @NonNull RelativeLayout viewTvThen) {
    this.rootView = rootView;
    this.icMoreItem = icMoreItem;
    this.imgDrugs = imgDrugs;
    this.tvEditShipping = tvEditShipping;
    this.tvNameDrug = tvNameDrug;
    this.tvSig = tvSig;
    this.tvSigDetail = tvSigDetail;
    this.tvThen = tvThen;
    this.tvThenDetail = tvThenDetail;
    this.viewMore = viewMore;
    this.viewNameDrug = viewNameDrug;
    this.viewTvThen = viewTvThen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDrugsPhamacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout parameters are not generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDrugsPhamacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_add_drugs_phamacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDrugsPhamacyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // with both icMoreItem and tvSig absent, the message names icMoreItem.
      id = R.id.icMoreItem;
      ImageView icMoreItem = rootView.findViewById(id);
      if (icMoreItem == null) {
        break missingId;
      }

      id = R.id.imgDrugs;
      ImageView imgDrugs = rootView.findViewById(id);
      if (imgDrugs == null) {
        break missingId;
      }

      id = R.id.tvEditShipping;
      TextView tvEditShipping = rootView.findViewById(id);
      if (tvEditShipping == null) {
        break missingId;
      }

      id = R.id.tvNameDrug;
      TextView tvNameDrug = rootView.findViewById(id);
      if (tvNameDrug == null) {
        break missingId;
      }

      id = R.id.tvSig;
      TextView tvSig = rootView.findViewById(id);
      if (tvSig == null) {
        break missingId;
      }

      id = R.id.tvSigDetail;
      TextView tvSigDetail = rootView.findViewById(id);
      if (tvSigDetail == null) {
        break missingId;
      }

      id = R.id.tvThen;
      TextView tvThen = rootView.findViewById(id);
      if (tvThen == null) {
        break missingId;
      }

      id = R.id.tvThenDetail;
      TextView tvThenDetail = rootView.findViewById(id);
      if (tvThenDetail == null) {
        break missingId;
      }

      id = R.id.viewMore;
      LinearLayout viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.viewNameDrug;
      RelativeLayout viewNameDrug = rootView.findViewById(id);
      if (viewNameDrug == null) {
        break missingId;
      }

      id = R.id.viewTvThen;
      RelativeLayout viewTvThen = rootView.findViewById(id);
      if (viewTvThen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when all children were found.
      return new ItemAddDrugsPhamacyBinding((RelativeLayout) rootView, icMoreItem, imgDrugs,
          tvEditShipping, tvNameDrug, tvSig, tvSigDetail, tvThen, tvThenDetail, viewMore,
          viewNameDrug, viewTvThen);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
