/*
 * Binds the views of the list_order_product layout, whose root is a RelativeLayout, to seven typed
 * fields. The inflate overloads build the layout and delegate to bind, which checks each child id
 * in turn and constructs the binding only if all are found. Otherwise it throws a
 * NullPointerException that names the missing id. price and tvPrice are looked up under separate
 * ids, as are unit and tvUnit, so each pair must exist as two distinct views.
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

import com.synerex.healthmate.R;

public final class ListOrderProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView unit;

  private ListOrderProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProduct,
      @NonNull RelativeLayout layoutDetail, @NonNull TextView price, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvUnit, @NonNull TextView unit) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.layoutDetail = layoutDetail;
    this.price = price;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvUnit = tvUnit;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root carries no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, and the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.list_order_product, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null result breaks out with id still set to that view's id, so later views are
    // never searched.
    missingId: {
      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      RelativeLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ListOrderProductBinding((RelativeLayout) rootView, imgProduct, layoutDetail, price,
          tvPrice, tvProductName, tvUnit, unit);
    }
    // getResourceName gives the full resource name of the first missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
