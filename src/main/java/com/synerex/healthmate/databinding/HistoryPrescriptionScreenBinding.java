/*
 * Declares the data-binding holder for history_prescription_screen: the recycler view, the
 * included toolbar binding and a bindable HistoryPrescriptionViewModel slot. The concrete subclass
 * supplies setViewModel. The static inflate and bind overloads delegate to ViewDataBinding, which
 * creates the binding registered for the layout ID.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.HistoryPrescriptionViewModel;

public abstract class HistoryPrescriptionScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recPrescription;

  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel; it starts out null.
   */
  @Bindable
  protected HistoryPrescriptionViewModel mViewModel;

  protected HistoryPrescriptionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recPrescription, ToolbarBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recPrescription = recPrescription;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HistoryPrescriptionViewModel viewModel);

  @Nullable
  public HistoryPrescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryPrescriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), so a component
    // only has to be passed through the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryPrescriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryPrescriptionScreenBinding>inflateInternal(inflater, R.layout.history_prescription_screen, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryPrescriptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryPrescriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<HistoryPrescriptionScreenBinding>inflateInternal(inflater, R.layout.history_prescription_screen, null, false, component);
  }

  @NonNull
  public static HistoryPrescriptionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryPrescriptionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for the given layout ID, and the result
    // is cast to this type.
    return (HistoryPrescriptionScreenBinding)bind(component, view, R.layout.history_prescription_screen);
  }
}
