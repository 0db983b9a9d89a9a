/*
 * Wraps the views of layout sc_list_all_catagory under a RelativeLayout root. It holds a
 * RecyclerView plus two nested bindings: DataEmptyBinding over data_empty and ToolbarBackBinding
 * over toolbar. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the ids in order, then returns the binding or throws NullPointerException naming the first
 * missing one.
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

public final class ScListAllCatagoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as a nested binding over the data_empty view, not as that view.
   */
  @NonNull
  public final DataEmptyBinding dataEmpty;

  @NonNull
  public final RecyclerView recycleNofity;

  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Only bind calls this, after all three lookups have passed their null checks.
   */
  private ScListAllCatagoryBinding(@NonNull RelativeLayout rootView,
      @NonNull DataEmptyBinding dataEmpty, @NonNull RecyclerView recycleNofity,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.dataEmpty = dataEmpty;
    this.recycleNofity = recycleNofity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScListAllCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, there are no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScListAllCatagoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_list_all_catagory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScListAllCatagoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.data_empty;
      View dataEmpty = rootView.findViewById(id);
      if (dataEmpty == null) {
        break missingId;
      }
      // Created before recycle_nofity and toolbar are checked. If either is missing, this binding
      // is discarded by the throw.
      DataEmptyBinding binding_dataEmpty = DataEmptyBinding.bind(dataEmpty);

      id = R.id.recycle_nofity;
      RecyclerView recycleNofity = rootView.findViewById(id);
      if (recycleNofity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      // Casts the root to RelativeLayout; any other root class throws ClassCastException.
      return new ScListAllCatagoryBinding((RelativeLayout) rootView, binding_dataEmpty,
          recycleNofity, binding_toolbar);
    }
    // With data_empty and toolbar both absent, only data_empty is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
