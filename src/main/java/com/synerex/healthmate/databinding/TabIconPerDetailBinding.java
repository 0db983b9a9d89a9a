/*
 * Gives typed access to the nine views of the per-detail tab icon layout: three icons, a review
 * label and five containers. The inflate overloads create the layout and hand its root to bind,
 * which looks up every child by id in a set order and builds the binding only when all of them are
 * found. A missing child stops the lookups at once and is reported by resource name in a
 * NullPointerException.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class TabIconPerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBlock;

  @NonNull
  public final ImageView icCer;

  @NonNull
  public final ImageView icReview;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final RelativeLayout viewBg;

  @NonNull
  public final RelativeLayout viewCer;

  @NonNull
  public final RelativeLayout viewReport;

  @NonNull
  public final RelativeLayout viewReview;

  @NonNull
  public final RelativeLayout viewTabIcon;

  private TabIconPerDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBlock,
      @NonNull ImageView icCer, @NonNull ImageView icReview, @NonNull TextView tvReview,
      @NonNull RelativeLayout viewBg, @NonNull RelativeLayout viewCer,
      @NonNull RelativeLayout viewReport, @NonNull RelativeLayout viewReview,
      @NonNull RelativeLayout viewTabIcon) {
    this.rootView = rootView;
    this.icBlock = icBlock;
    this.icCer = icCer;
    this.icReview = icReview;
    this.tvReview = tvReview;
    this.viewBg = viewBg;
    this.viewCer = viewCer;
    this.viewReport = viewReport;
    this.viewReview = viewReview;
    this.viewTabIcon = viewTabIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconPerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconPerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_icon_per_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconPerDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each search, so after a break it holds the id of the first view
    // that was not found; later views are not searched.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // for example ic_block is named even if view_bg is missing too.
      id = R.id.ic_block;
      ImageView icBlock = rootView.findViewById(R.id.ic_block);
      if (icBlock == null) {
        break missingId;
      }

      id = R.id.ic_cer;
      ImageView icCer = rootView.findViewById(R.id.ic_cer);
      if (icCer == null) {
        break missingId;
      }

      id = R.id.ic_review;
      ImageView icReview = rootView.findViewById(R.id.ic_review);
      if (icReview == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(R.id.tv_review);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.view_bg;
      RelativeLayout viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_cer;
      RelativeLayout viewCer = rootView.findViewById(R.id.view_cer);
      if (viewCer == null) {
        break missingId;
      }

      id = R.id.view_report;
      RelativeLayout viewReport = rootView.findViewById(R.id.view_report);
      if (viewReport == null) {
        break missingId;
      }

      id = R.id.view_review;
      RelativeLayout viewReview = rootView.findViewById(R.id.view_review);
      if (viewReview == null) {
        break missingId;
      }

      id = R.id.view_tab_icon;
      RelativeLayout viewTabIcon = rootView.findViewById(R.id.view_tab_icon);
      if (viewTabIcon == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new TabIconPerDetailBinding((RelativeLayout) rootView, icBlock, icCer, icReview,
          tvReview, viewBg, viewCer, viewReport, viewReview, viewTabIcon);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
