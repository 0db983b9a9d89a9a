/*
 * Gives typed access to the views of the list_item_in_shop layout, so callers read fields instead
 * of searching the view tree. Either inflate overload builds the tree and passes its root to bind.
 * bind looks up thirteen child views by id and hands them, with the root, to the private
 * constructor. If any lookup finds nothing, bind throws before an instance exists, so every field
 * of a returned binding is set.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListItemInShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null on every instance,
   * because bind rejects any null lookup.
   */
  @NonNull
  public final TextView addProduct;

  @NonNull
  public final ImageView imgFlagSelect;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView minusProduct;

  @NonNull
  public final TextView tvDeleteShipping;

  @NonNull
  public final TextView tvNumProduct;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout viewAddNumProduct;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final FrameLayout viewImg;

  @NonNull
  public final View viewUnderLine;

  /**
   * Private, so bind is the only way to get an instance, and only after all thirteen lookups have
   * succeeded.
   */
  private ListItemInShopBinding(@NonNull RelativeLayout rootView, @NonNull TextView addProduct,
      @NonNull ImageView imgFlagSelect, @NonNull ImageView imgProduct, @NonNull TextView line1,
      @NonNull TextView minusProduct, @NonNull TextView tvDeleteShipping,
      @NonNull TextView tvNumProduct, @NonNull TextView tvPackageName, @NonNull TextView tvPrice,
      @NonNull LinearLayout viewAddNumProduct, @NonNull RelativeLayout viewDetail,
      @NonNull FrameLayout viewImg, @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.imgFlagSelect = imgFlagSelect;
    this.imgProduct = imgProduct;
    this.line1 = line1;
    this.minusProduct = minusProduct;
    this.tvDeleteShipping = tvDeleteShipping;
    this.tvNumProduct = tvNumProduct;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.viewAddNumProduct = viewAddNumProduct;
    this.viewDetail = viewDetail;
    this.viewImg = viewImg;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so layout_ attributes
    // on the layout's top element take effect only once a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps the
    // inflater from adding the view, which the next step does.
    View root = inflater.inflate(R.layout.list_item_in_shop, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so id names only the first
      // missing view. If tvPrice and viewImg were both absent, id would still be R.id.tvPrice when
      // the block exits.
      id = R.id.addProduct;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // TextView. A view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      TextView addProduct = rootView.findViewById(id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.imgFlagSelect;
      ImageView imgFlagSelect = rootView.findViewById(id);
      if (imgFlagSelect == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.minusProduct;
      TextView minusProduct = rootView.findViewById(id);
      if (minusProduct == null) {
        break missingId;
      }

      id = R.id.tvDeleteShipping;
      TextView tvDeleteShipping = rootView.findViewById(id);
      if (tvDeleteShipping == null) {
        break missingId;
      }

      id = R.id.tvNumProduct;
      TextView tvNumProduct = rootView.findViewById(id);
      if (tvNumProduct == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewAddNumProduct;
      LinearLayout viewAddNumProduct = rootView.findViewById(id);
      if (viewAddNumProduct == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      RelativeLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewImg;
      FrameLayout viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View viewUnderLine = rootView.findViewById(id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // bind expects the given root to be a RelativeLayout; any other view class fails this cast.
      return new ListItemInShopBinding((RelativeLayout) rootView, addProduct, imgFlagSelect,
          imgProduct, line1, minusProduct, tvDeleteShipping, tvNumProduct, tvPackageName, tvPrice,
          viewAddNumProduct, viewDetail, viewImg, viewUnderLine);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName returns
    // its full package:type/entry name, ending in id/addProduct if the first check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
