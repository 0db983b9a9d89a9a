/*
 * Binds the sc_medicine_after_meal layout, exposing its RelativeLayout root and three
 * RecyclerViews. inflate creates the tree and passes its root to bind. bind checks recycleViewOne,
 * recycleViewThree and recycleViewTwo in that order and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ScMedicineAfterMealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleViewOne;

  @NonNull
  public final RecyclerView recycleViewThree;

  @NonNull
  public final RecyclerView recycleViewTwo;

  private ScMedicineAfterMealBinding(@NonNull RelativeLayout rootView,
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
  public static ScMedicineAfterMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScMedicineAfterMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching to parent is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.sc_medicine_after_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScMedicineAfterMealBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The lookup order (one, three, two) decides which id is reported when more than one of them
      // is missing.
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

      // The three RecyclerViews get no adapter or layout manager here. Callers must set both on
      // each list before any rows can appear.
      return new ScMedicineAfterMealBinding((RelativeLayout) rootView, recycleViewOne,
          recycleViewThree, recycleViewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
