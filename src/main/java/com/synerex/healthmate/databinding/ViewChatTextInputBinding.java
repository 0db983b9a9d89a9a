/*
 * Holds typed references to the chat text input layout: a FrameLayout root containing an actions
 * container, the edit text, two send icons and the send button frame. The inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and hand the root to bind. bind
 * requires all five views and throws a NullPointerException naming the first id it cannot find.
 * Both the enabled and the disabled send icon are kept as fields. Nothing here picks which of them
 * is visible; that is left to the code using the binding.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ViewChatTextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container for the input's action views, looked up under the chatTextInput_actionsContainer id.
   */
  @NonNull
  public final LinearLayout chatTextInputActionsContainer;

  @NonNull
  public final EditText chatTextInputEditText;

  @NonNull
  public final ImageView chatTextInputSendDisabled;

  @NonNull
  public final ImageView chatTextInputSendEnabled;

  @NonNull
  public final FrameLayout viewBtnSend;

  private ViewChatTextInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chatTextInputActionsContainer,
      @NonNull EditText chatTextInputEditText, @NonNull ImageView chatTextInputSendDisabled,
      @NonNull ImageView chatTextInputSendEnabled, @NonNull FrameLayout viewBtnSend) {
    this.rootView = rootView;
    this.chatTextInputActionsContainer = chatTextInputActionsContainer;
    this.chatTextInputEditText = chatTextInputEditText;
    this.chatTextInputSendDisabled = chatTextInputSendDisabled;
    this.chatTextInputSendEnabled = chatTextInputSendEnabled;
    this.viewBtnSend = viewBtnSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the return value of inflate as the layout root, which bind
    // needs for its lookups.
    View root = inflater.inflate(R.layout.view_chat_text_input, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTextInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each lookup records its id first. The first null result leaves that id for the error message
    // and skips the rest.
    missingId: {
      id = R.id.chatTextInput_actionsContainer;
      LinearLayout chatTextInputActionsContainer = rootView.findViewById(id);
      if (chatTextInputActionsContainer == null) {
        break missingId;
      }

      id = R.id.chatTextInput_editText;
      EditText chatTextInputEditText = rootView.findViewById(id);
      if (chatTextInputEditText == null) {
        break missingId;
      }

      // Both send icons are required views, so removing either from the layout makes bind throw.
      id = R.id.chatTextInput_sendDisabled;
      ImageView chatTextInputSendDisabled = rootView.findViewById(id);
      if (chatTextInputSendDisabled == null) {
        break missingId;
      }

      id = R.id.chatTextInput_sendEnabled;
      ImageView chatTextInputSendEnabled = rootView.findViewById(id);
      if (chatTextInputSendEnabled == null) {
        break missingId;
      }

      id = R.id.viewBtnSend;
      FrameLayout viewBtnSend = rootView.findViewById(id);
      if (viewBtnSend == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ViewChatTextInputBinding((FrameLayout) rootView, chatTextInputActionsContainer,
          chatTextInputEditText, chatTextInputSendDisabled, chatTextInputSendEnabled, viewBtnSend);
    }
    // The message carries the resource name of the missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
