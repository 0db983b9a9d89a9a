/*
 * Gives typed access to the image and text view in the list_package_service layout, whose root is
 * a ConstraintLayout. The inflate methods build the view tree and pass it to bind. bind finds each
 * child by ID and stores it, with the root, in a binding whose references are fixed once it is
 * built. Callers then reach the children through the fields.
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
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListPackageServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAptitude;

  private ListPackageServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAptitude) {
    this.rootView = rootView;
    this.img = img;
    this.tvAptitude = tvAptitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPackageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is left to the step below.
    View root = inflater.inflate(R.layout.list_package_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPackageServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvAptitude;
      TextView tvAptitude = rootView.findViewById(id);
      if (tvAptitude == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding a view with any other root
      // throws ClassCastException.
      return new ListPackageServiceBinding((ConstraintLayout) rootView, img, tvAptitude);
    }
    // id still holds the last ID tried, which is the one that failed, and getResourceName turns it
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
