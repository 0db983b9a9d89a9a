/*
 * Binds the sc_list_policy layout to typed fields: a RecyclerView plus an included back toolbar
 * wrapped in a ToolbarBackBinding. An instance comes from inflate, which builds the view tree and
 * hands its root to bind, or from bind directly on a root inflated elsewhere. bind looks up each
 * required view under that root and throws on the first one that is absent.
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

public final class ScListPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recPolicy;

  @NonNull
  public final ToolbarBackBinding toolbar;

  private ScListPolicyBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recPolicy,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.recPolicy = recPolicy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScListPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScListPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it, while
    // false keeps the root unattached. Attaching happens separately through addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sc_list_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScListPolicyBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      RecyclerView recPolicy = rootView.findViewById(R.id.rec_policy);
      if (recPolicy == null) {
        id = R.id.rec_policy;
        break missingId;
      }
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The toolbar id marks an included layout, so its children are resolved by
      // ToolbarBackBinding.bind rather than by lookups here.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);
      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ScListPolicyBinding((RelativeLayout) rootView, recPolicy, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
