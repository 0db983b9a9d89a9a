/*
 * Turns the list_category_tele layout into an object holding its RelativeLayout root, an image
 * view and the text view tvAptitude. inflate builds the tree from the layout and passes its root
 * to bind. bind looks up both children by ID and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * The private constructor is only reached from bind, so every instance has both children present.
 */
public final class ListCategoryTeleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAptitude;

  private ListCategoryTeleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAptitude) {
    this.rootView = rootView;
    this.img = img;
    this.tvAptitude = tvAptitude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoryTeleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and its root layout params are not built
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoryTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, because inflating with attach set to true would return the
    // parent rather than this layout's root; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.list_category_tele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryTeleBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Reached only when img was found; tvAptitude is looked up in the same root and its
      // descendants.
      id = R.id.tvAptitude;
      TextView tvAptitude = rootView.findViewById(id);
      if (tvAptitude == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ListCategoryTeleBinding((RelativeLayout) rootView, img, tvAptitude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
