/*
 * Maps the header_detail_servise layout onto typed fields under a RelativeLayout root: two images,
 * seven text views, four RelativeLayout containers and two separate divider views. The inflate
 * overloads create the view tree and pass its root to bind, while bind alone can wrap a tree
 * inflated elsewhere. Either way, a binding is returned only after all fifteen IDs resolve. Once
 * built, the fields are final and point at the same view objects for as long as the binding lives.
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

public final class HeaderDetailServiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final ImageView imgShopping;

  @NonNull
  public final TextView tvCompanyPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNameCompany;

  @NonNull
  public final TextView tvNumCustomer;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvRatingServise;

  @NonNull
  public final RelativeLayout viewDetailSc;

  @NonNull
  public final RelativeLayout viewDiscount;

  @NonNull
  public final RelativeLayout viewDiscountProduct;

  @NonNull
  public final RelativeLayout viewImgProduct;

  /**
   * Bound to R.id.view_line. viewLine1 is a different view, bound to R.id.viewLine, so the two
   * must not be swapped when editing the layout.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private HeaderDetailServiseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCompany, @NonNull ImageView imgShopping,
      @NonNull TextView tvCompanyPrice, @NonNull TextView tvDiscount,
      @NonNull TextView tvNameCompany, @NonNull TextView tvNumCustomer,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPackageName,
      @NonNull TextView tvRatingServise, @NonNull RelativeLayout viewDetailSc,
      @NonNull RelativeLayout viewDiscount, @NonNull RelativeLayout viewDiscountProduct,
      @NonNull RelativeLayout viewImgProduct, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.imgShopping = imgShopping;
    this.tvCompanyPrice = tvCompanyPrice;
    this.tvDiscount = tvDiscount;
    this.tvNameCompany = tvNameCompany;
    this.tvNumCustomer = tvNumCustomer;
    this.tvOldPrice = tvOldPrice;
    this.tvPackageName = tvPackageName;
    this.tvRatingServise = tvRatingServise;
    this.viewDetailSc = viewDetailSc;
    this.viewDiscount = viewDiscount;
    this.viewDiscountProduct = viewDiscountProduct;
    this.viewImgProduct = viewImgProduct;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailServiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailServiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes the returned root the
    // inflated layout itself. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.header_detail_servise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailServiseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each records its ID first, so a break leaves id at the
    // first absent view. For example, if the three earlier views exist but R.id.tvDiscount does
    // not, id ends at R.id.tvDiscount.
    missingId: {
      id = R.id.imgCompany;
      ImageView imgCompany = rootView.findViewById(id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.imgShopping;
      ImageView imgShopping = rootView.findViewById(id);
      if (imgShopping == null) {
        break missingId;
      }

      id = R.id.tvCompanyPrice;
      TextView tvCompanyPrice = rootView.findViewById(id);
      if (tvCompanyPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvNameCompany;
      TextView tvNameCompany = rootView.findViewById(id);
      if (tvNameCompany == null) {
        break missingId;
      }

      id = R.id.tvNumCustomer;
      TextView tvNumCustomer = rootView.findViewById(id);
      if (tvNumCustomer == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvRatingServise;
      TextView tvRatingServise = rootView.findViewById(id);
      if (tvRatingServise == null) {
        break missingId;
      }

      // Layout IDs here mix snake_case and camelCase. Each must match the layout's ID exactly,
      // since findViewById uses the integer ID and not the field name.
      id = R.id.view_detail_sc;
      RelativeLayout viewDetailSc = rootView.findViewById(id);
      if (viewDetailSc == null) {
        break missingId;
      }

      id = R.id.viewDiscount;
      RelativeLayout viewDiscount = rootView.findViewById(id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.view_discount_product;
      RelativeLayout viewDiscountProduct = rootView.findViewById(id);
      if (viewDiscountProduct == null) {
        break missingId;
      }

      id = R.id.viewImgProduct;
      RelativeLayout viewImgProduct = rootView.findViewById(id);
      if (viewImgProduct == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException after all children were found.
      return new HeaderDetailServiseBinding((RelativeLayout) rootView, imgCompany, imgShopping,
          tvCompanyPrice, tvDiscount, tvNameCompany, tvNumCustomer, tvOldPrice, tvPackageName,
          tvRatingServise, viewDetailSc, viewDiscount, viewDiscountProduct, viewImgProduct, viewLine,
          viewLine1);
    }
    // getResourceName turns the integer ID left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
