/*
 * Wraps the list_sub_time_schedule layout, whose root is itself the only view: a TextView. inflate
 * creates it and bind casts the root, so there is no child lookup and no missing-id error path.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListSubTimeScheduleBinding implements ViewBinding {
  /**
   * Holds the same object as tvTime.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private ListSubTimeScheduleBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_sub_time_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubTimeScheduleBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail, this explicit check is the only null guard, and the
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the time text, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView tvTime = (TextView) rootView;

    return new ListSubTimeScheduleBinding((TextView) rootView, tvTime);
  }
}
