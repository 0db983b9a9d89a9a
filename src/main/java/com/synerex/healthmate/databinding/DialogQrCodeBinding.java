/*
 * Binds the dialog_qr_code layout. inflate builds the view tree from that resource, can add it to
 * a parent, and passes it to bind, which resolves seven child ids to typed fields. The lookups run
 * in a fixed order and stop at the first absent id, which becomes a NullPointerException carrying
 * the id's resource name. Otherwise bind returns one instance holding the root and all seven views
 * in final fields.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final TextView tvReasonQrCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineCenter;

  /**
   * Each argument is stored as it is in a final field; no lookup or check happens here.
   */
  private DialogQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull ImageView imgQRCode, @NonNull TextView tvReasonQrCode,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgQRCode = imgQRCode;
    this.tvReasonQrCode = tvReasonQrCode;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineCenter = viewLineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is also the view added to the parent when
    // inflate attaches it.
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches rootView and its descendants. The result is cast to Button on
      // assignment, so a view of another type under this id fails with ClassCastException.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.tvReasonQrCode;
      TextView tvReasonQrCode = rootView.findViewById(id);
      if (tvReasonQrCode == null) {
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

      return new DialogQrCodeBinding((ConstraintLayout) rootView, btnCancel, btnOk, imgQRCode,
          tvReasonQrCode, tvTitle, viewLine, viewLineCenter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // tree lacking only imgQRCode reaches here with id still set to R.id.imgQRCode, because
    // btn_cancel and btn_ok were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
