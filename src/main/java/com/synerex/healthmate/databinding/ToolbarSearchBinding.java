/*
 * Binds the search toolbar layout: a Toolbar root holding a text field, a back icon and a menu
 * image button. bind looks the three children up in order and throws naming the first missing one.
 * The root serves as both getRoot and toolbarApptitle.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final EditText etSarch;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final Toolbar toolbarApptitle;

  @NonNull
  public final ImageButton toolbarMenu;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private ToolbarSearchBinding(@NonNull Toolbar rootView, @NonNull EditText etSarch,
      @NonNull ImageView icBack, @NonNull Toolbar toolbarApptitle,
      @NonNull ImageButton toolbarMenu) {
    this.rootView = rootView;
    this.etSarch = etSarch;
    this.icBack = icBack;
    this.toolbarApptitle = toolbarApptitle;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id for the message.
    missingId: {
      id = R.id.et_sarch;
      EditText etSarch = rootView.findViewById(id);
      if (etSarch == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      // No lookup is needed: the root is the toolbar, and a root of another type fails this cast.
      Toolbar toolbarApptitle = (Toolbar) rootView;

      id = R.id.toolbar_menu;
      // Here toolbar_menu is an ImageButton, while the same id is a TextView in
      // ToolbarMenuBinding. Each binding searches only its own inflated tree.
      ImageButton toolbarMenu = rootView.findViewById(id);
      if (toolbarMenu == null) {
        break missingId;
      }

      return new ToolbarSearchBinding((Toolbar) rootView, etSarch, icBack, toolbarApptitle,
          toolbarMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
