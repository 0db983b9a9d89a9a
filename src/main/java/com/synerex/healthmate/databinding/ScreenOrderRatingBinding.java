/*
 * Wraps the order-rating screen, a RelativeLayout root holding a confirm TextView, a
 * SwipeRefreshLayout, a RecyclerView and an included toolbar, and exposes them as final fields.
 * Both inflate overloads end in bind, which looks up each view once and either builds the binding
 * or throws with the name of the first absent id.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * A view binding for layout file R.layout.screen_order_rating.
 */
public final class ScreenOrderRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ScreenOrderRatingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull SwipeRefreshLayout pullToRefreshPayment, @NonNull RecyclerView recycleView,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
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
  public static ScreenOrderRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOrderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching. Attachment
    // happens below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.screen_order_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOrderRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.pullToRefreshPayment;
      SwipeRefreshLayout pullToRefreshPayment = rootView.findViewById(id);
      if (pullToRefreshPayment == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding resolves the views inside it; a view
      // missing there fails in that call.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new ScreenOrderRatingBinding((RelativeLayout) rootView, btnConfirm,
          pullToRefreshPayment, recycleView, binding_toolbar);
    }
    // Reached only by a break, so id holds the lookup that returned null; a missing recycleView,
    // for example, puts that resource's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
