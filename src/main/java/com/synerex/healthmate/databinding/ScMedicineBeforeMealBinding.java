/*
 * Binds the sc_medicine_before_meal layout. It uses the same RelativeLayout root type and the same
 * three RecyclerView ids as the after-meal binding, and differs from it only in the layout
 * resource it inflates. inflate passes the new root to bind, which throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ScMedicineBeforeMealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleViewOne;

  @NonNull
  public final RecyclerView recycleViewThree;

  @NonNull
  public final RecyclerView recycleViewTwo;

  private ScMedicineBeforeMealBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleViewOne, @NonNull RecyclerView recycleViewThree,
      @NonNull RecyclerView recycleViewTwo) {
    this.rootView = rootView;
    this.recycleViewOne = recycleViewOne;
    this.recycleViewThree = recycleViewThree;
    this.recycleViewTwo = recycleViewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScMedicineBeforeMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScMedicineBeforeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so inflation alone never attaches it to
    // parent. Only the addView call below does that.
    View root = inflater.inflate(R.layout.sc_medicine_before_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScMedicineBeforeMealBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Each lookup is limited to this rootView's subtree. The shared ids therefore resolve to
      // this layout's own lists even when the after-meal layout is inflated at the same time.
      id = R.id.recycleViewOne;
      RecyclerView recycleViewOne = rootView.findViewById(id);
      if (recycleViewOne == null) {
        break missingId;
      }

      id = R.id.recycleViewThree;
      RecyclerView recycleViewThree = rootView.findViewById(id);
      if (recycleViewThree == null) {
        break missingId;
      }

      id = R.id.recycleViewTwo;
      RecyclerView recycleViewTwo = rootView.findViewById(id);
      if (recycleViewTwo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type fails here with
      // ClassCastException instead of the missing-view error below.
      return new ScMedicineBeforeMealBinding((RelativeLayout) rootView, recycleViewOne,
          recycleViewThree, recycleViewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
