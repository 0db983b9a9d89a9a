/*
 * Binds the views of the sc_schedule_service_list layout to typed final fields, so callers reach
 * the calendar, the list, the refresh control and the date labels without repeated lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required id
 * under that root in a fixed order, and it either builds the binding or throws an exception naming
 * the first id it could not find. Once built, the instance only holds references, and getRoot
 * returns the inflated root for display.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.synerex.healthmate.R;

public final class ScScheduleServiceListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to RelativeLayout, so any other
   * root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final RelativeLayout cvListEmtry;

  @NonNull
  public final ImageView icEmpty;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final AppBarLayout toolbarApptitle;

  @NonNull
  public final TextView tvShowDate;

  @NonNull
  public final FrameLayout viewCalendar;

  /**
   * Resolved through view_calendar, an id distinct from viewCalendar, so this field and
   * viewCalendar always refer to two separate views.
   */
  @NonNull
  public final CardView viewCalendar1;

  /**
   * Private, so every instance comes from bind, which has already null-checked each reference
   * before passing it in.
   */
  private ScScheduleServiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull CompactCalendarView compactcalendarView, @NonNull RelativeLayout cvListEmtry,
      @NonNull ImageView icEmpty, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recList, @NonNull TextView titleDate,
      @NonNull AppBarLayout toolbarApptitle, @NonNull TextView tvShowDate,
      @NonNull FrameLayout viewCalendar, @NonNull CardView viewCalendar1) {
    this.rootView = rootView;
    this.compactcalendarView = compactcalendarView;
    this.cvListEmtry = cvListEmtry;
    this.icEmpty = icEmpty;
    this.pullToRefresh = pullToRefresh;
    this.recList = recList;
    this.titleDate = titleDate;
    this.toolbarApptitle = toolbarApptitle;
    this.tvShowDate = tvShowDate;
    this.viewCalendar = viewCalendar;
    this.viewCalendar1 = viewCalendar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScScheduleServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root belongs to no container until the
    // caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScScheduleServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params suited to that
    // container, and leaves any adding to the explicit addView below.
    View root = inflater.inflate(R.layout.sc_schedule_service_list, parent, false);
    // A true attachToParent needs a non-null parent; the root is attached before bind runs, so the
    // binding refers to a tree that is already in place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so any root that lacks one of the
   * ten ids fails here and no partial binding is returned.
   */
  @NonNull
  public static ScScheduleServiceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in declaration order. If compactcalendar_view and rec_list are both absent,
      // only compactcalendar_view is named, because the first break ends the search.
      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = rootView.findViewById(id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.cv_list_emtry;
      RelativeLayout cvListEmtry = rootView.findViewById(id);
      if (cvListEmtry == null) {
        break missingId;
      }

      id = R.id.ic_empty;
      ImageView icEmpty = rootView.findViewById(id);
      if (icEmpty == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = rootView.findViewById(id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.toolbar_apptitle;
      AppBarLayout toolbarApptitle = rootView.findViewById(id);
      if (toolbarApptitle == null) {
        break missingId;
      }

      id = R.id.tv_show_date;
      TextView tvShowDate = rootView.findViewById(id);
      if (tvShowDate == null) {
        break missingId;
      }

      id = R.id.viewCalendar;
      FrameLayout viewCalendar = rootView.findViewById(id);
      if (viewCalendar == null) {
        break missingId;
      }

      id = R.id.view_calendar;
      CardView viewCalendar1 = rootView.findViewById(id);
      if (viewCalendar1 == null) {
        break missingId;
      }

      // Even when every child id was found, the cast throws ClassCastException if the supplied
      // root is not a RelativeLayout.
      return new ScScheduleServiceListBinding((RelativeLayout) rootView, compactcalendarView,
          cvListEmtry, icEmpty, pullToRefresh, recList, titleDate, toolbarApptitle, tvShowDate,
          viewCalendar, viewCalendar1);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
