/*
 * Binds the waiting-call layout: a profile image and name, a line-dot image, a loading indicator,
 * a stop button and a row container. bind looks up six ids in order and builds the instance only
 * when all are found; otherwise it throws, naming the first missing id. Both inflate overloads end
 * in bind, so they share that check.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ScWaitCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProfileConsult;

  @NonNull
  public final ImageView lineDot;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final ImageView stopCall;

  @NonNull
  public final TextView tvNameConsult;

  private ScWaitCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProfileConsult, @NonNull ImageView lineDot,
      @NonNull LinearLayout linearLayout2, @NonNull AVLoadingIndicatorView progress,
      @NonNull ImageView stopCall, @NonNull TextView tvNameConsult) {
    this.rootView = rootView;
    this.imgProfileConsult = imgProfileConsult;
    this.lineDot = lineDot;
    this.linearLayout2 = linearLayout2;
    this.progress = progress;
    this.stopCall = stopCall;
    this.tvNameConsult = tvNameConsult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScWaitCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScWaitCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root. The parent, if given, only shapes the
    // root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_wait_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScWaitCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Each break carries the most recently assigned id out of the block. E.g. a missing progress
    // view is reported as progress after img_profile_consult, line_dot and linearLayout2 were
    // found.
    missingId: {
      id = R.id.img_profile_consult;
      ImageView imgProfileConsult = rootView.findViewById(id);
      if (imgProfileConsult == null) {
        break missingId;
      }

      id = R.id.line_dot;
      ImageView lineDot = rootView.findViewById(id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progress;
      // The found view must be an AVLoadingIndicatorView or the assignment throws
      // ClassCastException.
      AVLoadingIndicatorView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stop_call;
      ImageView stopCall = rootView.findViewById(id);
      if (stopCall == null) {
        break missingId;
      }

      id = R.id.tv_name_consult;
      TextView tvNameConsult = rootView.findViewById(id);
      if (tvNameConsult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ScWaitCallBinding((ConstraintLayout) rootView, imgProfileConsult, lineDot,
          linearLayout2, progress, stopCall, tvNameConsult);
    }
    // The id's resource name, not its integer, is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
