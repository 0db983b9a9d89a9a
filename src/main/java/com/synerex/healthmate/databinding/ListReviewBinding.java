package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Bound from the id ratting; the field keeps the id's name exactly as written.
   */
  @NonNull
  public final AppCompatRatingBar ratting;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final RelativeLayout view;

  private ListReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProfile,
      @NonNull AppCompatRatingBar ratting, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvOccupation, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.ratting = ratting;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root, which is what bind needs. Passing parent
    // still lets that root receive LayoutParams built from the parent.
    View root = inflater.inflate(R.layout.list_review, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ids mix snake_case and camel case, but every field is camel case: img_profile becomes
      // imgProfile and tv_des becomes tvDes.
      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(R.id.img_profile);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ratting;
      AppCompatRatingBar ratting = rootView.findViewById(R.id.ratting);
      if (ratting == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      TextView tvOccupation = rootView.findViewById(R.id.tvOccupation);
      if (tvOccupation == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so this would return the root if the root
      // carried the id view.
      id = R.id.view;
      RelativeLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ListReviewBinding((RelativeLayout) rootView, imgProfile, ratting, tvDes, tvName,
          tvOccupation, view);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
