/*
 * Holds typed references to the favourites search layout: an empty-state group, its icon and a
 * RecyclerView of favourite entries under a RelativeLayout root. The inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and pass the root to bind. bind finds all
 * three views by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ViewHistorySearchFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataEmptyCompany;

  @NonNull
  public final ImageView icDataEmpty;

  @NonNull
  public final RecyclerView recSearchPartnersFav;

  private ViewHistorySearchFavBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataEmptyCompany, @NonNull ImageView icDataEmpty,
      @NonNull RecyclerView recSearchPartnersFav) {
    this.rootView = rootView;
    this.dataEmptyCompany = dataEmptyCompany;
    this.icDataEmpty = icDataEmpty;
    this.recSearchPartnersFav = recSearchPartnersFav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistorySearchFavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistorySearchFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.view_history_search_fav, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistorySearchFavBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Ids are checked in field order, and the first miss ends the search.
    missingId: {
      id = R.id.dataEmptyCompany;
      RelativeLayout dataEmptyCompany = rootView.findViewById(id);
      if (dataEmptyCompany == null) {
        break missingId;
      }

      id = R.id.icDataEmpty;
      ImageView icDataEmpty = rootView.findViewById(id);
      if (icDataEmpty == null) {
        break missingId;
      }

      id = R.id.recSearchPartnersFav;
      RecyclerView recSearchPartnersFav = rootView.findViewById(id);
      if (recSearchPartnersFav == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws a ClassCastException.
      return new ViewHistorySearchFavBinding((RelativeLayout) rootView, dataEmptyCompany, icDataEmpty,
          recSearchPartnersFav);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
