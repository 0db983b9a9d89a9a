/*
 * Turns the list_appointment_status_new layout into one object whose public fields point at six
 * child views and whose getRoot returns the top RelativeLayout. inflate builds the tree and hands
 * its root to bind. bind looks up the six IDs in a fixed order and builds the object only if all
 * are found. The first absent ID stops the lookups and is named in a NullPointerException.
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

/**
 * Every reference is final and comes from bind, so all views in one instance belong to the same
 * inflated tree.
 */
public final class ListAppointmentStatusNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView icStatus;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout view;

  private ListAppointmentStatusNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView icStatus, @NonNull ImageView imgProfile, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.icStatus = icStatus;
    this.imgProfile = imgProfile;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAppointmentStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppointmentStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below because inflating with attach set to true would
    // return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.list_appointment_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppointmentStatusNewBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ic_status;
      // findViewById searches rootView and its descendants; assigning the result to TextView means
      // a view with this ID but another type throws ClassCastException.
      TextView icStatus = rootView.findViewById(id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This child is a second RelativeLayout inside the tree, separate from the RelativeLayout
      // root held in rootView.
      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ListAppointmentStatusNewBinding((RelativeLayout) rootView, icStatus, imgProfile,
          tvDetail, tvName, tvTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
