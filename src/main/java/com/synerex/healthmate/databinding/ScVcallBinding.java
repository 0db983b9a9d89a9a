/*
 * Binds the video-call layout: a GL surface, camera and call-control icons, a call timer and a
 * tool row. Callers obtain an instance through inflate or bind. bind finds six views by id in
 * order and returns only when all exist; otherwise it throws with the name of the first missing
 * one. There are no included layouts here, so every field is the view itself.
 */
package com.synerex.healthmate.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.DRChronometer;

public final class ScVcallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GLSurfaceView glview;

  @NonNull
  public final ImageView settingCam;

  @NonNull
  public final ImageView stopCall;

  @NonNull
  public final ImageView swCamera;

  /**
   * Declared as the project's DRChronometer type, and the lookup assigns straight to it, so the
   * view with id tvCalling must be of that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DRChronometer tvCalling;

  @NonNull
  public final LinearLayout viewTool;

  private ScVcallBinding(@NonNull ConstraintLayout rootView, @NonNull GLSurfaceView glview,
      @NonNull ImageView settingCam, @NonNull ImageView stopCall, @NonNull ImageView swCamera,
      @NonNull DRChronometer tvCalling, @NonNull LinearLayout viewTool) {
    this.rootView = rootView;
    this.glview = glview;
    this.settingCam = settingCam;
    this.stopCall = stopCall;
    this.swCamera = swCamera;
    this.tvCalling = tvCalling;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVcallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVcallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is added by hand below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_vcall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVcallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // A break leaves id set to the view that was not found, and the throw after the block turns it
    // into a name. E.g. with glview and settingCam found but stop_call missing, the message
    // reports stop_call.
    missingId: {
      id = R.id.glview;
      GLSurfaceView glview = rootView.findViewById(id);
      if (glview == null) {
        break missingId;
      }

      id = R.id.settingCam;
      ImageView settingCam = rootView.findViewById(id);
      if (settingCam == null) {
        break missingId;
      }

      id = R.id.stop_call;
      ImageView stopCall = rootView.findViewById(id);
      if (stopCall == null) {
        break missingId;
      }

      id = R.id.swCamera;
      ImageView swCamera = rootView.findViewById(id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.tvCalling;
      DRChronometer tvCalling = rootView.findViewById(id);
      if (tvCalling == null) {
        break missingId;
      }

      id = R.id.viewTool;
      LinearLayout viewTool = rootView.findViewById(id);
      if (viewTool == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ScVcallBinding((ConstraintLayout) rootView, glview, settingCam, stopCall,
          swCamera, tvCalling, viewTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
