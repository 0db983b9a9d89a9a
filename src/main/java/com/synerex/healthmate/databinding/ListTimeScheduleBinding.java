/*
 * Inflates or wraps the list_time_schedule layout and exposes a RecyclerView for times and a
 * day-of-week text view under a RelativeLayout root. inflate creates the view and bind resolves
 * both children by id. A missing child makes bind throw with that child's resource name.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListTimeScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is bound here; its adapter and layout manager must be set by the caller before
   * it shows items.
   */
  @NonNull
  public final RecyclerView recTime;

  @NonNull
  public final TextView tvDayofweek;

  private ListTimeScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recTime, @NonNull TextView tvDayofweek) {
    this.rootView = rootView;
    this.recTime = recTime;
    this.tvDayofweek = tvDayofweek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach; the flag decides below whether the view is added to parent.
    View root = inflater.inflate(R.layout.list_time_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTimeScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // recTime is looked up first, so a layout missing both children reports recTime.
      id = R.id.recTime;
      RecyclerView recTime = rootView.findViewById(id);
      if (recTime == null) {
        break missingId;
      }

      id = R.id.tvDayofweek;
      TextView tvDayofweek = rootView.findViewById(id);
      if (tvDayofweek == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field is ever null.
      return new ListTimeScheduleBinding((RelativeLayout) rootView, recTime, tvDayofweek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, which identifies the view more readably than the
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
