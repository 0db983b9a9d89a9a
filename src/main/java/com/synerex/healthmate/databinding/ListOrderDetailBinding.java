/*
 * Binds the views of the list_order_detail layout, whose root is a MaterialCardView, to typed
 * final fields so callers reach them without repeated lookups. Either inflate overload creates the
 * layout and passes its root to bind, which looks up nine child ids in a fixed order and hands
 * them to the private constructor. bind can also be called on a view inflated elsewhere. A binding
 * is built only when every lookup succeeds, so each public field is non-null once an instance
 * exists.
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

import com.google.android.material.card.MaterialCardView;
import com.synerex.healthmate.R;

public final class ListOrderDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgPill;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNameOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewImg;

  @NonNull
  public final RelativeLayout viewMain;

  @NonNull
  public final RelativeLayout viewTaxNum;

  private ListOrderDetailBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgOrder,
      @NonNull ImageView imgPill, @NonNull TextView tvAmount, @NonNull TextView tvNameOrder,
      @NonNull TextView tvPrice, @NonNull RelativeLayout viewDetail,
      @NonNull RelativeLayout viewImg, @NonNull RelativeLayout viewMain,
      @NonNull RelativeLayout viewTaxNum) {
    this.rootView = rootView;
    this.imgOrder = imgOrder;
    this.imgPill = imgPill;
    this.tvAmount = tvAmount;
    this.tvNameOrder = tvNameOrder;
    this.tvPrice = tvPrice;
    this.viewDetail = viewDetail;
    this.viewImg = viewImg;
    this.viewMain = viewMain;
    this.viewTaxNum = viewTaxNum;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout parameters from it,
    // while the adding is left to the next step.
    View root = inflater.inflate(R.layout.list_order_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws a NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so with both tvAmount and viewMain absent the loop stops at
    // tvAmount and only that name reaches the message.
    missingId: {
      id = R.id.imgOrder;
      ImageView imgOrder = rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.imgPill;
      ImageView imgPill = rootView.findViewById(id);
      if (imgPill == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNameOrder;
      TextView tvNameOrder = rootView.findViewById(id);
      if (tvNameOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      RelativeLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewImg;
      RelativeLayout viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewMain;
      RelativeLayout viewMain = rootView.findViewById(id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.viewTaxNum;
      RelativeLayout viewTaxNum = rootView.findViewById(id);
      if (viewTaxNum == null) {
        break missingId;
      }

      // Even with all nine children found, this cast throws ClassCastException if the view given
      // to bind is not a MaterialCardView.
      return new ListOrderDetailBinding((MaterialCardView) rootView, imgOrder, imgPill, tvAmount,
          tvNameOrder, tvPrice, viewDetail, viewImg, viewMain, viewTaxNum);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, and
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
