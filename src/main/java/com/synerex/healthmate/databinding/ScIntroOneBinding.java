/*
 * Wraps the views of layout sc_intro_one under a ConstraintLayout root: a Guideline, an ImageView
 * and two TextViews. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds each child by id, then either builds the binding or throws NullPointerException naming the
 * first missing id.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScIntroOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up and held like any other child, so the layout must keep a view of
   * that type with id guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final TextView tvIntroDetail;

  @NonNull
  public final TextView tvIntroTitle;

  private ScIntroOneBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imgIntro, @NonNull TextView tvIntroDetail, @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgIntro = imgIntro;
    this.tvIntroDetail = tvIntroDetail;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScIntroOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScIntroOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.sc_intro_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScIntroOneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The lookup order (guideline, img_intro, tv_intro_detail, tv_intro_title) decides which id
      // the error reports when several are absent.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_intro;
      ImageView imgIntro = rootView.findViewById(id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_detail;
      TextView tvIntroDetail = rootView.findViewById(id);
      if (tvIntroDetail == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other class throws
      // ClassCastException.
      return new ScIntroOneBinding((ConstraintLayout) rootView, guideline, imgIntro, tvIntroDetail,
          tvIntroTitle);
    }
    // Only the id that ended the block is turned into a resource name and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
