package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * A view binding for the `sc_list_processing` layout file.
 */
public final class ScListProcessingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The swipe refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * The list of processing items.
   */
  @NonNull
  public final RecyclerView recListProcessing;

  /**
   * The toolbar.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been checked.
   */
  private ScListProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recListProcessing,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.pullToRefresh = pullToRefresh;
    this.recListProcessing = recListProcessing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the `sc_list_processing` layout file.
   *
   * @param inflater The LayoutInflater used to inflate the layout file.
   * @return The `ScListProcessingBinding` instance for the inflated layout file.
   */
  @NonNull
  public static ScListProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the `sc_list_processing` layout file.
   *
   * @param inflater The LayoutInflater used to inflate the layout file.
   * @param parent The parent ViewGroup to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return The `ScListProcessingBinding` instance for the inflated layout file.
   */
  @NonNull
  public static ScListProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root is returned rather than the parent. Attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.sc_list_processing, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a `ScListProcessingBinding` instance to the given view.
   *
   * @param rootView The root view of the `sc_list_processing` layout file.
   * @return The `ScListProcessingBinding` instance for the bound view.
   */
  @NonNull
  public static ScListProcessingBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      // Views are checked in this order. If several are missing, only the first one is named in
      // the exception.
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(R.id.pullToRefresh);
      if (pullToRefresh == null) {
        id = R.id.pullToRefresh;
        break missingId;
      }
      RecyclerView recListProcessing = rootView.findViewById(R.id.rec_list_processing);
      if (recListProcessing == null) {
        id = R.id.rec_list_processing;
        break missingId;
      }
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The nested bind checks the toolbar's own children and throws its own exception if one of
      // them is absent.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);
      return new ScListProcessingBinding((RelativeLayout) rootView, pullToRefresh,
          recListProcessing, binding_toolbar);
    }
    // getResourceName turns the numeric id into a "package:type/name" string for the message. It
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
