/*
 * Binds the sc_package layout to its RecyclerView, a RelativeLayout and an included toolbar, which
 * is wrapped in a nested ToolbarBackBinding. The inflate overloads inflate the layout and defer to
 * bind. bind checks the three IDs in order and builds the binding only after all succeed; the
 * first null lookup raises a NullPointerException naming that ID.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recPackage;

  /**
   * A nested binding, not a view: bind finds the view under R.id.toolbar and wraps it with
   * ToolbarBackBinding.bind.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final RelativeLayout viewSelecteAll;

  private ScPackageBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recPackage,
      @NonNull ToolbarBackBinding toolbar, @NonNull RelativeLayout viewSelecteAll) {
    this.rootView = rootView;
    this.recPackage = recPackage;
    this.toolbar = toolbar;
    this.viewSelecteAll = viewSelecteAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.sc_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rec_package;
      RecyclerView recPackage = rootView.findViewById(id);
      if (recPackage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before view_selecte_all is checked, so an exception from the nested bind comes before
      // a missing view_selecte_all would be reported.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.view_selecte_all;
      RelativeLayout viewSelecteAll = rootView.findViewById(id);
      if (viewSelecteAll == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root is cast to RelativeLayout
      // here, which throws ClassCastException for any other root type.
      return new ScPackageBinding((RelativeLayout) rootView, recPackage, binding_toolbar,
          viewSelecteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
