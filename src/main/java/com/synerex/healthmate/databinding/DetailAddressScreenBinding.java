/*
 * Declares typed handles for the views of the detail_address_screen layout, a slot for its view
 * model, and static factories that produce the binding. The inflate overloads build the layout
 * from XML, and the bind overloads attach to a view that is already inflated. Both routes end in
 * ViewDataBinding, which creates the concrete subclass and passes each located view to the
 * protected constructor. Callers then read the final fields to reach widgets and store the view
 * model through the abstract setter.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.dialog.SearchableSpinner;
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.detail_address.DetailAddressViewModel;

public abstract class DetailAddressScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final EditText edtZipcode;

  @NonNull
  public final EditText etdAddressAdvance;

  @NonNull
  public final SearchableSpinner spnCity;

  @NonNull
  public final SearchableSpinner spnDistrict;

  @NonNull
  public final SearchableSpinner spnProvice;

  /**
   * Unlike the other fields this is a nested binding object, not a View, so the toolbar's own
   * widgets are reached through its fields rather than looked up here.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvAreaShipping;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistict;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final RelativeLayout viewDetailMoreAddress;

  @NonNull
  public final RelativeLayout viewDistict;

  @NonNull
  public final RelativeLayout viewName;

  @NonNull
  public final RelativeLayout viewProvice;

  @NonNull
  public final RelativeLayout viewSubDistict;

  @NonNull
  public final RelativeLayout viewTel;

  @NonNull
  public final RelativeLayout viewZipcode;

  /**
   * Stays null until setViewModel stores a value, and getViewModel returns whatever was last
   * stored, null included.
   */
  @Bindable
  protected DetailAddressViewModel mViewModel;

  /**
   * Each view argument is copied into the field of the same name, so this parameter order must
   * match the positional arguments the subclass passes. Swapping two parameters of the same type
   * would still compile but wire the wrong widgets.
   */
  protected DetailAddressScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText edtName, EditText edtTel, EditText edtZipcode,
      EditText etdAddressAdvance, SearchableSpinner spnCity, SearchableSpinner spnDistrict,
      SearchableSpinner spnProvice, ToolbarBackBinding toolbar, TextView tvAreaShipping,
      TextView tvCity, TextView tvDistict, TextView tvMore, TextView tvName, TextView tvName2,
      TextView tvName3, TextView tvName4, RelativeLayout viewDetailMoreAddress,
      RelativeLayout viewDistict, RelativeLayout viewName, RelativeLayout viewProvice,
      RelativeLayout viewSubDistict, RelativeLayout viewTel, RelativeLayout viewZipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.edtTel = edtTel;
    this.edtZipcode = edtZipcode;
    this.etdAddressAdvance = etdAddressAdvance;
    this.spnCity = spnCity;
    this.spnDistrict = spnDistrict;
    this.spnProvice = spnProvice;
    this.toolbar = toolbar;
    this.tvAreaShipping = tvAreaShipping;
    this.tvCity = tvCity;
    this.tvDistict = tvDistict;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.viewDetailMoreAddress = viewDetailMoreAddress;
    this.viewDistict = viewDistict;
    this.viewName = viewName;
    this.viewProvice = viewProvice;
    this.viewSubDistict = viewSubDistict;
    this.viewTel = viewTel;
    this.viewZipcode = viewZipcode;
  }

  /**
   * The generated subclass implements this, and a null argument simply empties the slot that
   * getViewModel reads.
   */
  public abstract void setViewModel(@Nullable DetailAddressViewModel viewModel);

  @Nullable
  public DetailAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so only adapters registered with
    // DataBindingUtil take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML to inflate; with attachToRoot false the new tree only takes
    // root's layout params and is not added to it.
    return ViewDataBinding.<DetailAddressScreenBinding>inflateInternal(inflater, R.layout.detail_address_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DetailAddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DetailAddressScreenBinding>inflateInternal(inflater, R.layout.detail_address_screen, null, false, component);
  }

  public static DetailAddressScreenBinding bind(@NonNull View view) {
    // Expects a view that was inflated from detail_address_screen, because the layout id passed
    // below tells ViewDataBinding which binding class to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailAddressScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailAddressScreenBinding)bind(component, view, R.layout.detail_address_screen);
  }
}
