/*
 * Holds typed references to the nine views of the camera bottom-sheet layout, found once by id so
 * callers skip repeated lookups. Both inflate overloads inflate the layout unattached, add it to
 * the parent only when asked, and hand the root to bind. bind looks up each required view in a
 * fixed order and builds the instance from them. A missing view makes bind throw a
 * NullPointerException that names the id. A root that is not a RelativeLayout fails the cast with
 * a ClassCastException.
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

public final class ViewButtomCameraBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot and cast to the layout's top-level type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final RelativeLayout viewBg;

  @NonNull
  public final RelativeLayout viewCamera;

  @NonNull
  public final RelativeLayout viewGallery;

  @NonNull
  public final LinearLayout viewReport;

  @NonNull
  public final RelativeLayout viewTabCamera;

  @NonNull
  public final RelativeLayout viewTitle;

  private ViewButtomCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icCamera,
      @NonNull ImageView imgGallery, @NonNull TextView tvReview, @NonNull RelativeLayout viewBg,
      @NonNull RelativeLayout viewCamera, @NonNull RelativeLayout viewGallery,
      @NonNull LinearLayout viewReport, @NonNull RelativeLayout viewTabCamera,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.icCamera = icCamera;
    this.imgGallery = imgGallery;
    this.tvReview = tvReview;
    this.viewBg = viewBg;
    this.viewCamera = viewCamera;
    this.viewGallery = viewGallery;
    this.viewReport = viewReport;
    this.viewTabCamera = viewTabCamera;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflation never attaches by itself. Attaching happens on the next
    // line only when requested, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.view_buttom_camera, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtomCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order and stop at the first miss. If several views are absent,
    // only the first one's id is reported.
    missingId: {
      id = R.id.icCamera;
      ImageView icCamera = rootView.findViewById(id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      // Underscore ids become camel-case fields, so R.id.tv_review fills tvReview.
      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.viewBg;
      RelativeLayout viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewCamera;
      RelativeLayout viewCamera = rootView.findViewById(id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      RelativeLayout viewGallery = rootView.findViewById(id);
      if (viewGallery == null) {
        break missingId;
      }

      id = R.id.view_report;
      LinearLayout viewReport = rootView.findViewById(id);
      if (viewReport == null) {
        break missingId;
      }

      id = R.id.viewTabCamera;
      RelativeLayout viewTabCamera = rootView.findViewById(id);
      if (viewTabCamera == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every field of the instance is
      // non-null.
      return new ViewButtomCameraBinding((RelativeLayout) rootView, icCamera, imgGallery, tvReview,
          viewBg, viewCamera, viewGallery, viewReport, viewTabCamera, viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
