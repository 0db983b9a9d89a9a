/*
 * Binds a minimal toolbar layout: a Toolbar root with a back icon and a title text. bind checks
 * the two children by id and throws naming whichever is missing first. TrackingScreenBinding holds
 * an instance of this class as its toolbar field.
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

public final class ToolbarPhase61Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final Toolbar toolbarApptitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once both children were found.
   */
  private ToolbarPhase61Binding(@NonNull Toolbar rootView, @NonNull ImageView icBack,
      @NonNull Toolbar toolbarApptitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.toolbarApptitle = toolbarApptitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPhase61Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPhase61Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.toolbar_phase6_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPhase61Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This layout's back icon uses the id icBack, not ic_back as in the other toolbars, so the
      // two are different resources.
      id = R.id.icBack;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      // The root is reused as this field without a lookup; a root that is not a Toolbar fails the
      // cast.
      Toolbar toolbarApptitle = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarPhase61Binding((Toolbar) rootView, icBack, toolbarApptitle, tvTitle);
    }
    // id still holds icBack or tv_title, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
