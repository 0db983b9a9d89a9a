/*
 * Binds the voice-call layout: a profile image and name, mute, stop and input-switch controls, a
 * loading indicator, a call timer and a status text. inflate expands the layout and passes its
 * root to bind. bind searches eleven ids in order, and all must exist before the constructor runs.
 * The first absent one stops the search and is reported in a NullPointerException. Fields are
 * final public references, so code holding the binding uses them directly instead of repeating
 * lookups.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.DRChronometer;
import com.wang.avi.AVLoadingIndicatorView;

public final class ScVoiceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeInputCall;

  @NonNull
  public final ImageView imgProfileConsult;

  @NonNull
  public final ImageView lineDot;

  @NonNull
  public final ImageView muteActionFab;

  /**
   * Typed as the third-party AVLoadingIndicatorView class; the view found for progress_call must
   * be that class or a subclass, else the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView progressCall;

  @NonNull
  public final ImageView stopCall;

  @NonNull
  public final DRChronometer timerCalling;

  @NonNull
  public final LinearLayout toolsCall;

  @NonNull
  public final TextView tvNameConsult;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final FrameLayout viewChangeInputCall;

  private ScVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeInputCall, @NonNull ImageView imgProfileConsult,
      @NonNull ImageView lineDot, @NonNull ImageView muteActionFab,
      @NonNull AVLoadingIndicatorView progressCall, @NonNull ImageView stopCall,
      @NonNull DRChronometer timerCalling, @NonNull LinearLayout toolsCall,
      @NonNull TextView tvNameConsult, @NonNull TextView tvShow,
      @NonNull FrameLayout viewChangeInputCall) {
    this.rootView = rootView;
    this.changeInputCall = changeInputCall;
    this.imgProfileConsult = imgProfileConsult;
    this.lineDot = lineDot;
    this.muteActionFab = muteActionFab;
    this.progressCall = progressCall;
    this.stopCall = stopCall;
    this.timerCalling = timerCalling;
    this.toolsCall = toolsCall;
    this.tvNameConsult = tvNameConsult;
    this.tvShow = tvShow;
    this.viewChangeInputCall = viewChangeInputCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives layout params suited to that parent while still
    // returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.sc_voice_call, parent, false);
    // Attaching calls addView on the parent, so the parent may be null only when this flag is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVoiceCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // id is reassigned before every lookup, so at a break it still holds the failing id. E.g. if
    // tv_show is missing, nine lookups have already succeeded and the message names tv_show, while
    // view_change_input_call is never searched.
    missingId: {
      id = R.id.change_input_call;
      ImageView changeInputCall = rootView.findViewById(id);
      if (changeInputCall == null) {
        break missingId;
      }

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

      id = R.id.mute_action_fab;
      ImageView muteActionFab = rootView.findViewById(id);
      if (muteActionFab == null) {
        break missingId;
      }

      id = R.id.progress_call;
      AVLoadingIndicatorView progressCall = rootView.findViewById(id);
      if (progressCall == null) {
        break missingId;
      }

      id = R.id.stop_call;
      ImageView stopCall = rootView.findViewById(id);
      if (stopCall == null) {
        break missingId;
      }

      id = R.id.timerCalling;
      // As with progress_call, the found view must be a DRChronometer for this assignment to
      // succeed.
      DRChronometer timerCalling = rootView.findViewById(id);
      if (timerCalling == null) {
        break missingId;
      }

      id = R.id.toolsCall;
      LinearLayout toolsCall = rootView.findViewById(id);
      if (toolsCall == null) {
        break missingId;
      }

      id = R.id.tv_name_consult;
      TextView tvNameConsult = rootView.findViewById(id);
      if (tvNameConsult == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.view_change_input_call;
      FrameLayout viewChangeInputCall = rootView.findViewById(id);
      if (viewChangeInputCall == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ScVoiceCallBinding((ConstraintLayout) rootView, changeInputCall, imgProfileConsult,
          lineDot, muteActionFab, progressCall, stopCall, timerCalling, toolsCall, tvNameConsult,
          tvShow, viewChangeInputCall);
    }
    // Turns the numeric id into its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
