/*
 * Binds the sc_map layout, whose RelativeLayout root must contain one required child with id
 * toolbar_map. Both inflate overloads build the tree and pass it to bind. bind either returns a
 * binding holding the root and that child, or throws a NullPointerException naming the missing id.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbarMap;

  private ScMapBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout toolbarMap) {
    this.rootView = rootView;
    this.toolbarMap = toolbarMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent only shapes the root's layout params. The root is added to parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScMapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.toolbar_map;
      RelativeLayout toolbarMap = rootView.findViewById(id);
      if (toolbarMap == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type fails here with
      // ClassCastException.
      return new ScMapBinding((RelativeLayout) rootView, toolbarMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
