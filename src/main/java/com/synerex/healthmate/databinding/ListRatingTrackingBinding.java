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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListRatingTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout's btnSubmit must be a TextView or a subclass of it. Any other
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatCheckBox chkNameHide;

  @NonNull
  public final EditText edtReview;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgTypeComment;

  @NonNull
  public final AppCompatRatingBar rating;

  /**
   * Found but not configured here. Any adapter or layout manager it needs must be set by the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView recMsg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNameGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final RelativeLayout viewBody;

  @NonNull
  public final RelativeLayout viewEdtReview;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private; bind is its only caller and has already rejected every null argument.
   */
  private ListRatingTrackingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull AppCompatCheckBox chkNameHide, @NonNull EditText edtReview,
      @NonNull ImageView imgProduct, @NonNull ImageView imgTypeComment,
      @NonNull AppCompatRatingBar rating, @NonNull RecyclerView recMsg, @NonNull TextView tvAmount,
      @NonNull TextView tvNameGoods, @NonNull TextView tvPrice, @NonNull TextView tvTitile,
      @NonNull RelativeLayout viewBody, @NonNull RelativeLayout viewEdtReview,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkNameHide = chkNameHide;
    this.edtReview = edtReview;
    this.imgProduct = imgProduct;
    this.imgTypeComment = imgTypeComment;
    this.rating = rating;
    this.recMsg = recMsg;
    this.tvAmount = tvAmount;
    this.tvNameGoods = tvNameGoods;
    this.tvPrice = tvPrice;
    this.tvTitile = tvTitile;
    this.viewBody = viewBody;
    this.viewEdtReview = viewEdtReview;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRatingTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRatingTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout root even when parent is given.
    // Attaching, if wanted, follows below.
    View root = inflater.inflate(R.layout.list_rating_tracking, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRatingTrackingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first failed lookup in this order decides which id is reported. If both rating and
    // recMsg are missing, only rating is named.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being checked. It also gives
      // id a value on every path into the code after the block.
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chkNameHide;
      AppCompatCheckBox chkNameHide = rootView.findViewById(R.id.chkNameHide);
      if (chkNameHide == null) {
        break missingId;
      }

      id = R.id.edtReview;
      EditText edtReview = rootView.findViewById(R.id.edtReview);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(R.id.imgProduct);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgTypeComment;
      ImageView imgTypeComment = rootView.findViewById(R.id.imgTypeComment);
      if (imgTypeComment == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = rootView.findViewById(R.id.rating);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recMsg;
      RecyclerView recMsg = rootView.findViewById(R.id.recMsg);
      if (recMsg == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(R.id.tvAmount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNameGoods;
      TextView tvNameGoods = rootView.findViewById(R.id.tvNameGoods);
      if (tvNameGoods == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = rootView.findViewById(R.id.tvTitile);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.viewBody;
      RelativeLayout viewBody = rootView.findViewById(R.id.viewBody);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.viewEdtReview;
      RelativeLayout viewEdtReview = rootView.findViewById(R.id.viewEdtReview);
      if (viewEdtReview == null) {
        break missingId;
      }

      id = R.id.viewTop;
      RelativeLayout viewTop = rootView.findViewById(R.id.viewTop);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ListRatingTrackingBinding((RelativeLayout) rootView, btnSubmit, chkNameHide,
          edtReview, imgProduct, imgTypeComment, rating, recMsg, tvAmount, tvNameGoods, tvPrice,
          tvTitile, viewBody, viewEdtReview, viewTop);
    }
    // Turns the numeric id into its resource name, so the message shows an entry name such as
    // tvTitile rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
