/*
 * Binds the sc_list_search layout to typed fields: a search bar with its edit text, clear button
 * and back control, three CoolButton buttons, a pull-to-refresh list, and an included data_empty
 * view wrapped in a DataEmptyBinding. inflate builds the tree and passes its root to bind. bind
 * resolves every id under that root in a fixed order; on the first id not found it stops looking
 * and throws a NullPointerException naming that id. Every field is final and set once by the
 * private constructor, so a binding reflects the views found at bind time.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.coolButton.CoolButton;

public final class ScListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RelativeSreach;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final CoolButton btnLast;

  @NonNull
  public final CoolButton btnPopular;

  @NonNull
  public final CoolButton btnPrice;

  /**
   * Holds a binding for the included data_empty layout rather than a raw view, so its child views
   * are reached through this object.
   */
  @NonNull
  public final DataEmptyBinding dataEmpty;

  @NonNull
  public final AppCompatEditText etSarch;

  @NonNull
  public final ImageView icBackSearch;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recycleStore;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final RelativeLayout viewSearch;

  @NonNull
  public final RelativeLayout viewToolbarSearch;

  /**
   * Called only from bind after every lookup has succeeded, so none of these fields is ever null.
   */
  private ScListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelativeSreach, @NonNull ImageButton btnClear,
      @NonNull CoolButton btnLast, @NonNull CoolButton btnPopular, @NonNull CoolButton btnPrice,
      @NonNull DataEmptyBinding dataEmpty, @NonNull AppCompatEditText etSarch,
      @NonNull ImageView icBackSearch, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout linearLayout, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recycleStore, @NonNull TextView tvAll, @NonNull FrameLayout viewBack,
      @NonNull RelativeLayout viewSearch, @NonNull RelativeLayout viewToolbarSearch) {
    this.rootView = rootView;
    this.RelativeSreach = RelativeSreach;
    this.btnClear = btnClear;
    this.btnLast = btnLast;
    this.btnPopular = btnPopular;
    this.btnPrice = btnPrice;
    this.dataEmpty = dataEmpty;
    this.etSarch = etSarch;
    this.icBackSearch = icBackSearch;
    this.layoutButton = layoutButton;
    this.linearLayout = linearLayout;
    this.pullToRefresh = pullToRefresh;
    this.recycleStore = recycleStore;
    this.tvAll = tvAll;
    this.viewBack = viewBack;
    this.viewSearch = viewSearch;
    this.viewToolbarSearch = viewToolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached, and there is no parent to turn its
    // layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false still lets the parent supply the root's
    // LayoutParams. Attaching is then done by addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScListSearchBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the exception below.
    int id;
    // Lookups run in field order and the labelled block exits on the first miss, so only one id is
    // reported. For example, if both btn_last and tvAll are absent, id is set to R.id.btn_last and
    // tvAll is never looked up.
    missingId: {
      RelativeLayout RelativeSreach = rootView.findViewById(R.id.RelativeSreach);
      if (RelativeSreach == null) {
        id = R.id.RelativeSreach;
        break missingId;
      }
      ImageButton btnClear = rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        id = R.id.btn_clear;
        break missingId;
      }
      CoolButton btnLast = rootView.findViewById(R.id.btn_last);
      if (btnLast == null) {
        id = R.id.btn_last;
        break missingId;
      }
      CoolButton btnPopular = rootView.findViewById(R.id.btn_popular);
      if (btnPopular == null) {
        id = R.id.btn_popular;
        break missingId;
      }
      CoolButton btnPrice = rootView.findViewById(R.id.btn_price);
      if (btnPrice == null) {
        id = R.id.btn_price;
        break missingId;
      }
      View dataEmpty = rootView.findViewById(R.id.data_empty);
      if (dataEmpty == null) {
        id = R.id.data_empty;
        break missingId;
      }
      // Binding the include at this point means a failure inside DataEmptyBinding.bind surfaces
      // before etSarch and the later views are checked.
      DataEmptyBinding binding_dataEmpty = DataEmptyBinding.bind(dataEmpty);
      AppCompatEditText etSarch = rootView.findViewById(R.id.etSarch);
      if (etSarch == null) {
        id = R.id.etSarch;
        break missingId;
      }
      ImageView icBackSearch = rootView.findViewById(R.id.ic_back_search);
      if (icBackSearch == null) {
        id = R.id.ic_back_search;
        break missingId;
      }
      LinearLayout layoutButton = rootView.findViewById(R.id.layoutButton);
      if (layoutButton == null) {
        id = R.id.layoutButton;
        break missingId;
      }
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(R.id.pullToRefresh);
      if (pullToRefresh == null) {
        id = R.id.pullToRefresh;
        break missingId;
      }
      RecyclerView recycleStore = rootView.findViewById(R.id.recycle_store);
      if (recycleStore == null) {
        id = R.id.recycle_store;
        break missingId;
      }
      TextView tvAll = rootView.findViewById(R.id.tvAll);
      if (tvAll == null) {
        id = R.id.tvAll;
        break missingId;
      }
      FrameLayout viewBack = rootView.findViewById(R.id.view_back);
      if (viewBack == null) {
        id = R.id.view_back;
        break missingId;
      }
      RelativeLayout viewSearch = rootView.findViewById(R.id.viewSearch);
      if (viewSearch == null) {
        id = R.id.viewSearch;
        break missingId;
      }
      RelativeLayout viewToolbarSearch = rootView.findViewById(R.id.viewToolbarSearch);
      if (viewToolbarSearch == null) {
        id = R.id.viewToolbarSearch;
        break missingId;
      }
      // Reached only when all sixteen lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ScListSearchBinding((ConstraintLayout) rootView, RelativeSreach, btnClear, btnLast,
          btnPopular, btnPrice, binding_dataEmpty, etSarch, icBackSearch, layoutButton,
          linearLayout, pullToRefresh, recycleStore, tvAll, viewBack, viewSearch, viewToolbarSearch);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message ends with something like id/btn_clear rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
