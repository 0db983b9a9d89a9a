/*
 * Inflates or wraps the list_see_all layout and holds its image view and category text view under
 * a RelativeLayout root. inflate produces the view and passes it to bind. bind checks both
 * children in order and fails on the first one it cannot find.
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

public final class ListSeeAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvCategory;

  private ListSeeAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.img = img;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_see_all, parent, false);
    // parent is only dereferenced when attachToParent is true, so the single-argument overload's
    // null parent never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSeeAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in a fixed order. If both img and tvCategory were missing, only img would
      // be reported.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new ListSeeAllBinding((RelativeLayout) rootView, img, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its resource name so the error names the view, for example the one
    // for tvCategory.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
