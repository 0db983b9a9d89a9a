/*
 * Wraps the views of layout sc_list_info_patient under a RelativeLayout root: two ImageViews, a
 * SwipeRefreshLayout, a RecyclerView and a header RelativeLayout, with no nested bindings. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks each child up by id,
 * then returns the binding or throws NullPointerException naming the first id not found.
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

public final class ScListInfoPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddPatient;

  /**
   * ic_back is held as a plain ImageView, unlike the screens above that hold a nested toolbar
   * binding.
   */
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recListPateint;

  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * Only bind calls this. btnAddPatient and icBack share a type, so swapping them would still
   * compile but would mis-wire the fields.
   */
  private ScListInfoPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddPatient, @NonNull ImageView icBack,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recListPateint,
      @NonNull RelativeLayout viewHeader) {
    this.rootView = rootView;
    this.btnAddPatient = btnAddPatient;
    this.icBack = icBack;
    this.pullToRefresh = pullToRefresh;
    this.recListPateint = recListPateint;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScListInfoPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScListInfoPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sc_list_info_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScListInfoPatientBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Checked first, so if this and any later id are both missing, the error names
      // btn_add_patient.
      id = R.id.btn_add_patient;
      ImageView btnAddPatient = rootView.findViewById(id);
      if (btnAddPatient == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rec_list_pateint;
      RecyclerView recListPateint = rootView.findViewById(id);
      if (recListPateint == null) {
        break missingId;
      }

      id = R.id.view_header;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      // Every lookup has passed, so the cast of the root to RelativeLayout is the last way this
      // can fail, with ClassCastException.
      return new ScListInfoPatientBinding((RelativeLayout) rootView, btnAddPatient, icBack,
          pullToRefresh, recListPateint, viewHeader);
    }
    // getResourceName turns the id that ended the block into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
