/*
 * Turns the list_chat_list layout into one object exposing eleven child views, with a FrameLayout
 * root and a SwipeLayout from the daimajia swipe library among the children. inflate builds the
 * tree and hands its root to bind. bind looks up each ID in declaration order and creates the
 * object only after all lookups succeed. The first ID not found ends binding with a
 * NullPointerException that names it. Anything about how swiping reveals views is left to the
 * caller through the swipe field.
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

import com.daimajia.swipe.SwipeLayout;
import com.synerex.healthmate.R;

/**
 * Instances can only be built by bind through the private constructor, so none of the eleven
 * references is ever null.
 */
public final class ListChatListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMuteChat;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted by bind.
   */
  @NonNull
  public final View lineStart;

  @NonNull
  public final TextView numBadge;

  /**
   * The swipe container is exposed as is; its listeners and open or close state are set by the
   * caller.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastMeassage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final ImageView viewDelete;

  private ListChatListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgMuteChat,
      @NonNull ImageView imgProfile, @NonNull View lineStart, @NonNull TextView numBadge,
      @NonNull SwipeLayout swipe, @NonNull TextView tvDate, @NonNull TextView tvLastMeassage,
      @NonNull TextView tvName, @NonNull TextView tvRole, @NonNull RelativeLayout view,
      @NonNull ImageView viewDelete) {
    this.rootView = rootView;
    this.imgMuteChat = imgMuteChat;
    this.imgProfile = imgProfile;
    this.lineStart = lineStart;
    this.numBadge = numBadge;
    this.swipe = swipe;
    this.tvDate = tvDate;
    this.tvLastMeassage = tvLastMeassage;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.view = view;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout's own root comes back, and the root is attached below
    // only when asked.
    View root = inflater.inflate(R.layout.list_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChatListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its ID can be reported.
    int id;
    // With eleven lookups the order matters for the report: if, say, numBadge and viewDelete are
    // both missing, the loop stops at numBadge and names only that ID.
    missingId: {
      id = R.id.imgMuteChat;
      ImageView imgMuteChat = rootView.findViewById(id);
      if (imgMuteChat == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lineStart;
      // This lookup returns View, so only a missing ID fails it; a wrong type cannot.
      View lineStart = rootView.findViewById(id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.numBadge;
      TextView numBadge = rootView.findViewById(id);
      if (numBadge == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLastMeassage;
      TextView tvLastMeassage = rootView.findViewById(id);
      if (tvLastMeassage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view;
      // A view with ID view must be a RelativeLayout inside the tree, otherwise the assignment
      // throws ClassCastException.
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      ImageView viewDelete = rootView.findViewById(id);
      if (viewDelete == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the checks above do not test the
      // root's type.
      return new ListChatListBinding((FrameLayout) rootView, imgMuteChat, imgProfile, lineStart,
          numBadge, swipe, tvDate, tvLastMeassage, tvName, tvRole, view, viewDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
