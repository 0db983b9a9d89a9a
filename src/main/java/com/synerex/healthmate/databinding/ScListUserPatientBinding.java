/*
 * Binds the sc_list_user_patient layout to typed fields: a floating add button, a pull-to-refresh
 * layout, a RecyclerView, and an included back toolbar wrapped in a ToolbarBackBinding. inflate
 * builds the view tree and passes its root to bind. bind looks up the four required views in order
 * and throws a NullPointerException naming the first one missing.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synerex.healthmate.R;

/**
 * A view binding for the `sc_list_user_patient` layout file.
 */
public final class ScListUserPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A button to add a new patient.
   */
  @NonNull
  public final FloatingActionButton btnAddPatient;

  /**
   * A pull-to-refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  /**
   * A recycler view of user patients.
   */
  @NonNull
  public final RecyclerView recListPateint;

  /**
   * A toolbar back binding.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Only bind calls this, after all lookups have passed, so each final field is set once and is
   * non-null.
   */
  private ScListUserPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddPatient,
      @NonNull SwipeRefreshLayout pullToRefreshPayment, @NonNull RecyclerView recListPateint,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.btnAddPatient = btnAddPatient;
    this.pullToRefreshPayment = pullToRefreshPayment;
    this.recListPateint = recListPateint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScListUserPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScListUserPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while false defers attaching to the addView below; that
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sc_list_user_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScListUserPatientBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the exception below.
    int id;
    // The toolbar is checked last, so a layout lacking both btn_add_patient and toolbar reports
    // only btn_add_patient.
    missingId: {
      FloatingActionButton btnAddPatient = rootView.findViewById(R.id.btn_add_patient);
      if (btnAddPatient == null) {
        id = R.id.btn_add_patient;
        break missingId;
      }
      SwipeRefreshLayout pullToRefreshPayment = rootView.findViewById(R.id.pullToRefreshPayment);
      if (pullToRefreshPayment == null) {
        id = R.id.pullToRefreshPayment;
        break missingId;
      }
      RecyclerView recListPateint = rootView.findViewById(R.id.rec_list_pateint);
      if (recListPateint == null) {
        id = R.id.rec_list_pateint;
        break missingId;
      }
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The toolbar id marks an included layout, so its children are resolved by
      // ToolbarBackBinding.bind rather than here.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);
      // Reached only after all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ScListUserPatientBinding((RelativeLayout) rootView, btnAddPatient,
          pullToRefreshPayment, recListPateint, binding_toolbar);
    }
    // The id is turned back into its resource name, so the exception shows a readable view id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
