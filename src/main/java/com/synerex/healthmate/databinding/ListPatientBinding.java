/*
 * Gives typed access to the views of the list_patient layout, whose root is a FrameLayout. It
 * holds a profile image, four text fields, a RelativeLayout, a SwipeLayout from the daimajia swipe
 * library and the two text views named viewDelete and viewUpdate. The inflate methods build the
 * tree and pass it to bind. bind checks nine IDs in a fixed order and returns one binding that
 * keeps them with the root.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.synerex.healthmate.R;

public final class ListPatientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Declared as SwipeLayout, so the element with ID swipe must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSymtoms;

  @NonNull
  public final TextView tvWeigth;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final TextView viewUpdate;

  private ListPatientBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgProfile,
      @NonNull SwipeLayout swipe, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvSymtoms, @NonNull TextView tvWeigth, @NonNull RelativeLayout view,
      @NonNull TextView viewDelete, @NonNull TextView viewUpdate) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.swipe = swipe;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSymtoms = tvSymtoms;
    this.tvWeigth = tvWeigth;
    this.view = view;
    this.viewDelete = viewDelete;
    this.viewUpdate = viewUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params, and attaching stays optional
    // below.
    View root = inflater.inflate(R.layout.list_patient, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPatientBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      // findViewById returns a generic type, so the element found is cast to SwipeLayout on
      // assignment; a different view class fails here, not at the null check.
      id = R.id.swipe;
      SwipeLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_symtoms;
      TextView tvSymtoms = rootView.findViewById(id);
      if (tvSymtoms == null) {
        break missingId;
      }

      id = R.id.tv_weigth;
      TextView tvWeigth = rootView.findViewById(id);
      if (tvWeigth == null) {
        break missingId;
      }

      // The search covers only this row's subtree, so the same view ID in other layouts cannot be
      // picked up.
      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      TextView viewDelete = rootView.findViewById(id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewUpdate;
      TextView viewUpdate = rootView.findViewById(id);
      if (viewUpdate == null) {
        break missingId;
      }

      // Reached only after all nine lookups are non-null; the cast then requires the layout root
      // to be a FrameLayout.
      return new ListPatientBinding((FrameLayout) rootView, imgProfile, swipe, tvAge, tvName,
          tvSymtoms, tvWeigth, view, viewDelete, viewUpdate);
    }
    // id is the ID of the first failed lookup; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
