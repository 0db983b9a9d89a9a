/*
 * Declares the binding for the prescription detail screen: the views of the prescription_screen
 * layout as public fields and a bindable PrescripDetailViewModel. Static inflate and bind
 * overloads create or attach the binding for that layout, either with the default component from
 * DataBindingUtil or with one given by the caller. Subclasses supply setViewModel.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.PrescripDetailViewModel;

public abstract class PrescriptionScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final ImageView imgRx20px;

  @NonNull
  public final RecyclerView recListDrugs;

  /**
   * The toolbar is exposed as its own binding, not as a bare view.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvDateRX;

  @NonNull
  public final TextView tvDateRXDetail;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNameDoctor;

  @NonNull
  public final TextView tvSymtomRXDetail;

  @NonNull
  public final TextView tvTitleList;

  @NonNull
  public final RelativeLayout viewDisplayDoctor;

  @NonNull
  public final RelativeLayout viewListDrugs;

  @Bindable
  protected PrescripDetailViewModel mViewModel;

  /**
   * Views arrive in a fixed order from the subclass; _localFieldCount tells the base class how
   * many observable fields it may register.
   */
  protected PrescriptionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDoctor, ImageView imgRx20px, RecyclerView recListDrugs, ToolbarBackBinding toolbar,
      TextView tvDateRX, TextView tvDateRXDetail, TextView tvDateTime, TextView tvNameDoctor,
      TextView tvSymtomRXDetail, TextView tvTitleList, RelativeLayout viewDisplayDoctor,
      RelativeLayout viewListDrugs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDoctor = imgDoctor;
    this.imgRx20px = imgRx20px;
    this.recListDrugs = recListDrugs;
    this.toolbar = toolbar;
    this.tvDateRX = tvDateRX;
    this.tvDateRXDetail = tvDateRXDetail;
    this.tvDateTime = tvDateTime;
    this.tvNameDoctor = tvNameDoctor;
    this.tvSymtomRXDetail = tvSymtomRXDetail;
    this.tvTitleList = tvTitleList;
    this.viewDisplayDoctor = viewDisplayDoctor;
    this.viewListDrugs = viewListDrugs;
  }

  /**
   * Subclasses decide how setting the view model marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PrescripDetailViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public PrescripDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the parent and attach flag are passed through unchanged.
   */
  @NonNull
  public static PrescriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates prescription_screen and returns its binding typed as this class.
    return ViewDataBinding.<PrescriptionScreenBinding>inflateInternal(inflater, R.layout.prescription_screen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching to one.
   */
  @NonNull
  public static PrescriptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrescriptionScreenBinding>inflateInternal(inflater, R.layout.prescription_screen, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static PrescriptionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from prescription_screen.
    return (PrescriptionScreenBinding)bind(component, view, R.layout.prescription_screen);
  }
}
