package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * A view binding for the `sc_list_review` layout file.
 */
public final class ScListReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The average rating.
   */
  @NonNull
  public final AppCompatRatingBar averageRating;

  /**
   * The list of reviews.
   */
  @NonNull
  public final RecyclerView recReview;

  /**
   * The toolbar.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * The points.
   */
  @NonNull
  public final TextView tvPoint;

  /**
   * The review count.
   */
  @NonNull
  public final TextView tvReviewCount;

  /**
   * Like the other fields, this is required. Binding fails if view_show is absent from the layout.
   */
  @NonNull
  public final RelativeLayout viewShow;

  private ScListReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRatingBar averageRating, @NonNull RecyclerView recReview,
      @NonNull ToolbarBackBinding toolbar, @NonNull TextView tvPoint,
      @NonNull TextView tvReviewCount, @NonNull RelativeLayout viewShow) {
    this.rootView = rootView;
    this.averageRating = averageRating;
    this.recReview = recReview;
    this.toolbar = toolbar;
    this.tvPoint = tvPoint;
    this.tvReviewCount = tvReviewCount;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the `sc_list_review` layout file.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The `ScListReviewBinding` instance for the inflated layout.
   */
  @NonNull
  public static ScListReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the `sc_list_review` layout file.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return The `ScListReviewBinding` instance for the inflated layout.
   */
  @NonNull
  public static ScListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root. The parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.sc_list_review, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a `ScListReviewBinding` object to the specified root view.
   *
   * @param rootView The root view of the `sc_list_review` layout file.
   * @return The `ScListReviewBinding` instance for the bound layout file.
   */
  @NonNull
  public static ScListReviewBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      // Views are checked in this order. When several are missing, the exception names only the
      // first.
      AppCompatRatingBar averageRating = rootView.findViewById(R.id.average_rating);
      if (averageRating == null) {
        id = R.id.average_rating;
        break missingId;
      }
      RecyclerView recReview = rootView.findViewById(R.id.rec_review);
      if (recReview == null) {
        id = R.id.rec_review;
        break missingId;
      }
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The toolbar's nested binding runs before tv_point is looked up. A missing view inside the
      // included toolbar is therefore reported ahead of a missing tv_point, tv_review_count or
      // view_show.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        id = R.id.tv_point;
        break missingId;
      }
      TextView tvReviewCount = rootView.findViewById(R.id.tv_review_count);
      if (tvReviewCount == null) {
        id = R.id.tv_review_count;
        break missingId;
      }
      RelativeLayout viewShow = rootView.findViewById(R.id.view_show);
      if (viewShow == null) {
        id = R.id.view_show;
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a RelativeLayout. It happens only
      // once all six views are found.
      return new ScListReviewBinding((RelativeLayout) rootView, averageRating, recReview,
          binding_toolbar, tvPoint, tvReviewCount, viewShow);
    }
    // The numeric id becomes a "package:type/name" string so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
