/*
 * Binds the pdpa_list layout, a RelativeLayout root with four text views, and gives callers typed
 * final references to them. Both inflate methods inflate the layout and hand the root to bind.
 * bind looks up the four ids in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class PdpaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDateAccept;

  @NonNull
  public final TextView tvTietleDate;

  @NonNull
  public final TextView tvTitleLastest;

  @NonNull
  public final TextView tvVersLastest;

  private PdpaListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDateAccept,
      @NonNull TextView tvTietleDate, @NonNull TextView tvTitleLastest,
      @NonNull TextView tvVersLastest) {
    this.rootView = rootView;
    this.tvDateAccept = tvDateAccept;
    this.tvTietleDate = tvTietleDate;
    this.tvTitleLastest = tvTitleLastest;
    this.tvVersLastest = tvVersLastest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment follows when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.pdpa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks out of the labeled block with id still set to the view that was
      // not found.
      id = R.id.tvDateAccept;
      TextView tvDateAccept = rootView.findViewById(id);
      if (tvDateAccept == null) {
        break missingId;
      }

      id = R.id.tvTietleDate;
      TextView tvTietleDate = rootView.findViewById(id);
      if (tvTietleDate == null) {
        break missingId;
      }

      id = R.id.tvTitleLastest;
      TextView tvTitleLastest = rootView.findViewById(id);
      if (tvTitleLastest == null) {
        break missingId;
      }

      id = R.id.tvVersLastest;
      TextView tvVersLastest = rootView.findViewById(id);
      if (tvVersLastest == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws a ClassCastException if bind is given a view of
      // another class.
      return new PdpaListBinding((RelativeLayout) rootView, tvDateAccept, tvTietleDate,
          tvTitleLastest, tvVersLastest);
    }
    // Converts the failing id to its resource name so the exception message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
