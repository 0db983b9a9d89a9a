/*
 * Binds the sc_chatlog layout, a RelativeLayout root holding a ChatTextInputView and a
 * RecyclerView. inflate builds the tree and bind looks up both children. If either is absent, bind
 * throws NullPointerException with the missing resource name, so a returned binding always has
 * both.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.widgets.ChatTextInputView;

public final class ScChatlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatTextInputView chatInput;

  @NonNull
  public final RecyclerView chatList;

  private ScChatlogBinding(@NonNull RelativeLayout rootView, @NonNull ChatTextInputView chatInput,
      @NonNull RecyclerView chatList) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.chatList = chatList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScChatlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScChatlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached by the addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_chatlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScChatlogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // chatInput is checked before chatList, so with both missing the message names chatInput.
      id = R.id.chatInput;
      ChatTextInputView chatInput = rootView.findViewById(id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chatList;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout.
      return new ScChatlogBinding((RelativeLayout) rootView, chatInput, chatList);
    }
    // Converts the numeric id of the failed lookup into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
