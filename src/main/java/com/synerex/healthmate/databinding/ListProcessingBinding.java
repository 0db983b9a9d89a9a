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

public final class ListProcessingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id cv_processing, so it is a view inside the tree. It is distinct from rootView
   * unless the root itself carries that id.
   */
  @NonNull
  public final RelativeLayout cvProcessing;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final ImageView imvDetail;

  @NonNull
  public final ImageView imvTime;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  private ListProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvProcessing, @NonNull ImageView imvCheck,
      @NonNull ImageView imvDetail, @NonNull ImageView imvTime, @NonNull TextView tvCaption,
      @NonNull TextView tvDetail, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvProcessing = cvProcessing;
    this.imvCheck = imvCheck;
    this.imvDetail = imvDetail;
    this.imvTime = imvTime;
    this.tvCaption = tvCaption;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's root. parent, if given, only
    // shapes that root's LayoutParams.
    View root = inflater.inflate(R.layout.list_processing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProcessingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves id holding the failing view's id. For
      // example, a tree lacking only imv_time breaks with id equal to R.id.imv_time.
      id = R.id.cv_processing;
      RelativeLayout cvProcessing = rootView.findViewById(R.id.cv_processing);
      if (cvProcessing == null) {
        break missingId;
      }

      id = R.id.imv_check;
      ImageView imvCheck = rootView.findViewById(R.id.imv_check);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.imv_detail;
      ImageView imvDetail = rootView.findViewById(R.id.imv_detail);
      if (imvDetail == null) {
        break missingId;
      }

      id = R.id.imv_time;
      ImageView imvTime = rootView.findViewById(R.id.imv_time);
      if (imvTime == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = rootView.findViewById(R.id.tv_caption);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a RelativeLayout passes every lookup and then
      // fails here with ClassCastException.
      return new ListProcessingBinding((RelativeLayout) rootView, cvProcessing, imvCheck, imvDetail,
          imvTime, tvCaption, tvDetail, tvTime);
    }
    // Reachable only through a break. getResourceName renders the numeric id as its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
