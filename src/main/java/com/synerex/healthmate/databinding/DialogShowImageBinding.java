/*
 * Binds the dialog_show_image layout, whose root is a RelativeLayout, to an ImageView under
 * btn_close and a PhotoView under img_show. inflate creates the tree and calls bind. bind returns
 * an instance only when both ids resolve; otherwise it throws naming the first one absent.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.synerex.healthmate.R;

public final class DialogShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * PhotoView comes from the PhotoView library and extends ImageView, so any ImageView call works
   * on this field.
   */
  @NonNull
  public final PhotoView imgShow;

  private DialogShowImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull PhotoView imgShow) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgShow = imgShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, a narrower type than the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_show;
      PhotoView imgShow = rootView.findViewById(id);
      if (imgShow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, not a ConstraintLayout as in the other dialog
      // bindings in this package.
      return new DialogShowImageBinding((RelativeLayout) rootView, btnClose, imgShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
