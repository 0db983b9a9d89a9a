/*
 * Binds the order-detail product screen: a pull-to-refresh container, a list and an included back
 * toolbar. bind resolves three ids in order and wraps the toolbar view in its own binding. It
 * returns the instance only when all three are present; otherwise it throws, naming the first
 * missing id. The inflate overloads just expand the layout and call bind.
 */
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

public final class ScreenDetailOrderProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Binding of the included toolbar, reached through its own fields rather than as a View.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  private ScreenDetailOrderProductBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout pullToRefreshPayment, @NonNull RecyclerView recycleView,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.pullToRefreshPayment = pullToRefreshPayment;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDetailOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDetailOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_detail_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDetailOrderProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // A break carries the failing id to the throw. E.g. if recycle_view is absent the message
    // names it, and the toolbar is never searched.
    missingId: {
      id = R.id.pullToRefreshPayment;
      SwipeRefreshLayout pullToRefreshPayment = rootView.findViewById(id);
      if (pullToRefreshPayment == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      // The root must be a RelativeLayout for this cast.
      return new ScreenDetailOrderProductBinding((RelativeLayout) rootView, pullToRefreshPayment,
          recycleView, binding_toolbar);
    }
    // The resource name rather than the raw integer makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
