/*
 * Holds typed references to the search history layout: a clear button and its wrapper, an
 * empty-data icon and group, and a RecyclerView for history entries. The inflate overloads inflate
 * the layout without attaching, add it to the parent on request, and pass the root to bind. bind
 * looks up all five views by id in a fixed order and throws a NullPointerException naming the
 * first missing one. The root must be a RelativeLayout.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ViewHistorySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClearHistory;

  @NonNull
  public final ImageView icDataEmpty;

  @NonNull
  public final RecyclerView recSearchHistory;

  /**
   * The wrapper around btnClearHistory; both are kept so the caller can act on the text or on its
   * container.
   */
  @NonNull
  public final RelativeLayout viewBtnClearHistory;

  @NonNull
  public final RelativeLayout viewSearchHistoryDataempty;

  private ViewHistorySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnClearHistory, @NonNull ImageView icDataEmpty,
      @NonNull RecyclerView recSearchHistory, @NonNull RelativeLayout viewBtnClearHistory,
      @NonNull RelativeLayout viewSearchHistoryDataempty) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.icDataEmpty = icDataEmpty;
    this.recSearchHistory = recSearchHistory;
    this.viewBtnClearHistory = viewBtnClearHistory;
    this.viewSearchHistoryDataempty = viewSearchHistoryDataempty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the value returned is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.view_history_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistorySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first missing view, so a layout missing several views reports only the
    // earliest one in this order.
    missingId: {
      id = R.id.btnClearHistory;
      TextView btnClearHistory = rootView.findViewById(id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.icDataEmpty;
      ImageView icDataEmpty = rootView.findViewById(id);
      if (icDataEmpty == null) {
        break missingId;
      }

      id = R.id.recSearchHistory;
      RecyclerView recSearchHistory = rootView.findViewById(id);
      if (recSearchHistory == null) {
        break missingId;
      }

      id = R.id.viewBtnClearHistory;
      RelativeLayout viewBtnClearHistory = rootView.findViewById(id);
      if (viewBtnClearHistory == null) {
        break missingId;
      }

      // The empty-state group is required even when history has entries; bind does not look at the
      // data.
      id = R.id.viewSearchHistoryDataempty;
      RelativeLayout viewSearchHistoryDataempty = rootView.findViewById(id);
      if (viewSearchHistoryDataempty == null) {
        break missingId;
      }

      // All five lookups succeeded, so each field is non-null. The root is cast to RelativeLayout.
      return new ViewHistorySearchBinding((RelativeLayout) rootView, btnClearHistory, icDataEmpty,
          recSearchHistory, viewBtnClearHistory, viewSearchHistoryDataempty);
    }
    // Builds the error text from the id recorded just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
