/*
 * Turns the list_category_product layout into an object with a RelativeLayout root and three
 * children: an image, a category text and a FrameLayout. Both inflate overloads build the tree and
 * end in bind. bind checks the three IDs in order, builds the object only when all are present,
 * and otherwise throws an exception naming the first missing ID.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * Fields are final and set once from bind, so they refer to the tree given to bind.
 */
public final class ListCategoryProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final FrameLayout viewImageCategory;

  private ListCategoryProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvCategory, @NonNull FrameLayout viewImageCategory) {
    this.rootView = rootView;
    this.img = img;
    this.tvCategory = tvCategory;
    this.viewImageCategory = viewImageCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to resolve against until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; attaching, when asked for,
    // happens by hand so bind still receives that root.
    View root = inflater.inflate(R.layout.list_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryProductBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its ID can be reported.
    int id;
    missingId: {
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

      id = R.id.viewImageCategory;
      // The lookup is typed as FrameLayout, so a view with this ID of another class throws
      // ClassCastException instead of reaching the missing-ID branch.
      FrameLayout viewImageCategory = rootView.findViewById(id);
      if (viewImageCategory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ListCategoryProductBinding((RelativeLayout) rootView, img, tvCategory,
          viewImageCategory);
    }
    // id holds the ID whose lookup returned null; getResourceName turns it into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
