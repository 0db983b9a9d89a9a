/*
 * Declares the data-binding contract for the drug-search history screen: eight views exposed as
 * final fields plus a bindable view-model slot. Every inflate and bind overload hands the
 * search_drug_history_screen layout to ViewDataBinding, with either the default binding component
 * or one passed in. The object returned is whatever subclass the data-binding runtime maps to that
 * layout. Subclasses implement setViewModel and decide how a new model reaches the views.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryViewModel;

public abstract class SearchDrugHistoryScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeSreach;

  @NonNull
  public final TextView btnClearHistory;

  @NonNull
  public final AppCompatEditText etdSearch;

  @NonNull
  public final ImageView icBackSearch;

  @NonNull
  public final ImageButton menuCloseSerach;

  @NonNull
  public final RecyclerView recHistorySearchDrug;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final RelativeLayout viewToolbarSearch;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected SearchDrugHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve for this layout's
   * expressions; the views arrive already resolved.
   */
  protected SearchDrugHistoryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeSreach, TextView btnClearHistory, AppCompatEditText etdSearch,
      ImageView icBackSearch, ImageButton menuCloseSerach, RecyclerView recHistorySearchDrug,
      FrameLayout viewBack, RelativeLayout viewToolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeSreach = RelativeSreach;
    this.btnClearHistory = btnClearHistory;
    this.etdSearch = etdSearch;
    this.icBackSearch = icBackSearch;
    this.menuCloseSerach = menuCloseSerach;
    this.recHistorySearchDrug = recHistorySearchDrug;
    this.viewBack = viewBack;
    this.viewToolbarSearch = viewToolbarSearch;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SearchDrugHistoryViewModel viewModel);

  @Nullable
  public SearchDrugHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchDrugHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDrugHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; with attachToRoot true the new
    // view is also added to root.
    return ViewDataBinding.<SearchDrugHistoryScreenBinding>inflateInternal(inflater, R.layout.search_drug_history_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDrugHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDrugHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the returned root is unattached.
    return ViewDataBinding.<SearchDrugHistoryScreenBinding>inflateInternal(inflater, R.layout.search_drug_history_screen, null, false, component);
  }

  public static SearchDrugHistoryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDrugHistoryScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id; the cast relies on that
    // binding being of this type.
    return (SearchDrugHistoryScreenBinding)bind(component, view, R.layout.search_drug_history_screen);
  }
}
