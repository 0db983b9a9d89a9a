/*
 * View binding for the progress_simple layout: inflate inflates the layout and passes its root to
 * bind, which looks up the two required child views by id and wraps them. A missing child ends in
 * an exception that names its id.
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

public final class ProgressSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gifFile;

  @NonNull
  public final RelativeLayout onProgress;

  private ProgressSimpleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gifFile,
      @NonNull RelativeLayout onProgress) {
    this.rootView = rootView;
    this.gifFile = gifFile;
    this.onProgress = onProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressSimpleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so breaking out of this block leaves the
    // missing one there for the error message.
    missingId: {
      id = R.id.gifFile;
      ImageView gifFile = rootView.findViewById(id);
      if (gifFile == null) {
        break missingId;
      }

      id = R.id.onProgress;
      RelativeLayout onProgress = rootView.findViewById(id);
      if (onProgress == null) {
        break missingId;
      }

      // The cast assumes the root of progress_simple is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ProgressSimpleBinding((RelativeLayout) rootView, gifFile, onProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
