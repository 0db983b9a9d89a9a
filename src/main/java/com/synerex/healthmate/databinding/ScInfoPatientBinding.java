/*
 * Wraps the views of layout sc_info_patient under a RelativeLayout root: text fields, image views,
 * six spinners, several containers and a nested ToolbarBackBinding for the toolbar view. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up all 27 child ids
 * in a fixed order, then either returns a binding holding all of them or throws
 * NullPointerException naming the first id it could not find. Every view passed to the private
 * constructor has already passed a null check, and the fields are final.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.dialog.SearchableSpinner;

public final class ScInfoPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtHeight;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final EditText edtSurName;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final EditText edtWeigth;

  @NonNull
  public final ImageView icMoreItem;

  @NonNull
  public final ImageView imgAddProfile;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgDof;

  @NonNull
  public final ImageView imgReason;

  /**
   * Typed RelativeLayout, so the view with id scroll_view must be a RelativeLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final RelativeLayout scrollView2;

  /**
   * City, district and province are SearchableSpinner fields, while disease, relation and sex are
   * plain AppCompatSpinner fields.
   */
  @NonNull
  public final SearchableSpinner spnCity;

  @NonNull
  public final AppCompatSpinner spnDisease;

  @NonNull
  public final SearchableSpinner spnDistrict;

  @NonNull
  public final SearchableSpinner spnProvince;

  @NonNull
  public final AppCompatSpinner spnRelation;

  @NonNull
  public final AppCompatSpinner spnSex;

  /**
   * Holds a nested binding over the view with id toolbar rather than that view itself.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final FrameLayout viewHistory;

  @NonNull
  public final LinearLayout viewLayoutHeight;

  /**
   * Only bind calls this. Several parameters share a type, such as the seven EditTexts, so
   * swapping two arguments would still compile but would silently mis-wire the fields.
   */
  private ScInfoPatientBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText edtHeight, @NonNull EditText edtName, @NonNull EditText edtReason,
      @NonNull EditText edtSurName, @NonNull EditText edtTel, @NonNull EditText edtWeigth,
      @NonNull ImageView icMoreItem, @NonNull ImageView imgAddProfile, @NonNull ImageView imgCall,
      @NonNull ImageView imgDof, @NonNull ImageView imgReason, @NonNull RelativeLayout scrollView,
      @NonNull RelativeLayout scrollView2, @NonNull SearchableSpinner spnCity,
      @NonNull AppCompatSpinner spnDisease, @NonNull SearchableSpinner spnDistrict,
      @NonNull SearchableSpinner spnProvince, @NonNull AppCompatSpinner spnRelation,
      @NonNull AppCompatSpinner spnSex, @NonNull ToolbarBackBinding toolbar,
      @NonNull TextView tvHeader, @NonNull TextView txtDob, @NonNull LinearLayout viewBtn,
      @NonNull RelativeLayout viewHeader, @NonNull FrameLayout viewHistory,
      @NonNull LinearLayout viewLayoutHeight) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtHeight = edtHeight;
    this.edtName = edtName;
    this.edtReason = edtReason;
    this.edtSurName = edtSurName;
    this.edtTel = edtTel;
    this.edtWeigth = edtWeigth;
    this.icMoreItem = icMoreItem;
    this.imgAddProfile = imgAddProfile;
    this.imgCall = imgCall;
    this.imgDof = imgDof;
    this.imgReason = imgReason;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.spnCity = spnCity;
    this.spnDisease = spnDisease;
    this.spnDistrict = spnDistrict;
    this.spnProvince = spnProvince;
    this.spnRelation = spnRelation;
    this.spnSex = spnSex;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.txtDob = txtDob;
    this.viewBtn = viewBtn;
    this.viewHeader = viewHeader;
    this.viewHistory = viewHistory;
    this.viewLayoutHeight = viewLayoutHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ScInfoPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScInfoPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_info_patient, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs, so the lookups happen on a view already
      // in the parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScInfoPatientBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the error names the
      // earliest; for example, btn_confirm is reported before edt_height.
      id = R.id.btn_confirm;
      // findViewById searches the root and its descendants. Assigning the result to the declared
      // type casts it, so a view of the wrong class throws ClassCastException instead of reaching
      // the missing-id error.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_height;
      EditText edtHeight = rootView.findViewById(id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      EditText edtReason = rootView.findViewById(id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.edt_sur_name;
      EditText edtSurName = rootView.findViewById(id);
      if (edtSurName == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      EditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.edt_weigth;
      EditText edtWeigth = rootView.findViewById(id);
      if (edtWeigth == null) {
        break missingId;
      }

      id = R.id.ic_more_item;
      ImageView icMoreItem = rootView.findViewById(id);
      if (icMoreItem == null) {
        break missingId;
      }

      id = R.id.img_add_profile;
      ImageView imgAddProfile = rootView.findViewById(id);
      if (imgAddProfile == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_dof;
      ImageView imgDof = rootView.findViewById(id);
      if (imgDof == null) {
        break missingId;
      }

      id = R.id.img_reason;
      ImageView imgReason = rootView.findViewById(id);
      if (imgReason == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      RelativeLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view2;
      RelativeLayout scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.spn_city;
      SearchableSpinner spnCity = rootView.findViewById(id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spn_disease;
      AppCompatSpinner spnDisease = rootView.findViewById(id);
      if (spnDisease == null) {
        break missingId;
      }

      id = R.id.spn_district;
      SearchableSpinner spnDistrict = rootView.findViewById(id);
      if (spnDistrict == null) {
        break missingId;
      }

      id = R.id.spn_province;
      SearchableSpinner spnProvince = rootView.findViewById(id);
      if (spnProvince == null) {
        break missingId;
      }

      id = R.id.spn_relation;
      AppCompatSpinner spnRelation = rootView.findViewById(id);
      if (spnRelation == null) {
        break missingId;
      }

      id = R.id.spn_sex;
      AppCompatSpinner spnSex = rootView.findViewById(id);
      if (spnSex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the ToolbarBackBinding built from it below is
      // stored.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If tv_header or any later id is
      // missing, this binding is discarded along with the throw.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      TextView txtDob = rootView.findViewById(id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_header;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_history;
      FrameLayout viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 27 ids resolved.
      id = R.id.view_layout_height;
      LinearLayout viewLayoutHeight = rootView.findViewById(id);
      if (viewLayoutHeight == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout. Any other root class
      // throws ClassCastException here, after all lookups have succeeded.
      return new ScInfoPatientBinding((RelativeLayout) rootView, btnConfirm, edtHeight, edtName,
          edtReason, edtSurName, edtTel, edtWeigth, icMoreItem, imgAddProfile, imgCall, imgDof,
          imgReason, scrollView, scrollView2, spnCity, spnDisease, spnDistrict, spnProvince,
          spnRelation, spnSex, binding_toolbar, tvHeader, txtDob, viewBtn, viewHeader, viewHistory,
          viewLayoutHeight);
    }
    // getResourceName maps the int id that ended the block back to its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
