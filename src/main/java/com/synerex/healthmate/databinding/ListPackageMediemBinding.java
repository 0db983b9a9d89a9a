/*
 * Binds the views of the list_package_mediem layout, whose root is a ConstraintLayout, to eight
 * typed fields. Either inflate overload inflates that layout and hands the root to bind. bind
 * searches the tree for each child id in turn. If all are present it builds the binding through
 * the private constructor; otherwise it throws a NullPointerException carrying the missing id's
 * resource name. As a result, no binding exists with an unset field.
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

public final class ListPackageMediemBinding implements ViewBinding {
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
   * Bound from the view_line id, so this field name and the layout id do not match.
   */
  @NonNull
  public final View viewLine;

  private ListPackageMediemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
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
  public static ListPackageMediemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPackageMediemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the flag below decides it instead while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.list_package_mediem, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPackageMediemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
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

      // A missing view_line is detected last, only after the seven earlier ids have all been
      // found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ListPackageMediemBinding((ConstraintLayout) rootView, img, tvAptitude, tvDiscount,
          tvOldPrice, tvPrice, tvUser, viewDiscount, viewLine);
    }
    // The failing id is converted by getResourceName and appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
