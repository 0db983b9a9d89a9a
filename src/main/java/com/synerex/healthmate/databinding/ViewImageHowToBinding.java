/*
 * Holds the single ImageView of the how-to image layout under a RelativeLayout root. inflate
 * inflates the layout unattached, optionally adds it to the parent, and calls bind. bind throws a
 * NullPointerException naming imageHowTo's id if the view is absent.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ViewImageHowToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHowTo;

  private ViewImageHowToBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageHowTo) {
    this.rootView = rootView;
    this.imageHowTo = imageHowTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the layout root as the result passed to bind. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.view_image_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageHowToBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // With a single lookup, a miss can only report the imageHowTo id.
    missingId: {
      id = R.id.imageHowTo;
      ImageView imageHowTo = rootView.findViewById(id);
      if (imageHowTo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewImageHowToBinding((RelativeLayout) rootView, imageHowTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
