/*
 * Binds the sc_medicine_meal layout: a RelativeLayout root holding a floating add button, an
 * included toolbar and a set of tab containers. inflate builds the tree, and bind resolves each id
 * in order, wrapping the toolbar include in a ToolbarBackBinding. A missing id ends bind with a
 * NullPointerException naming that resource. The tab containers are held only as plain layouts;
 * nothing here switches between them or fills them.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synerex.healthmate.R;

public final class ScMedicineMealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddMedicine;

  /**
   * Nested binding for the included toolbar. Its child views are reached through this object
   * rather than through fields on this class.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final LinearLayout viewTab;

  /**
   * A FrameLayout, while viewTab and the three named tabs are LinearLayouts. The layout must
   * declare matching classes for each lookup to succeed.
   */
  @NonNull
  public final FrameLayout viewTab1;

  @NonNull
  public final LinearLayout viewTabAfterMeal;

  @NonNull
  public final LinearLayout viewTabBeforeMeal;

  @NonNull
  public final LinearLayout viewTabMore;

  private ScMedicineMealBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddMedicine, @NonNull ToolbarBackBinding toolbar,
      @NonNull LinearLayout viewTab, @NonNull FrameLayout viewTab1,
      @NonNull LinearLayout viewTabAfterMeal, @NonNull LinearLayout viewTabBeforeMeal,
      @NonNull LinearLayout viewTabMore) {
    this.rootView = rootView;
    this.btnAddMedicine = btnAddMedicine;
    this.toolbar = toolbar;
    this.viewTab = viewTab;
    this.viewTab1 = viewTab1;
    this.viewTabAfterMeal = viewTabAfterMeal;
    this.viewTabBeforeMeal = viewTabBeforeMeal;
    this.viewTabMore = viewTabMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScMedicineMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScMedicineMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it. The root is not
    // attached until the addView call below.
    View root = inflater.inflate(R.layout.sc_medicine_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScMedicineMealBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnAddMedicine;
      FloatingActionButton btnAddMedicine = rootView.findViewById(id);
      if (btnAddMedicine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is looked up as a plain View, since only its binding class needs the exact
      // type. The id toolbar must be on the included root for this lookup to find it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBackBinding.bind runs only after the null check above, so it never receives null.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.view_tab;
      LinearLayout viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.view_tab1;
      FrameLayout viewTab1 = rootView.findViewById(id);
      if (viewTab1 == null) {
        break missingId;
      }

      id = R.id.view_tab_after_meal;
      LinearLayout viewTabAfterMeal = rootView.findViewById(id);
      if (viewTabAfterMeal == null) {
        break missingId;
      }

      id = R.id.view_tab_before_meal;
      LinearLayout viewTabBeforeMeal = rootView.findViewById(id);
      if (viewTabBeforeMeal == null) {
        break missingId;
      }

      id = R.id.view_tab_more;
      LinearLayout viewTabMore = rootView.findViewById(id);
      if (viewTabMore == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the bound root to be a
      // RelativeLayout.
      return new ScMedicineMealBinding((RelativeLayout) rootView, btnAddMedicine,
          binding_toolbar, viewTab, viewTab1, viewTabAfterMeal, viewTabBeforeMeal, viewTabMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
