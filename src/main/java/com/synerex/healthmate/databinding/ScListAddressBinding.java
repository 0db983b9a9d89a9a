/*
 * Wraps the views of layout sc_list_address under a RelativeLayout root. These are an ImageView, a
 * SwipeRefreshLayout, a RecyclerView, a RelativeLayout and a nested ToolbarBackBinding built from
 * the toolbar view. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id in order, then either returns the binding or throws NullPointerException
 * naming the first missing id.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScListAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imdAddAddress;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recListAddress;

  /**
   * A nested binding over the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final RelativeLayout viewAddAddress;

  /**
   * Only bind calls this, after every lookup has passed its null check.
   */
  private ScListAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imdAddAddress,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recListAddress,
      @NonNull ToolbarBackBinding toolbar, @NonNull RelativeLayout viewAddAddress) {
    this.rootView = rootView;
    this.imdAddAddress = imdAddAddress;
    this.pullToRefresh = pullToRefresh;
    this.recListAddress = recListAddress;
    this.toolbar = toolbar;
    this.viewAddAddress = viewAddAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params. Attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_list_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScListAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.imdAddAddress;
      ImageView imdAddAddress = rootView.findViewById(id);
      if (imdAddAddress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rec_list_address;
      RecyclerView recListAddress = rootView.findViewById(id);
      if (recListAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its ToolbarBackBinding wrapper is stored.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before view_add_address is checked. If that id is missing, this nested binding is
      // dropped along with the throw.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.view_add_address;
      RelativeLayout viewAddAddress = rootView.findViewById(id);
      if (viewAddAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ScListAddressBinding((RelativeLayout) rootView, imdAddAddress, pullToRefresh,
          recListAddress, binding_toolbar, viewAddAddress);
    }
    // Reports only the first missing id in lookup order; for example, pull_to_refresh is named
    // before rec_list_address when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
