/*
 * View binding for the empty-data layout, with a LinearLayout root holding an icon and a
 * RelativeLayout container. inflate builds the layout and passes its root to bind, which finds
 * both views by id or throws an exception naming the first one missing.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class DataEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDataEmpty;

  @NonNull
  public final RelativeLayout viewEmpty;

  private DataEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDataEmpty,
      @NonNull RelativeLayout viewEmpty) {
    this.rootView = rootView;
    this.icDataEmpty = icDataEmpty;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view; for example,
    // it is R.id.viewEmpty when only the icon was found.
    missingId: {
      id = R.id.icDataEmpty;
      ImageView icDataEmpty = rootView.findViewById(id);
      if (icDataEmpty == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      RelativeLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new DataEmptyBinding((LinearLayout) rootView, icDataEmpty, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
