/*
 * Inflates or wraps the list_status_tracking layout and exposes its two status text views, three
 * plain views and two frame containers. inflate creates the view and bind resolves each child by
 * id in a fixed order. The first missing child ends the lookups and produces an exception naming
 * that id.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListStatusTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTime;

  /**
   * Typed as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewLineHide;

  @NonNull
  public final FrameLayout viewLineMain;

  @NonNull
  public final View viewLineShow;

  @NonNull
  public final FrameLayout viewTop;

  private ListStatusTrackingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTime, @NonNull View viewCircle, @NonNull View viewLineHide,
      @NonNull FrameLayout viewLineMain, @NonNull View viewLineShow, @NonNull FrameLayout viewTop) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvStatusTime = tvStatusTime;
    this.viewCircle = viewCircle;
    this.viewLineHide = viewLineHide;
    this.viewLineMain = viewLineMain;
    this.viewLineShow = viewLineShow;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStatusTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStatusTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves for layout params during inflation. Attachment depends on the flag below.
    View root = inflater.inflate(R.layout.list_status_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStatusTrackingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so the exception reports exactly the id whose lookup
      // returned null.
      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusTime;
      TextView tvStatusTime = rootView.findViewById(id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      // For View fields no narrowing cast happens. For FrameLayout fields, findViewById's generic
      // return is cast on assignment and a view of another type throws ClassCastException.
      View viewCircle = rootView.findViewById(id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewLineHide;
      View viewLineHide = rootView.findViewById(id);
      if (viewLineHide == null) {
        break missingId;
      }

      id = R.id.viewLineMain;
      // viewLineMain and viewTop must be FrameLayouts or wider, while viewLineHide and
      // viewLineShow only need to exist.
      FrameLayout viewLineMain = rootView.findViewById(id);
      if (viewLineMain == null) {
        break missingId;
      }

      id = R.id.viewLineShow;
      View viewLineShow = rootView.findViewById(id);
      if (viewLineShow == null) {
        break missingId;
      }

      id = R.id.viewTop;
      FrameLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // All seven children were non-null to get here; the root is assumed to be a RelativeLayout.
      return new ListStatusTrackingBinding((RelativeLayout) rootView, tvStatus, tvStatusTime,
          viewCircle, viewLineHide, viewLineMain, viewLineShow, viewTop);
    }
    // The same error path serves all seven lookups, using the id left from the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
