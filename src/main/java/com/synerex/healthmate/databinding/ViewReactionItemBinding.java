/*
 * Holds the counter TextView of a reaction item layout under a LinearLayout root. inflate inflates
 * the layout unattached, optionally adds it to the parent, and calls bind. bind requires the
 * emoji_counter view and throws a NullPointerException naming that id when it is missing.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ViewReactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emojiCounter;

  private ViewReactionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView emojiCounter) {
    this.rootView = rootView;
    this.emojiCounter = emojiCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_reaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReactionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Only one view is required, so any failure reports the emoji_counter id.
    missingId: {
      id = R.id.emoji_counter;
      TextView emojiCounter = rootView.findViewById(id);
      if (emojiCounter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ViewReactionItemBinding((LinearLayout) rootView, emojiCounter);
    }
    // The message uses the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
