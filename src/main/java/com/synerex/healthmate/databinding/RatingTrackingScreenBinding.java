/*
 * Exposes the views of the rating_tracking_screen layout as typed fields, including the included
 * toolbar as its own ToolbarPhase61Binding. It creates the binding either by inflating that layout
 * or by binding an existing root. inflate and bind hand off to the data-binding runtime, which
 * builds RatingTrackingScreenBindingImpl. That subclass resolves the views and calls the protected
 * constructor with them in its parameter order. The view model is kept in mViewModel and set only
 * through the subclass's setViewModel.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingViewModel;

public abstract class RatingTrackingScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatCheckBox chkNameHide;

  @NonNull
  public final EditText edtReview;

  @NonNull
  public final ImageView imgTypeComment;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recGoods;

  @NonNull
  public final RecyclerView recMsg;

  /**
   * A nested binding rather than a view: the toolbar's views are reached through toolbar's own
   * fields, and the subclass creates it from the included toolbar root.
   */
  @NonNull
  public final ToolbarPhase61Binding toolbar;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final RelativeLayout viewBody;

  @NonNull
  public final RelativeLayout viewEdtReview;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected RatingTrackingViewModel mViewModel;

  /**
   * Each argument is stored in the same-named field, so the subclass must supply them in this
   * order. Swapping two arguments of the same type, such as recGoods and recMsg, would compile yet
   * bind the wrong views.
   */
  protected RatingTrackingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, AppCompatCheckBox chkNameHide, EditText edtReview,
      ImageView imgTypeComment, AppCompatRatingBar ratingBar, RecyclerView recGoods,
      RecyclerView recMsg, ToolbarPhase61Binding toolbar, TextView tvTitile,
      RelativeLayout viewBody, RelativeLayout viewEdtReview, RelativeLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chkNameHide = chkNameHide;
    this.edtReview = edtReview;
    this.imgTypeComment = imgTypeComment;
    this.ratingBar = ratingBar;
    this.recGoods = recGoods;
    this.recMsg = recMsg;
    this.toolbar = toolbar;
    this.tvTitile = tvTitile;
    this.viewBody = viewBody;
    this.viewEdtReview = viewEdtReview;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable RatingTrackingViewModel viewModel);

  @Nullable
  public RatingTrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RatingTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rating_tracking_screen and lets DataBindingUtil create the
    // binding registered for it; component may be null.
    return ViewDataBinding.<RatingTrackingScreenBinding>inflateInternal(inflater, R.layout.rating_tracking_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters take effect only once the caller adds
   * the view to a parent.
   */
  @NonNull
  public static RatingTrackingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingTrackingScreenBinding>inflateInternal(inflater, R.layout.rating_tracking_screen, null, false, component);
  }

  public static RatingTrackingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingTrackingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the class generated for
    // R.layout.rating_tracking_screen.
    return (RatingTrackingScreenBinding)bind(component, view, R.layout.rating_tracking_screen);
  }
}
