/*
 * Gathers the views of the sc_tele_consulting_doctor_fragment layout into final fields: an edit
 * text, image views, a RecyclerView, a SwipeRefreshLayout and two included sub-layouts. Both
 * inflate methods end in bind, which resolves eight ids in a fixed order and wraps data_empty and
 * toolbar_list_coin in their own binding classes. It then either builds the instance or throws,
 * naming the first missing id.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScTeleConsultingDoctorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like the id R.id.RelativeSreach that bind looks it up by.
   */
  @NonNull
  public final RelativeLayout RelativeSreach;

  @NonNull
  public final DataEmptyBinding dataEmpty;

  @NonNull
  public final AppCompatEditText etSarch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final RecyclerView recycleListDoctor;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding built from the view with id toolbar_list_coin, not the raw view.
   */
  @NonNull
  public final ToolbarCoinBinding toolbarListCoin;

  @NonNull
  public final ImageButton toolbarMenuClose;

  private ScTeleConsultingDoctorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelativeSreach, @NonNull DataEmptyBinding dataEmpty,
      @NonNull AppCompatEditText etSarch, @NonNull ImageView icSearch,
      @NonNull RecyclerView recycleListDoctor, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarCoinBinding toolbarListCoin, @NonNull ImageButton toolbarMenuClose) {
    this.rootView = rootView;
    this.RelativeSreach = RelativeSreach;
    this.dataEmpty = dataEmpty;
    this.etSarch = etSarch;
    this.icSearch = icSearch;
    this.recycleListDoctor = recycleListDoctor;
    this.swipeRefresh = swipeRefresh;
    this.toolbarListCoin = toolbarListCoin;
    this.toolbarMenuClose = toolbarMenuClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScTeleConsultingDoctorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScTeleConsultingDoctorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sc_tele_consulting_doctor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScTeleConsultingDoctorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.RelativeSreach;
      RelativeLayout RelativeSreach = rootView.findViewById(id);
      if (RelativeSreach == null) {
        break missingId;
      }

      // The view found for data_empty is handed to DataEmptyBinding.bind, and only the resulting
      // binding is stored.
      id = R.id.data_empty;
      View dataEmpty = rootView.findViewById(id);
      if (dataEmpty == null) {
        break missingId;
      }
      DataEmptyBinding binding_dataEmpty = DataEmptyBinding.bind(dataEmpty);

      id = R.id.etSarch;
      AppCompatEditText etSarch = rootView.findViewById(id);
      if (etSarch == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = rootView.findViewById(id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.recycle_list_doctor;
      RecyclerView recycleListDoctor = rootView.findViewById(id);
      if (recycleListDoctor == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_list_coin;
      View toolbarListCoin = rootView.findViewById(id);
      if (toolbarListCoin == null) {
        break missingId;
      }
      ToolbarCoinBinding binding_toolbarListCoin = ToolbarCoinBinding.bind(toolbarListCoin);

      // Checked last, so it is reported only when the seven lookups before it succeeded.
      id = R.id.toolbarMenuClose;
      ImageButton toolbarMenuClose = rootView.findViewById(id);
      if (toolbarMenuClose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class fails with ClassCastException only once every id has been found.
      return new ScTeleConsultingDoctorFragmentBinding((ConstraintLayout) rootView,
          RelativeSreach, binding_dataEmpty, etSarch, icSearch, recycleListDoctor, swipeRefresh,
          binding_toolbarListCoin, toolbarMenuClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Same message form as the existing comment describes: the full resource name of the first id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
