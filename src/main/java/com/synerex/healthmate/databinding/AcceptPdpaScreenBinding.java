/*
 * Holds typed references to the views of accept_pdpa_screen and the view model bound to it. The
 * inflate and bind factories pass the layout id to ViewDataBinding and DataBindingUtil, which
 * return the concrete binding that the mapper builds for that layout.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaViewModel;

/**
 * Binding for accept_pdpa_screen: the PDPA document as a PDF, its accept button, the included
 * toolbar and the current AcceptPdpaViewModel.
 */
public abstract class AcceptPdpaScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAccept;

  /**
   * A binding of its own for the included toolbar layout, so its views are reached through this
   * field.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final PDFView wbAccept;

  @Bindable
  protected AcceptPdpaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the binding tracks, passed on for
   * ViewDataBinding to size its listeners.
   */
  protected AcceptPdpaScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccept, ToolbarBackBinding toolbar, PDFView wbAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.toolbar = toolbar;
    this.wbAccept = wbAccept;
  }

  /**
   * The concrete binding stores the model here and schedules the layout's expressions to be
   * evaluated again.
   */
  public abstract void setViewModel(@Nullable AcceptPdpaViewModel viewModel);

  @Nullable
  public AcceptPdpaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcceptPdpaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcceptPdpaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<AcceptPdpaScreenBinding>inflateInternal(inflater, R.layout.accept_pdpa_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AcceptPdpaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcceptPdpaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added somewhere.
    return ViewDataBinding.<AcceptPdpaScreenBinding>inflateInternal(inflater, R.layout.accept_pdpa_screen, null, false, component);
  }

  public static AcceptPdpaScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcceptPdpaScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated accept_pdpa_screen, because the result is cast to
    // this type.
    return (AcceptPdpaScreenBinding)bind(component, view, R.layout.accept_pdpa_screen);
  }
}
