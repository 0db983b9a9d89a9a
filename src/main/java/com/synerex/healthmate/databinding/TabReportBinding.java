/*
 * Gives typed access to the report tab layout: a report button, a text input, two icons, a label,
 * a plain view and a container. Inflating creates the layout and passes its root to bind, which
 * finds each child by id in order and throws, naming the id, on the first one absent.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class TabReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final EditText edtReport;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icReport;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewTabBlock;

  private TabReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnReport,
      @NonNull EditText edtReport, @NonNull ImageView icClose, @NonNull ImageView icReport,
      @NonNull TextView tvReport, @NonNull View view, @NonNull RelativeLayout viewTabBlock) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.edtReport = edtReport;
    this.icClose = icClose;
    this.icReport = icReport;
    this.tvReport = tvReport;
    this.view = view;
    this.viewTabBlock = viewTabBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so breaking out leaves id on the first missing
    // view and skips the rest.
    missingId: {
      id = R.id.btn_report;
      TextView btnReport = rootView.findViewById(R.id.btn_report);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.edt_report;
      EditText edtReport = rootView.findViewById(R.id.edt_report);
      if (edtReport == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(R.id.ic_close);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_report;
      ImageView icReport = rootView.findViewById(R.id.ic_report);
      if (icReport == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(R.id.tv_report);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view;
      // This child is kept as a plain View, so no cast to a widget type is needed and any view
      // kind with this id is accepted.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_tab_block;
      RelativeLayout viewTabBlock = rootView.findViewById(R.id.view_tab_block);
      if (viewTabBlock == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or the cast throws.
      return new TabReportBinding((RelativeLayout) rootView, btnReport, edtReport, icClose,
          icReport, tvReport, view, viewTabBlock);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
