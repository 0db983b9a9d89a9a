/*
 * Binds the sc_service_main_nurse_all layout: three buttons, a LinearLayout, a RecyclerView with a
 * refresh control, and two included layouts exposed as their own binding objects. inflate builds
 * the view tree and hands the root to bind, which resolves each id in order and throws on the
 * first one absent. The two included layouts are found as plain views by id and then passed to
 * their own binding's bind, so their inner views are checked there as well.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.coolButton.CoolButton;

public final class ScServiceMainNurseAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoolButton btnLast;

  @NonNull
  public final CoolButton btnPopular;

  @NonNull
  public final CoolButton btnPrice;

  /**
   * Holds a binding object, not a view; its views are reached through its own fields and its root
   * through its getRoot.
   */
  @NonNull
  public final DataEmptyBinding dataEmpty;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recycleMarket;

  /**
   * Nested binding like dataEmpty, built from the view found at the toolbar id.
   */
  @NonNull
  public final ToolbarSearchBinding toolbar;

  /**
   * Private, so instances only come from bind, after every lookup has passed its null check.
   */
  private ScServiceMainNurseAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoolButton btnLast, @NonNull CoolButton btnPopular, @NonNull CoolButton btnPrice,
      @NonNull DataEmptyBinding dataEmpty, @NonNull LinearLayout linearLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recycleMarket,
      @NonNull ToolbarSearchBinding toolbar) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnPopular = btnPopular;
    this.btnPrice = btnPrice;
    this.dataEmpty = dataEmpty;
    this.linearLayout = linearLayout;
    this.pullToRefresh = pullToRefresh;
    this.recycleMarket = recycleMarket;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScServiceMainNurseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScServiceMainNurseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach false; adding happens explicitly
    // below when requested.
    View root = inflater.inflate(R.layout.sc_service_main_nurse_all, parent, false);
    // A true attachToParent requires a non-null parent, and the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScServiceMainNurseAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first failure. If btn_last and toolbar are both missing, the exception
      // names only btn_last.
      id = R.id.btn_last;
      CoolButton btnLast = rootView.findViewById(id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_popular;
      CoolButton btnPopular = rootView.findViewById(id);
      if (btnPopular == null) {
        break missingId;
      }

      id = R.id.btn_price;
      CoolButton btnPrice = rootView.findViewById(id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.data_empty;
      // Looked up as a plain View and wrapped afterwards, so a missing data_empty is reported here
      // under this layout's own id.
      View dataEmpty = rootView.findViewById(id);
      if (dataEmpty == null) {
        break missingId;
      }
      // The nested bind checks the included layout's views; any exception it throws leaves this
      // method directly, without reaching the missingId message below.
      DataEmptyBinding binddataEmpty = DataEmptyBinding.bind(dataEmpty);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_market;
      RecyclerView recycleMarket = rootView.findViewById(id);
      if (recycleMarket == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSearchBinding bindtoolbar = ToolbarSearchBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after every lookup has succeeded.
      return new ScServiceMainNurseAllBinding((ConstraintLayout) rootView, btnLast, btnPopular,
          btnPrice, binddataEmpty, linearLayout, pullToRefresh, recycleMarket, bindtoolbar);
    }
    // Runs only after a break, turning the failing id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
