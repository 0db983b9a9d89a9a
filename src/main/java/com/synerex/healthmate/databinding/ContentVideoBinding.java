/*
 * View binding for the video call content layout, giving typed access to its views. These are a
 * waiting overlay with a profile image and name, a line dot, a reconnect progress bar, and two
 * Twilio VideoView surfaces, primary and thumbnail. inflate creates the layout and hands the root
 * to bind. bind looks up every required view by id and builds the immutable binding, failing fast
 * if any view is absent. No data binding or observation is involved; callers read the public
 * fields directly.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.twilio.video.VideoView;

public final class ContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callWaitView;

  @NonNull
  public final ImageView imgProfileConsult;

  @NonNull
  public final ImageView lineDot;

  @NonNull
  public final VideoView primaryVideoView;

  @NonNull
  public final ProgressBar reconnectingProgressBar;

  @NonNull
  public final VideoView thumbnailVideoView;

  @NonNull
  public final TextView tvNameConsult;

  private ContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callWaitView, @NonNull ImageView imgProfileConsult,
      @NonNull ImageView lineDot, @NonNull VideoView primaryVideoView,
      @NonNull ProgressBar reconnectingProgressBar, @NonNull VideoView thumbnailVideoView,
      @NonNull TextView tvNameConsult) {
    this.rootView = rootView;
    this.callWaitView = callWaitView;
    this.imgProfileConsult = imgProfileConsult;
    this.lineDot = lineDot;
    this.primaryVideoView = primaryVideoView;
    this.reconnectingProgressBar = reconnectingProgressBar;
    this.thumbnailVideoView = thumbnailVideoView;
    this.tvNameConsult = tvNameConsult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than the
    // parent, then attaches it by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // missing view. For example, if callWaitView and imgProfileConsult are found but line_dot is
    // not, id is R.id.line_dot when the message is built.
    missingId: {
      id = R.id.callWaitView;
      ConstraintLayout callWaitView = rootView.findViewById(id);
      if (callWaitView == null) {
        break missingId;
      }

      id = R.id.imgProfileConsult;
      ImageView imgProfileConsult = rootView.findViewById(id);
      if (imgProfileConsult == null) {
        break missingId;
      }

      id = R.id.line_dot;
      ImageView lineDot = rootView.findViewById(id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.primary_video_view;
      VideoView primaryVideoView = rootView.findViewById(id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.reconnectingProgressBar;
      ProgressBar reconnectingProgressBar = rootView.findViewById(id);
      if (reconnectingProgressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_view;
      VideoView thumbnailVideoView = rootView.findViewById(id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      id = R.id.tvNameConsult;
      TextView tvNameConsult = rootView.findViewById(id);
      if (tvNameConsult == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ContentVideoBinding((ConstraintLayout) rootView, callWaitView, imgProfileConsult,
          lineDot, primaryVideoView, reconnectingProgressBar, thumbnailVideoView, tvNameConsult);
    }
    // The resource name lookup turns the numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
