/*
 * Declares the typed view handles and the view-model slot for the add-drugs pharmacy screen
 * layout, along with the static entry points that create them. The inflate overloads turn
 * R.layout.add_drugs_phamacy_screen into a view tree, and the bind overloads attach to a tree that
 * is already inflated. Both return an instance whose concrete subclass fills every final field
 * through the protected constructor. The view model reaches the layout through the abstract
 * setViewModel, which the subclass implements to store mViewModel and request a rebind.
 * getViewModel returns null until that call is made.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyViewModel;

/**
 * Holds one final reference per exposed view, each set once in the constructor, so callers reach
 * the views without a lookup.
 */
public abstract class AddDrugsPhamacyScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDose;

  @NonNull
  public final EditText edtHowto;

  @NonNull
  public final EditText edtNameDrug;

  @NonNull
  public final ImageView imgSearchDrug;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView imgStoreDefualt;

  @NonNull
  public final AppCompatSpinner spnDose;

  /**
   * The toolbar is held as its own binding object rather than as a bare view, so its child views
   * are reached through that binding.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvDetailmore;

  @NonNull
  public final TextView tvTitleNameDrug;

  @NonNull
  public final TextView tvTitlePickImageStore;

  @NonNull
  public final FrameLayout viewDeleteOrder;

  @NonNull
  public final RelativeLayout viewDetailmore;

  @NonNull
  public final RelativeLayout viewDose;

  @NonNull
  public final FrameLayout viewImgStore;

  @NonNull
  public final RelativeLayout viewNameDrug;

  @NonNull
  public final LinearLayout viewSubmit;

  @NonNull
  public final TextView viewSubmitOrder;

  @Bindable
  protected AddDrugsPhamacyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may register; the
   * subclass passes 2.
   */
  protected AddDrugsPhamacyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtDose, EditText edtHowto, EditText edtNameDrug, ImageView imgSearchDrug,
      ImageView imgStore, ImageView imgStoreDefualt, AppCompatSpinner spnDose,
      ToolbarBackBinding toolbar, TextView tvDetailmore, TextView tvTitleNameDrug,
      TextView tvTitlePickImageStore, FrameLayout viewDeleteOrder, RelativeLayout viewDetailmore,
      RelativeLayout viewDose, FrameLayout viewImgStore, RelativeLayout viewNameDrug,
      LinearLayout viewSubmit, TextView viewSubmitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDose = edtDose;
    this.edtHowto = edtHowto;
    this.edtNameDrug = edtNameDrug;
    this.imgSearchDrug = imgSearchDrug;
    this.imgStore = imgStore;
    this.imgStoreDefualt = imgStoreDefualt;
    this.spnDose = spnDose;
    this.toolbar = toolbar;
    this.tvDetailmore = tvDetailmore;
    this.tvTitleNameDrug = tvTitleNameDrug;
    this.tvTitlePickImageStore = tvTitlePickImageStore;
    this.viewDeleteOrder = viewDeleteOrder;
    this.viewDetailmore = viewDetailmore;
    this.viewDose = viewDose;
    this.viewImgStore = viewImgStore;
    this.viewNameDrug = viewNameDrug;
    this.viewSubmit = viewSubmit;
    this.viewSubmitOrder = viewSubmitOrder;
  }

  public abstract void setViewModel(@Nullable AddDrugsPhamacyViewModel viewModel);

  @Nullable
  public AddDrugsPhamacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddDrugsPhamacyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component. root and attachToRoot carry their
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDrugsPhamacyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDrugsPhamacyScreenBinding>inflateInternal(inflater, R.layout.add_drugs_phamacy_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AddDrugsPhamacyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDrugsPhamacyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<AddDrugsPhamacyScreenBinding>inflateInternal(inflater, R.layout.add_drugs_phamacy_screen, null, false, component);
  }

  public static AddDrugsPhamacyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDrugsPhamacyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base lookup returns for this layout id; the view is expected to
    // be the root of an add_drugs_phamacy_screen inflation.
    return (AddDrugsPhamacyScreenBinding)bind(component, view, R.layout.add_drugs_phamacy_screen);
  }
}
