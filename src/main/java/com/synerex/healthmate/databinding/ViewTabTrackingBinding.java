/*
 * Holds the views of a tracking tab layout: a title text, a notification view and the
 * RelativeLayout root, which is also exposed as viewTab. inflate inflates the layout unattached,
 * optionally adds it to the parent, and calls bind. bind requires tv_title and viewNoti and throws
 * a NullPointerException naming the first missing id.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ViewTabTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class under the viewNoti id satisfies the lookup.
   */
  @NonNull
  public final View viewNoti;

  @NonNull
  public final RelativeLayout viewTab;

  private ViewTabTrackingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull View viewNoti, @NonNull RelativeLayout viewTab) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewNoti = viewNoti;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root. Attaching when asked
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabTrackingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title is checked first, so if both views are absent the error names tv_title.
      id = R.id.viewNoti;
      View viewNoti = rootView.findViewById(id);
      if (viewNoti == null) {
        break missingId;
      }

      // The root itself serves as viewTab without a lookup. It must be a RelativeLayout, or this
      // cast throws.
      RelativeLayout viewTab = (RelativeLayout) rootView;

      return new ViewTabTrackingBinding((RelativeLayout) rootView, tvTitle, viewNoti, viewTab);
    }
    // Only the tv_title or viewNoti id can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
