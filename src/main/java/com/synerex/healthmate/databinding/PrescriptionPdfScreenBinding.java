/*
 * Declares the binding for the prescription PDF screen layout, exposing its PDF viewer and toolbar
 * binding and holding the bindable view model. The static inflate and bind overloads all resolve
 * to the same layout resource, and those without a component use the default one from
 * DataBindingUtil.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFViewModel;

public abstract class PrescriptionPdfScreenBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected PrescripPDFViewModel mViewModel;

  protected PrescriptionPdfScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfViewer, ToolbarBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfViewer = pdfViewer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PrescripPDFViewModel viewModel);

  @Nullable
  public PrescripPDFViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the parent and attach flag are passed on unchanged.
   */
  @NonNull
  public static PrescriptionPdfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionPdfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<PrescriptionPdfScreenBinding>inflateInternal(inflater, R.layout.prescription_pdf_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PrescriptionPdfScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionPdfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrescriptionPdfScreenBinding>inflateInternal(inflater, R.layout.prescription_pdf_screen, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static PrescriptionPdfScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionPdfScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (PrescriptionPdfScreenBinding)bind(component, view, R.layout.prescription_pdf_screen);
  }
}
