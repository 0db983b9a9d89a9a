/*
 * Exposes the views of the sc_register layout as twenty-one typed fields: four EditText inputs,
 * three image views, seven TextView labels and seven RelativeLayout containers. inflate builds the
 * layout and passes its root to bind. bind fetches each view by id in field order and either
 * constructs the binding or throws with the first id it did not find. Most ids here are camelCase,
 * such as edtBD, while the profile image uses img_profile. Each field name follows its id.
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

public final class ScRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBD;

  @NonNull
  public final EditText edtName;

  /**
   * Province is an EditText in this layout, while ScProfileBinding binds its province field as a
   * SearchableSpinner, so code moving between the two screens cannot treat these fields alike.
   */
  @NonNull
  public final EditText edtProvince;

  @NonNull
  public final EditText edtSurName;

  /**
   * imgFeMale and imgMale are separate image views with matching tvFemale and tvMale labels; any
   * choice between them is left to callers, since nothing here links them.
   */
  @NonNull
  public final ImageView imgFeMale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvBD;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSurName;

  @NonNull
  public final TextView tvTitleSex;

  /**
   * The seven RelativeLayout fields are bound as containers in their own right, so callers can set
   * visibility or listeners on a whole group without reaching into its children.
   */
  @NonNull
  public final RelativeLayout viewBD;

  @NonNull
  public final RelativeLayout viewImage;

  @NonNull
  public final RelativeLayout viewMale;

  @NonNull
  public final RelativeLayout viewName;

  @NonNull
  public final RelativeLayout viewProvince;

  @NonNull
  public final RelativeLayout viewSex;

  @NonNull
  public final RelativeLayout viewSurName;

  /**
   * Private; bind is the only caller and passes the root plus twenty-one views, all already
   * checked for null.
   */
  private ScRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtBD,
      @NonNull EditText edtName, @NonNull EditText edtProvince, @NonNull EditText edtSurName,
      @NonNull ImageView imgFeMale, @NonNull ImageView imgMale, @NonNull ImageView imgProfile,
      @NonNull TextView tvBD, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvName, @NonNull TextView tvProvince, @NonNull TextView tvSurName,
      @NonNull TextView tvTitleSex, @NonNull RelativeLayout viewBD,
      @NonNull RelativeLayout viewImage, @NonNull RelativeLayout viewMale,
      @NonNull RelativeLayout viewName, @NonNull RelativeLayout viewProvince,
      @NonNull RelativeLayout viewSex, @NonNull RelativeLayout viewSurName) {
    this.rootView = rootView;
    this.edtBD = edtBD;
    this.edtName = edtName;
    this.edtProvince = edtProvince;
    this.edtSurName = edtSurName;
    this.imgFeMale = imgFeMale;
    this.imgMale = imgMale;
    this.imgProfile = imgProfile;
    this.tvBD = tvBD;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvName = tvName;
    this.tvProvince = tvProvince;
    this.tvSurName = tvSurName;
    this.tvTitleSex = tvTitleSex;
    this.viewBD = viewBD;
    this.viewImage = viewImage;
    this.viewMale = viewMale;
    this.viewName = viewName;
    this.viewProvince = viewProvince;
    this.viewSex = viewSex;
    this.viewSurName = viewSurName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's XML
    // layout params are dropped and the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root; parent, if given, only
    // supplies layout params until addView attaches the root, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the twenty-one lookups must succeed. Because the exception reports only the first
   * missing id in field order, a layout that lacks several views shows them one at a time across
   * repeated runs.
   */
  @NonNull
  public static ScRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtBD;
      EditText edtBD = rootView.findViewById(id);
      if (edtBD == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtProvince;
      EditText edtProvince = rootView.findViewById(id);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.edtSurName;
      EditText edtSurName = rootView.findViewById(id);
      if (edtSurName == null) {
        break missingId;
      }

      id = R.id.imgFeMale;
      ImageView imgFeMale = rootView.findViewById(id);
      if (imgFeMale == null) {
        break missingId;
      }

      id = R.id.imgMale;
      ImageView imgMale = rootView.findViewById(id);
      if (imgMale == null) {
        break missingId;
      }

      // The only snake_case id bound in this layout, though the field is still named imgProfile;
      // renaming the id in the layout requires changing this line.
      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvBD;
      TextView tvBD = rootView.findViewById(id);
      if (tvBD == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvSurName;
      TextView tvSurName = rootView.findViewById(id);
      if (tvSurName == null) {
        break missingId;
      }

      id = R.id.tvTitleSex;
      TextView tvTitleSex = rootView.findViewById(id);
      if (tvTitleSex == null) {
        break missingId;
      }

      id = R.id.viewBD;
      RelativeLayout viewBD = rootView.findViewById(id);
      if (viewBD == null) {
        break missingId;
      }

      id = R.id.viewImage;
      RelativeLayout viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewMale;
      RelativeLayout viewMale = rootView.findViewById(id);
      if (viewMale == null) {
        break missingId;
      }

      id = R.id.viewName;
      RelativeLayout viewName = rootView.findViewById(id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewProvince;
      RelativeLayout viewProvince = rootView.findViewById(id);
      if (viewProvince == null) {
        break missingId;
      }

      id = R.id.viewSex;
      RelativeLayout viewSex = rootView.findViewById(id);
      if (viewSex == null) {
        break missingId;
      }

      id = R.id.viewSurName;
      RelativeLayout viewSurName = rootView.findViewById(id);
      if (viewSurName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even after all twenty-one
      // children have been found.
      return new ScRegisterBinding((RelativeLayout) rootView, edtBD, edtName, edtProvince,
          edtSurName, imgFeMale, imgMale, imgProfile, tvBD, tvFemale, tvMale, tvName, tvProvince,
          tvSurName, tvTitleSex, viewBD, viewImage, viewMale, viewName, viewProvince, viewSex,
          viewSurName);
    }
    // For example, "com.synerex.healthmate:id/viewSex" when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
