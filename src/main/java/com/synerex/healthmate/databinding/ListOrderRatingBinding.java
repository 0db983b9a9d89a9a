/*
 * Binds the views of the list_order_rating layout, whose root is a RelativeLayout, including an
 * EditText and an AppCompatRatingBar, to typed fields. inflate creates the layout and calls bind.
 * bind searches the root's tree for nine ids, stopping at the first absent one. The private
 * constructor then stores the found views, so a returned binding never holds a null field. Callers
 * reach the root through getRoot and the children through the public fields.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListOrderRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutRating;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView unit;

  /**
   * Typed as plain View, so any widget carrying R.id.view satisfies the lookup below.
   */
  @NonNull
  public final View view;

  private ListOrderRatingBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtComment,
      @NonNull ImageView imgProduct, @NonNull RelativeLayout layoutDetail,
      @NonNull RelativeLayout layoutRating, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView tvProductName, @NonNull TextView tvUnit, @NonNull TextView unit,
      @NonNull View view) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.imgProduct = imgProduct;
    this.layoutDetail = layoutDetail;
    this.layoutRating = layoutRating;
    this.ratingBar = ratingBar;
    this.tvProductName = tvProductName;
    this.tvUnit = tvUnit;
    this.unit = unit;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are generated from one, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens in the separate step below, after
    // layout parameters have been taken from parent.
    View root = inflater.inflate(R.layout.list_order_rating, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If several ids are missing, only the earliest in this order is reported; for example,
    // without ratingBar and view, the message names ratingBar.
    missingId: {
      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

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

      id = R.id.layoutRating;
      RelativeLayout layoutRating = rootView.findViewById(id);
      if (layoutRating == null) {
        break missingId;
      }

      // The generic findViewById result is cast at this assignment, so a view with this id that is
      // not an AppCompatRatingBar throws ClassCastException here rather than breaking out.
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout.
      return new ListOrderRatingBinding((RelativeLayout) rootView, edtComment, imgProduct,
          layoutDetail, layoutRating, ratingBar, tvProductName, tvUnit, unit, view);
    }
    // id still holds the value of the failing lookup, and its resource name is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
