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

public final class ListRatingMsgTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMsg;

  /**
   * Refers to the same object as rootView, so anything set on viewClick applies to the root view.
   */
  @NonNull
  public final RelativeLayout viewClick;

  private ListRatingMsgTrackingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMsg,
      @NonNull RelativeLayout viewClick) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRatingMsgTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRatingMsgTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root. It is then attached
    // below if the caller asked for that.
    View root = inflater.inflate(R.layout.list_rating_msg_tracking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRatingMsgTrackingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast happens here, before construction. A root that is not a RelativeLayout therefore
      // fails with ClassCastException rather than the missing-view message.
      RelativeLayout viewClick = (RelativeLayout) rootView;

      return new ListRatingMsgTrackingBinding((RelativeLayout) rootView, tvMsg, viewClick);
    }
    // Only the tvMsg lookup can break out of the block, so this line can only report tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
