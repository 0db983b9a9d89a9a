/*
 * Gives typed access to the four views of the add-medicine tab icon layout, either by inflating
 * that layout or by binding an existing view tree. Both inflate overloads end in bind, which finds
 * each required child by id in a fixed order and fails on the first one absent.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class TabIconPerAddMedicineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icAddMedicine;

  @NonNull
  public final RelativeLayout viewAddMedicine;

  @NonNull
  public final RelativeLayout viewBgAddMedicine;

  @NonNull
  public final RelativeLayout viewTabIcon;

  private TabIconPerAddMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icAddMedicine, @NonNull RelativeLayout viewAddMedicine,
      @NonNull RelativeLayout viewBgAddMedicine, @NonNull RelativeLayout viewTabIcon) {
    this.rootView = rootView;
    this.icAddMedicine = icAddMedicine;
    this.viewAddMedicine = viewAddMedicine;
    this.viewBgAddMedicine = viewBgAddMedicine;
    this.viewTabIcon = viewTabIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconPerAddMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconPerAddMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is bound the same way either way; it is added to the
    // parent only afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_icon_per_add_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconPerAddMedicineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.ic_add_medicine;
      ImageView icAddMedicine = rootView.findViewById(R.id.ic_add_medicine);
      if (icAddMedicine == null) {
        break missingId;
      }

      id = R.id.view_add_medicine;
      RelativeLayout viewAddMedicine = rootView.findViewById(R.id.view_add_medicine);
      if (viewAddMedicine == null) {
        break missingId;
      }

      id = R.id.view_bg_add_medicine;
      RelativeLayout viewBgAddMedicine = rootView.findViewById(R.id.view_bg_add_medicine);
      if (viewBgAddMedicine == null) {
        break missingId;
      }

      id = R.id.view_tab_icon;
      RelativeLayout viewTabIcon = rootView.findViewById(R.id.view_tab_icon);
      if (viewTabIcon == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new TabIconPerAddMedicineBinding((RelativeLayout) rootView, icAddMedicine,
          viewAddMedicine, viewBgAddMedicine, viewTabIcon);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
