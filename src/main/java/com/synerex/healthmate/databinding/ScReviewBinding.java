/*
 * Binds the sc_review layout: a CardView, a comment EditText, profile and submit image views, a
 * rating bar, a ScrollDetect container, a label and a nested toolbar binding. inflate builds the
 * layout and passes its root to bind. bind finds each view by id and wraps the toolbar view in a
 * ToolbarBackBinding. It then either constructs the binding or throws with the first id it could
 * not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ScrollDetect;

public final class ScReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvRating;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final ImageView imvSubmit;

  /**
   * Declared as AppCompatRatingBar, so the layout's rating view must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final ScrollDetect scrollView;

  /**
   * Holds the ToolbarBackBinding built from the toolbar view; the toolbar View itself is not
   * stored in this class.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvAddRating;

  /**
   * Private; reached only from bind once every lookup, including the toolbar, has returned a view.
   */
  private ScReviewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRating,
      @NonNull EditText edtComment, @NonNull ImageView imvProfile, @NonNull ImageView imvSubmit,
      @NonNull AppCompatRatingBar rating, @NonNull ScrollDetect scrollView,
      @NonNull ToolbarBackBinding toolbar, @NonNull TextView tvAddRating) {
    this.rootView = rootView;
    this.cvRating = cvRating;
    this.edtComment = edtComment;
    this.imvProfile = imvProfile;
    this.imvSubmit = imvSubmit;
    this.rating = rating;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddRating = tvAddRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees the layout's root rather than parent; addView then
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups go in field order, from cv_rating to tv_add_rating, so the reported id is the
   * earliest missing one.
   */
  @NonNull
  public static ScReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_rating;
      CardView cvRating = rootView.findViewById(id);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ImageView imvProfile = rootView.findViewById(id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imv_submit;
      ImageView imvSubmit = rootView.findViewById(id);
      if (imvSubmit == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollDetect scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its id is checked here; it is then
      // handed to ToolbarBackBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_add_rating is checked, so the nested bind has already happened if that
      // last lookup fails and the method throws.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.tv_add_rating;
      TextView tvAddRating = rootView.findViewById(id);
      if (tvAddRating == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout and throws ClassCastException otherwise.
      return new ScReviewBinding((RelativeLayout) rootView, cvRating, edtComment, imvProfile,
          imvSubmit, rating, scrollView, binding_toolbar, tvAddRating);
    }
    // For example, "com.synerex.healthmate:id/tv_add_rating" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
