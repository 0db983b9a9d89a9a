/*
 * Binds the list_item_notify_medicine layout. Inflation passes the root to bind, which resolves
 * TvName, cardViewList and ic_medicine_img in turn and throws on the first one not found.
 * Otherwise it returns a binding holding the RelativeLayout root and those three views.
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

public final class ListItemNotifyMedicineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the capital T of its id, R.id.TvName.
   */
  @NonNull
  public final TextView TvName;

  /**
   * Looked up as a RelativeLayout, so a view of another class under cardViewList fails the cast on
   * assignment.
   */
  @NonNull
  public final RelativeLayout cardViewList;

  @NonNull
  public final ImageView icMedicineImg;

  private ListItemNotifyMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TvName, @NonNull RelativeLayout cardViewList,
      @NonNull ImageView icMedicineImg) {
    this.rootView = rootView;
    this.TvName = TvName;
    this.cardViewList = cardViewList;
    this.icMedicineImg = icMedicineImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotifyMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotifyMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_notify_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotifyMedicineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.TvName;
      TextView TvName = rootView.findViewById(id);
      if (TvName == null) {
        break missingId;
      }

      id = R.id.cardViewList;
      RelativeLayout cardViewList = rootView.findViewById(id);
      if (cardViewList == null) {
        break missingId;
      }

      // The id is ic_medicine_img while the field is icMedicineImg. A missing view is reported
      // under the id's name, so the message ends in id/ic_medicine_img.
      id = R.id.ic_medicine_img;
      ImageView icMedicineImg = rootView.findViewById(id);
      if (icMedicineImg == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws.
      return new ListItemNotifyMedicineBinding((RelativeLayout) rootView, TvName, cardViewList,
          icMedicineImg);
    }
    // id holds the first lookup that returned null; its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
