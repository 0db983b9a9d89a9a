/*
 * Inflates or wraps the list_search_pharmacy layout and gives typed access to its title and root
 * layout. inflate creates the view and hands it to bind, which does the lookups. A layout without
 * tvTitle makes bind throw instead of returning a binding with a null field.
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

public final class ListSearchPharmacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewListPolicy;

  private ListSearchPharmacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewListPolicy) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewListPolicy = viewListPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment left false here. The view is
    // added to the parent just below, and only on request.
    View root = inflater.inflate(R.layout.list_search_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchPharmacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup happens for viewListPolicy: it is the root cast to RelativeLayout. A root of
      // another type fails here with ClassCastException.
      RelativeLayout viewListPolicy = (RelativeLayout) rootView;

      return new ListSearchPharmacyBinding((RelativeLayout) rootView, tvTitle, viewListPolicy);
    }
    // Reached only through the break. The message carries the resource name of the last id
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
