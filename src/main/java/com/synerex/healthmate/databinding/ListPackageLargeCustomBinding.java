/*
 * Binds the views of the list_package_large_custom layout, whose root is a ConstraintLayout, to
 * eight typed fields. Its fields and lookup order match those of the other list_package bindings
 * shown here, and only the inflated layout resource differs. inflate creates the view and passes
 * it to bind. bind either returns a binding with every child found or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ListPackageLargeCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAptitude;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final RelativeLayout viewDiscount;

  /**
   * Filled from the view_line id rather than an id matching this field's name.
   */
  @NonNull
  public final View viewLine;

  private ListPackageLargeCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAptitude, @NonNull TextView tvDiscount, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvUser, @NonNull RelativeLayout viewDiscount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.img = img;
    this.tvAptitude = tvAptitude;
    this.tvDiscount = tvDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvUser = tvUser;
    this.viewDiscount = viewDiscount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPackageLargeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPackageLargeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters but never attaches, so that attaching is
    // controlled by the flag below.
    View root = inflater.inflate(R.layout.list_package_large_custom, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPackageLargeCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks stop at the first absent id, so with both tvOldPrice and viewDiscount missing, only
    // tvOldPrice is named in the exception.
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

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.viewDiscount;
      RelativeLayout viewDiscount = rootView.findViewById(id);
      if (viewDiscount == null) {
        break missingId;
      }

      // The lookup is by view_line, so the layout must use that id for the divider-typed View
      // field.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListPackageLargeCustomBinding((ConstraintLayout) rootView, img, tvAptitude,
          tvDiscount, tvOldPrice, tvPrice, tvUser, viewDiscount, viewLine);
    }
    // Only reachable by a break, with id holding the failing lookup's id, which is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
