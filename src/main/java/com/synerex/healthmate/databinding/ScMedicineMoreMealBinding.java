/*
 * Binds the sc_medicine_more_meal layout, which holds a single required RecyclerView,
 * recycleViewOne, under a RelativeLayout root. Both inflate overloads end in bind. bind returns
 * the binding, or throws a NullPointerException naming that id's resource when the view is absent.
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

public final class ScMedicineMoreMealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleViewOne;

  private ScMedicineMoreMealBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleViewOne) {
    this.rootView = rootView;
    this.recycleViewOne = recycleViewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScMedicineMoreMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScMedicineMoreMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The root joins parent only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_medicine_more_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScMedicineMoreMealBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The id recycleViewOne is also used by the before-meal and after-meal layouts. The search
      // covers only this rootView's subtree, so it finds this layout's list.
      id = R.id.recycleViewOne;
      RecyclerView recycleViewOne = rootView.findViewById(id);
      if (recycleViewOne == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Binding any other root type fails here with
      // ClassCastException.
      return new ScMedicineMoreMealBinding((RelativeLayout) rootView, recycleViewOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
