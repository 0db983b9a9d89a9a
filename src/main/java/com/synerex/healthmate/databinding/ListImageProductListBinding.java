/*
 * Binds the list_image_product_list layout, whose root is a ConstraintLayout. inflate creates the
 * tree, and bind finds eight descendant views and keeps them in public final fields. The fields
 * have three view types: lineTop is a plain View, viewHeader a RelativeLayout, imgProduct an
 * ImageView, and the remaining five are TextViews. Each ID must carry a view of at least that type
 * for its lookup to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListImageProductListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Any View subclass with the lineTop ID satisfies bind, since no narrower type is asked for.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvDetailPhama;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvNumberOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleDetailPhama;

  /**
   * Must be a RelativeLayout; a different layout class under this ID makes the typed lookup throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * Only stores references; bind guarantees each argument is non-null before calling it.
   */
  private ListImageProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProduct, @NonNull View lineTop, @NonNull TextView tvDetailPhama,
      @NonNull TextView tvNameProduct, @NonNull TextView tvNumberOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvTitleDetailPhama, @NonNull RelativeLayout viewHeader) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.lineTop = lineTop;
    this.tvDetailPhama = tvDetailPhama;
    this.tvNameProduct = tvNameProduct;
    this.tvNumberOrder = tvNumberOrder;
    this.tvPrice = tvPrice;
    this.tvTitleDetailPhama = tvTitleDetailPhama;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImageProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImageProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, then attached only by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_image_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImageProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with imgProduct and lineTop present but tvDetailPhama absent, id is left at
    // R.id.tvDetailPhama, and the five later lookups are skipped.
    missingId: {
      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(R.id.imgProduct);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(R.id.lineTop);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvDetailPhama;
      TextView tvDetailPhama = rootView.findViewById(R.id.tvDetailPhama);
      if (tvDetailPhama == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      TextView tvNameProduct = rootView.findViewById(R.id.tvNameProduct);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvNumberOrder;
      TextView tvNumberOrder = rootView.findViewById(R.id.tvNumberOrder);
      if (tvNumberOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitleDetailPhama;
      TextView tvTitleDetailPhama = rootView.findViewById(R.id.tvTitleDetailPhama);
      if (tvTitleDetailPhama == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      RelativeLayout viewHeader = rootView.findViewById(R.id.viewHeader);
      if (viewHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must also be a ConstraintLayout or
      // the cast throws.
      return new ListImageProductListBinding((ConstraintLayout) rootView, imgProduct, lineTop,
          tvDetailPhama, tvNameProduct, tvNumberOrder, tvPrice, tvTitleDetailPhama, viewHeader);
    }
    // Turns the first failing ID into its resource name, so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
