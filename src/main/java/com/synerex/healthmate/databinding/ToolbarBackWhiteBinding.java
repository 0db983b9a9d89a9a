/*
 * Gives typed access to a white-styled toolbar layout with a back icon and a title text, with the
 * same lookup order and failure rules as the plain back toolbar but inflated from its own layout
 * resource.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ToolbarBackWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final Toolbar toolbarApptitle;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBackWhiteBinding(@NonNull Toolbar rootView, @NonNull ImageView icBack,
      @NonNull Toolbar toolbarApptitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.toolbarApptitle = toolbarApptitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_back_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out reports the view that was not found.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(R.id.ic_back);
      if (icBack == null) {
        break missingId;
      }

      // Reuses the root as the toolbar field, with no lookup and no null check; both fields hold
      // the same object, and a root of another type fails at this cast.
      Toolbar toolbarApptitle = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Built only once the back icon and the title have both been found.
      return new ToolbarBackWhiteBinding((Toolbar) rootView, icBack, toolbarApptitle, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
