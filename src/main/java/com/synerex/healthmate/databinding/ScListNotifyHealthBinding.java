/*
 * Wraps the views of layout sc_list_notify_health under a RelativeLayout root: a RecyclerView and
 * a ToolbarBackWhiteBinding built over the toolbar view. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds both ids in order, then returns the binding or throws
 * NullPointerException naming the first missing id.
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

public final class ScListNotifyHealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleNofity;

  /**
   * Uses ToolbarBackWhiteBinding rather than the ToolbarBackBinding used by the list screens
   * above.
   */
  @NonNull
  public final ToolbarBackWhiteBinding toolbar;

  private ScListNotifyHealthBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleNofity, @NonNull ToolbarBackWhiteBinding toolbar) {
    this.rootView = rootView;
    this.recycleNofity = recycleNofity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScListNotifyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScListNotifyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_list_notify_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScListNotifyHealthBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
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
      // The toolbar view is wrapped last, after both null checks, so the missing-id path never
      // discards a nested binding here.
      ToolbarBackWhiteBinding binding_toolbar = ToolbarBackWhiteBinding.bind(toolbar);

      return new ScListNotifyHealthBinding((RelativeLayout) rootView, recycleNofity,
          binding_toolbar);
    }
    // Names recycle_nofity if both views are absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
