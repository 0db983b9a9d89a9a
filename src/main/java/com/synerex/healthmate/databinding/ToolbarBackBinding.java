/*
 * Gives typed access to a toolbar layout with a back icon and a title text. Inflating creates it
 * and passes the root to bind, which looks up the two children by id and throws, naming the id, if
 * either is absent.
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

public final class ToolbarBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final Toolbar toolbarApptitle;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBackBinding(@NonNull Toolbar rootView, @NonNull ImageView icBack,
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
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the missing view.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(R.id.ic_back);
      if (icBack == null) {
        break missingId;
      }

      // The toolbar field is the root itself rather than a looked-up child, so there is no null
      // check here and rootView and toolbarApptitle refer to the same object; a root that is not a
      // Toolbar throws at this cast.
      Toolbar toolbarApptitle = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when both the back icon and the title were found.
      return new ToolbarBackBinding((Toolbar) rootView, icBack, toolbarApptitle, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
