/*
 * Binds the contact-chat dialog layout to typed fields. bind looks up an image view, a header text
 * view, two RelativeLayouts and two FrameLayouts by ID in a fixed order, and the private
 * constructor stores them unchanged. inflate feeds its freshly inflated tree straight into bind,
 * so both entry points share the same lookup and failure path. The class holds no state besides
 * these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class DialogContactChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final TextView txtHeaderContact;

  /**
   * viewCall and viewChat are RelativeLayout containers, not buttons, so any listener is set on
   * the layout itself.
   */
  @NonNull
  public final RelativeLayout viewCall;

  @NonNull
  public final RelativeLayout viewChat;

  @NonNull
  public final FrameLayout viewImgCall;

  @NonNull
  public final FrameLayout viewImgChart;

  private DialogContactChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCall,
      @NonNull TextView txtHeaderContact, @NonNull RelativeLayout viewCall,
      @NonNull RelativeLayout viewChat, @NonNull FrameLayout viewImgCall,
      @NonNull FrameLayout viewImgChart) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.txtHeaderContact = txtHeaderContact;
    this.viewCall = viewCall;
    this.viewChat = viewChat;
    this.viewImgCall = viewImgCall;
    this.viewImgChart = viewImgChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving attaching to the caller.
   */
  @NonNull
  public static DialogContactChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching; the optional addView afterwards needs a non-null
   * parent, or it throws a NullPointerException.
   */
  @NonNull
  public static DialogContactChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six IDs in declared order and stops at the first one not found. If viewChat is
   * missing, id holds R.id.viewChat and neither FrameLayout lookup runs. The root must be a
   * ConstraintLayout, otherwise the cast when building the holder throws ClassCastException.
   */
  @NonNull
  public static DialogContactChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgCall;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.txtHeaderContact;
      TextView txtHeaderContact = rootView.findViewById(id);
      if (txtHeaderContact == null) {
        break missingId;
      }

      id = R.id.viewCall;
      RelativeLayout viewCall = rootView.findViewById(id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.viewChat;
      RelativeLayout viewChat = rootView.findViewById(id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.viewImgCall;
      FrameLayout viewImgCall = rootView.findViewById(id);
      if (viewImgCall == null) {
        break missingId;
      }

      id = R.id.viewImgChart;
      FrameLayout viewImgChart = rootView.findViewById(id);
      if (viewImgChart == null) {
        break missingId;
      }

      return new DialogContactChatBinding((ConstraintLayout) rootView, imgCall, txtHeaderContact,
          viewCall, viewChat, viewImgCall, viewImgChart);
    }
    // The failing ID is turned into its resource name for the message; id still holds it because
    // each failed lookup breaks out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
