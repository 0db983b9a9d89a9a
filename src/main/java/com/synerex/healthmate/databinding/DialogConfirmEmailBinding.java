/*
 * Holds typed references to the views of the email-confirmation dialog layout. inflate creates the
 * tree and bind resolves the two buttons, the two email fields, the title and two plain views by
 * ID; the private constructor just stores them. A binding is produced only if all seven lookups
 * succeed, and getRoot hands back the outermost ConstraintLayout.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class DialogConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Despite the tv prefix, both email fields are EditText, so callers read typed input from them
   * rather than fixed text.
   */
  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvEmailConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineCenter;

  private DialogConfirmEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText tvEmail, @NonNull EditText tvEmailConfirm,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvEmail = tvEmail;
    this.tvEmailConfirm = tvEmailConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineCenter = viewLineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the dialog root gets no layout params from a container.
   */
  @NonNull
  public static DialogConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached and then added by hand. Passing attachToParent true
   * with a null parent therefore throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declared order and the first missing ID is the one reported. If both
   * tvEmail_confirm and view_line are missing, only tvEmail_confirm appears in the message. A root
   * that is not a ConstraintLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static DialogConfirmEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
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

      id = R.id.tvEmail;
      EditText tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmail_confirm;
      EditText tvEmailConfirm = rootView.findViewById(id);
      if (tvEmailConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      return new DialogConfirmEmailBinding((ConstraintLayout) rootView, btnCancel, btnOk, tvEmail,
          tvEmailConfirm, tvTitle, viewLine, viewLineCenter);
    }
    // id still holds the failing ID here, since every exit from the labeled block except the
    // return is a break right after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
