/*
 * Gives typed access to the views of the home toolbar layout, whose root is a
 * CollapsingToolbarLayout. inflate builds the view tree and passes it to bind. bind looks up the
 * logo, the two image views, the badge text and the cart container in turn, and throws naming the
 * first missing one. toolbarApptitle is not looked up: it is the root itself, so it and getRoot
 * return the same object.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.synerex.healthmate.R;

public final class ToolbarHomeP4Binding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRegis;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView numBadge;

  @NonNull
  public final CollapsingToolbarLayout toolbarApptitle;

  @NonNull
  public final RelativeLayout viewCartAdd;

  /**
   * Private, so instances exist only through bind, which supplies every view already checked for
   * null.
   */
  private ToolbarHomeP4Binding(@NonNull CollapsingToolbarLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgRegis, @NonNull ImageView imgSearch, @NonNull TextView numBadge,
      @NonNull CollapsingToolbarLayout toolbarApptitle, @NonNull RelativeLayout viewCartAdd) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgRegis = imgRegis;
    this.imgSearch = imgSearch;
    this.numBadge = numBadge;
    this.toolbarApptitle = toolbarApptitle;
    this.viewCartAdd = viewCartAdd;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeP4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeP4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout parameters. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_home_p4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeP4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, and id is updated before each lookup, so the throw below names
    // the view that failed.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgRegis;
      ImageView imgRegis = rootView.findViewById(id);
      if (imgRegis == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.num_badge;
      TextView numBadge = rootView.findViewById(id);
      if (numBadge == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup or null check is needed. A root of another
      // type fails this cast with ClassCastException before the cart container is looked up.
      CollapsingToolbarLayout toolbarApptitle = (CollapsingToolbarLayout) rootView;

      id = R.id.view_cart_add;
      RelativeLayout viewCartAdd = rootView.findViewById(id);
      if (viewCartAdd == null) {
        break missingId;
      }

      return new ToolbarHomeP4Binding((CollapsingToolbarLayout) rootView, imgLogo, imgRegis,
          imgSearch, numBadge, toolbarApptitle, viewCartAdd);
    }
    // Reached only by a break above; the resource name turns the numeric id into a readable one
    // ending in id/num_badge when the badge is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
