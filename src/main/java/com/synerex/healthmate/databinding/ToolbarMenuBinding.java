/*
 * Binds the views of a small toolbar layout whose root is a Toolbar holding a back icon, a title
 * text and a menu text. bind looks each child up by id and throws naming the first one missing.
 * The root is exposed both through getRoot and as toolbarApptitle.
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

public final class ToolbarMenuBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final Toolbar toolbarApptitle;

  @NonNull
  public final TextView toolbarMenu;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind, after every child was found.
   */
  private ToolbarMenuBinding(@NonNull Toolbar rootView, @NonNull ImageView icBack,
      @NonNull Toolbar toolbarApptitle, @NonNull TextView toolbarMenu,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.toolbarApptitle = toolbarApptitle;
    this.toolbarMenu = toolbarMenu;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here. It must be non-null if
    // attachToParent is true, because the view is added to it next.
    View root = inflater.inflate(R.layout.toolbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      // The root itself is this field, so it needs no lookup; the cast throws ClassCastException
      // if the view passed in is not a Toolbar.
      Toolbar toolbarApptitle = (Toolbar) rootView;

      id = R.id.toolbar_menu;
      TextView toolbarMenu = rootView.findViewById(id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarMenuBinding((Toolbar) rootView, icBack, toolbarApptitle, toolbarMenu,
          toolbarTitle);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null, for
    // example toolbar_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
