/*
 * Turns the list_chat_log layout into an object holding a FrameLayout root, an image, three text
 * views and a nested RelativeLayout. inflate creates the tree and passes the root to bind. bind
 * looks up five children by ID and exposes the root a second time as viewOnclick. A missing child
 * makes bind throw a NullPointerException naming that ID.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListChatLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final RelativeLayout view;

  /**
   * This field holds the same object as rootView, because bind assigns the root itself to it
   * rather than looking up a child.
   */
  @NonNull
  public final FrameLayout viewOnclick;

  private ListChatLogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgProfile,
      @NonNull TextView tvChat, @NonNull TextView tvName, @NonNull TextView tvOccupation,
      @NonNull RelativeLayout view, @NonNull FrameLayout viewOnclick) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.view = view;
    this.viewOnclick = viewOnclick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChatLogBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and its root layout params are not resolved; the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChatLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_chat_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChatLogBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      TextView tvOccupation = rootView.findViewById(id);
      if (tvOccupation == null) {
        break missingId;
      }

      // The nested RelativeLayout is a separate view from the FrameLayout root.
      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot reach the missing-ID branch; the root itself
      // is cast, and a root that is not a FrameLayout throws ClassCastException.
      FrameLayout viewOnclick = (FrameLayout) rootView;

      // The same root object goes in twice, as rootView and as viewOnclick, so getRoot and
      // viewOnclick return the same view.
      return new ListChatLogBinding((FrameLayout) rootView, imgProfile, tvChat, tvName, tvOccupation,
          view, viewOnclick);
    }
    // Only the five lookups above can lead here, so id holds one of their IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
