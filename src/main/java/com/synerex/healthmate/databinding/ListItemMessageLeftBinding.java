/*
 * Binds the list_item_message_left layout. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up lblMsgFrom and then txtMsg, and constructs the binding only when
 * both are found, so neither field is null on any instance.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListItemMessageLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblMsgFrom;

  @NonNull
  public final TextView txtMsg;

  private ListItemMessageLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView lblMsgFrom,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.lblMsgFrom = lblMsgFrom;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_message_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // If both lookups would fail, only lblMsgFrom is named, because the block exits at the first
      // null.
      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = rootView.findViewById(id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemMessageLeftBinding((LinearLayout) rootView, lblMsgFrom, txtMsg);
    }
    // id still holds the failed lookup here; getResourceName turns it into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
