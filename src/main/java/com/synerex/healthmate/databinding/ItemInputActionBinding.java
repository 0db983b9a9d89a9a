/*
 * Wraps the item_input_action layout, whose root is itself the single ImageView. bind therefore
 * does no child lookup and exposes the root twice, as getRoot and as inputActionImage.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ItemInputActionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView inputActionImage;

  private ItemInputActionBinding(@NonNull ImageView rootView, @NonNull ImageView inputActionImage) {
    this.rootView = rootView;
    this.inputActionImage = inputActionImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputActionBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the @NonNull annotation, so a null argument fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, not a child. A root that is not an ImageView throws
    // ClassCastException here.
    ImageView inputActionImage = (ImageView) rootView;

    return new ItemInputActionBinding((ImageView) rootView, inputActionImage);
  }
}
