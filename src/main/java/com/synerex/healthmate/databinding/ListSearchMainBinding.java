/*
 * Inflates or wraps the list_search_main layout and exposes its title text view and its root
 * layout as typed fields. Both inflate overloads end in bind, and bind can also be called on a
 * view that already exists. bind looks up each required child by id and throws with the resource
 * name if one is absent.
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

public final class ListSearchMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewListPolicy;

  private ListSearchMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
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
  public static ListSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added only when attachToParent is true,
    // so both overloads share one path through bind.
    View root = inflater.inflate(R.layout.list_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewListPolicy is the root itself, not a looked-up child, so it and getRoot() return the
      // same RelativeLayout.
      RelativeLayout viewListPolicy = (RelativeLayout) rootView;

      return new ListSearchMainBinding((RelativeLayout) rootView, tvTitle, viewListPolicy);
    }
    // id still holds the id whose lookup failed, so the message names the missing view, here
    // tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
