/*
 * Binds the list_item_add_medicine layout. inflate builds a RelativeLayout-rooted tree, and bind
 * collects TvName, cardViewList, ic_nurse_img and notificationBadge from it into public final
 * fields. bind either returns a binding holding all four views or throws, so a caller never sees a
 * partial set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListItemAddMedicineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.TvName, and the capitalised field keeps that ID's exact spelling.
   */
  @NonNull
  public final TextView TvName;

  @NonNull
  public final CardView cardViewList;

  /**
   * The field name differs from its ID, R.id.ic_nurse_img, so search the layout by the ID, not the
   * field name.
   */
  @NonNull
  public final ImageView icNurseImg;

  @NonNull
  public final TextView notificationBadge;

  private ListItemAddMedicineBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvName,
      @NonNull CardView cardViewList, @NonNull ImageView icNurseImg,
      @NonNull TextView notificationBadge) {
    this.rootView = rootView;
    this.TvName = TvName;
    this.cardViewList = cardViewList;
    this.icNurseImg = icNurseImg;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true, addView attaches the
    // root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_add_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddMedicineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if cardViewList is missing, id equals R.id.cardViewList at the break, and
    // ic_nurse_img and notificationBadge are not searched.
    missingId: {
      id = R.id.TvName;
      TextView TvName = rootView.findViewById(R.id.TvName);
      if (TvName == null) {
        break missingId;
      }

      id = R.id.cardViewList;
      CardView cardViewList = rootView.findViewById(R.id.cardViewList);
      if (cardViewList == null) {
        break missingId;
      }

      id = R.id.ic_nurse_img;
      ImageView icNurseImg = rootView.findViewById(R.id.ic_nurse_img);
      if (icNurseImg == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      TextView notificationBadge = rootView.findViewById(R.id.notificationBadge);
      if (notificationBadge == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException after
      // all four views were found.
      return new ListItemAddMedicineBinding((RelativeLayout) rootView, TvName, cardViewList,
          icNurseImg, notificationBadge);
    }
    // Converts the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
