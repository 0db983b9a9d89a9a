/*
 * Binds the dialog_text_fill layout, giving typed access to two Buttons, an EditText and two plain
 * Views under a ConstraintLayout root. inflate builds the tree from the resource and passes it to
 * bind, which looks up btn_cancel, btn_ok, tvText, view_line and view_line_center in that order.
 * Any absent id ends binding with a NullPointerException naming it. Success yields an instance
 * whose five fields are all set.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class DialogTextFillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as EditText, so it accepts user input that is read back through getText.
   */
  @NonNull
  public final EditText tvText;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineCenter;

  private DialogTextFillBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText tvText, @NonNull View viewLine,
      @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvText = tvText;
    this.viewLine = viewLine;
    this.viewLineCenter = viewLineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the binding keeps no other state to reset.
    return rootView;
  }

  @NonNull
  public static DialogTextFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextFillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // A view under tvText that is not an EditText fails the cast with ClassCastException rather
      // than the null check below.
      id = R.id.tvText;
      EditText tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_center;
      View viewLineCenter = rootView.findViewById(id);
      if (viewLineCenter == null) {
        break missingId;
      }

      return new DialogTextFillBinding((ConstraintLayout) rootView, btnCancel, btnOk, tvText,
          viewLine, viewLineCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, a missing
    // view_line gives a name ending in id/view_line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
