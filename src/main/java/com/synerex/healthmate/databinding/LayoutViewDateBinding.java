/*
 * Gives typed access to the layout_view_date layout: a ConstraintLayout root, a RecyclerView, four
 * TextViews, a LinearLayout and four plain views. inflate inflates without attaching, optionally
 * adds the root to the parent, and calls bind. bind looks up the ten children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Instances are built
 * only by bind through the private constructor.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class LayoutViewDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleListNum;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtWeek;

  @NonNull
  public final TextView txtYears;

  @NonNull
  public final LinearLayout viewBtn;

  /**
   * Typed as plain View, so any widget with this id is accepted without a cast failure. The same
   * holds for viewMonth, viewWeeks and viewYears.
   */
  @NonNull
  public final View viewDays;

  @NonNull
  public final View viewMonth;

  @NonNull
  public final View viewWeeks;

  @NonNull
  public final View viewYears;

  private LayoutViewDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleListNum, @NonNull TextView txtDay, @NonNull TextView txtMonth,
      @NonNull TextView txtWeek, @NonNull TextView txtYears, @NonNull LinearLayout viewBtn,
      @NonNull View viewDays, @NonNull View viewMonth, @NonNull View viewWeeks,
      @NonNull View viewYears) {
    this.rootView = rootView;
    this.recycleListNum = recycleListNum;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
    this.txtWeek = txtWeek;
    this.txtYears = txtYears;
    this.viewBtn = viewBtn;
    this.viewDays = viewDays;
    this.viewMonth = viewMonth;
    this.viewWeeks = viewWeeks;
    this.viewYears = viewYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Searched first. For example, if recycleListNum and txtWeek are both missing, the error
      // names recycleListNum only.
      id = R.id.recycleListNum;
      RecyclerView recycleListNum = rootView.findViewById(id);
      if (recycleListNum == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtWeek;
      TextView txtWeek = rootView.findViewById(id);
      if (txtWeek == null) {
        break missingId;
      }

      id = R.id.txtYears;
      TextView txtYears = rootView.findViewById(id);
      if (txtYears == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      // Assigning the generic result to LinearLayout throws ClassCastException if a view of
      // another type has this id. The typed lookups above behave the same way.
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.viewDays;
      View viewDays = rootView.findViewById(id);
      if (viewDays == null) {
        break missingId;
      }

      id = R.id.viewMonth;
      View viewMonth = rootView.findViewById(id);
      if (viewMonth == null) {
        break missingId;
      }

      id = R.id.viewWeeks;
      View viewWeeks = rootView.findViewById(id);
      if (viewWeeks == null) {
        break missingId;
      }

      id = R.id.viewYears;
      View viewYears = rootView.findViewById(id);
      if (viewYears == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutViewDateBinding((ConstraintLayout) rootView, recycleListNum, txtDay, txtMonth,
          txtWeek, txtYears, viewBtn, viewDays, viewMonth, viewWeeks, viewYears);
    }
    // The id holds the failed lookup's id; getResourceName throws Resources.NotFoundException if
    // the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
