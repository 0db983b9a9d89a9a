/*
 * Binds the sc_note layout. bind looks up two text views by ID and uses the root itself as
 * viewContact, and either inflate overload feeds its inflated root into bind. An instance is built
 * only after both lookups succeed; otherwise bind throws a NullPointerException naming the missing
 * ID.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Refers to the same object as getRoot(), because bind assigns the root to it instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout viewContact;

  private ScNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNote,
      @NonNull TextView tvTelephone, @NonNull RelativeLayout viewContact) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.tvTelephone = tvTelephone;
    this.viewContact = viewContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the root is built with parent's layout parameters and attached
    // only by the explicit addView below. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.sc_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // No lookup and no null check here: the root becomes viewContact. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout viewContact = (RelativeLayout) rootView;

      return new ScNoteBinding((RelativeLayout) rootView, tvNote, tvTelephone, viewContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
