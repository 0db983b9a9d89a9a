/*
 * Binds the sc_home_phase4 layout, which places two included layouts alongside a pull-to-refresh
 * container and a scroll view. bind finds four views by id and turns the two included ones into
 * ScHomePhase4BodyBinding and ScHomePhase4PromotionBinding objects. It throws a
 * NullPointerException naming the first id it cannot find. Because the nested bind calls run in
 * the middle of this one, their failures also end this method.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ObservableScrollView;

public final class ScHomePhase4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout pullToRefreshPayment;

    @NonNull
    public final ObservableScrollView scrollView;

    /**
     * Child binding whose fields cover the views inside the included body layout, built from the
     * view under R.id.viewBody.
     */
    @NonNull
    public final ScHomePhase4BodyBinding viewBody;

    @NonNull
    public final ScHomePhase4PromotionBinding viewPromotion;

    private ScHomePhase4Binding(@NonNull RelativeLayout rootView,
        @NonNull SwipeRefreshLayout pullToRefreshPayment,
        @NonNull ObservableScrollView scrollView, @NonNull ScHomePhase4BodyBinding viewBody,
        @NonNull ScHomePhase4PromotionBinding viewPromotion) {
      this.rootView = rootView;
      this.pullToRefreshPayment = pullToRefreshPayment;
      this.scrollView = scrollView;
      this.viewBody = viewBody;
      this.viewPromotion = viewPromotion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ScHomePhase4Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ScHomePhase4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the layout's own root, not the parent, reaches bind.
      View root = inflater.inflate(R.layout.sc_home_phase4, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ScHomePhase4Binding bind(@NonNull View rootView) {
      int id;
      // id is assigned before each lookup, so a break leaves it naming the view that was not
      // found.
      missingId: {
        id = R.id.pullToRefreshPayment;
        SwipeRefreshLayout pullToRefreshPayment = rootView.findViewById(id);
        if (pullToRefreshPayment == null) {
          break missingId;
        }

        id = R.id.scrollView;
        ObservableScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.viewBody;
        View viewBody = rootView.findViewById(id);
        if (viewBody == null) {
          break missingId;
        }
        // ScHomePhase4BodyBinding.bind runs before viewPromotion is looked up. A view missing
        // inside the body layout therefore raises that class's exception, naming the inner id,
        // before this method checks viewPromotion.
        ScHomePhase4BodyBinding binding_viewBody = ScHomePhase4BodyBinding.bind(viewBody);

        id = R.id.viewPromotion;
        View viewPromotion = rootView.findViewById(id);
        if (viewPromotion == null) {
          break missingId;
        }
        ScHomePhase4PromotionBinding binding_viewPromotion = ScHomePhase4PromotionBinding.bind(viewPromotion);

        // The cast requires a RelativeLayout root.
        return new ScHomePhase4Binding((RelativeLayout) rootView, pullToRefreshPayment, scrollView,
            binding_viewBody, binding_viewPromotion);
      }
      // Reached only via a break; for example, an absent viewBody include leaves id at
      // R.id.viewBody and the message ends with id/viewBody.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
