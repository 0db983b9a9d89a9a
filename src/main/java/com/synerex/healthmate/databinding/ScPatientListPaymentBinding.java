/*
 * Binds the sc_patient_list_payment layout to four public fields: a SwipeRefreshLayout, a
 * RecyclerView, the toolbar as a nested ToolbarBackBinding, and an AppBarLayout. inflate builds
 * the tree and passes it to bind. bind looks up the ids in that order and throws on the first one
 * that is absent. The instance holds only these fixed references.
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

import com.google.android.material.appbar.AppBarLayout;
import com.synerex.healthmate.R;

public final class ScPatientListPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  @NonNull
  public final RecyclerView recListPatientPayment;

  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarApp;

  private ScPatientListPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout pullToRefreshPayment,
      @NonNull RecyclerView recListPatientPayment, @NonNull ToolbarBackBinding toolbar,
      @NonNull AppBarLayout toolbarApp) {
    this.rootView = rootView;
    this.pullToRefreshPayment = pullToRefreshPayment;
    this.recListPatientPayment = recListPatientPayment;
    this.toolbar = toolbar;
    this.toolbarApp = toolbarApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScPatientListPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added to parent before bind
   * runs, so a failed lookup leaves it attached.
   */
  @NonNull
  public static ScPatientListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_patient_list_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Matches ids anywhere under rootView. The lookup order decides which id is named when several
   * are absent: with both the RecyclerView and the AppBarLayout gone, only
   * rec_list_patient_payment is reported.
   */
  @NonNull
  public static ScPatientListPaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.pull_to_refresh_payment;
      SwipeRefreshLayout pullToRefreshPayment = rootView.findViewById(id);
      if (pullToRefreshPayment == null) {
        break missingId;
      }

      id = R.id.rec_list_patient_payment;
      RecyclerView recListPatientPayment = rootView.findViewById(id);
      if (recListPatientPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar and toolbarApp are separate ids. Only the view with id toolbar is wrapped in a
      // nested binding; the AppBarLayout is kept as a raw view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.toolbarApp;
      AppBarLayout toolbarApp = rootView.findViewById(id);
      if (toolbarApp == null) {
        break missingId;
      }

      return new ScPatientListPaymentBinding((RelativeLayout) rootView, pullToRefreshPayment,
          recListPatientPayment, binding_toolbar, toolbarApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
