/*
 * Gives typed access to the views of the sc_profile layout: text fields, two spinners, several
 * image views, a ScrollDetect container and a nested binding for the toolbar. inflate builds the
 * layout and passes its root to bind. bind looks up each child by id and turns the toolbar view
 * into a ToolbarBackBinding. It then either constructs the binding or throws an exception that
 * names the first id it could not find. Afterwards callers read the public final fields and
 * getRoot.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.dialog.SearchableSpinner;
import com.synerex.healthmate.util.view.ScrollDetect;

public final class ScProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgDof;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Typed as the app's ScrollDetect, so the view with id scroll_view must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException, because findViewById
   * is generic and the cast happens at the assignment.
   */
  @NonNull
  public final ScrollDetect scrollView;

  /**
   * A SearchableSpinner from the app's dialog package, while spnSex below is a plain
   * AppCompatSpinner; code that fills them must allow for the two different types.
   */
  @NonNull
  public final SearchableSpinner spnProvince;

  @NonNull
  public final AppCompatSpinner spnSex;

  /**
   * Holds the binding object built from the toolbar view, not the view itself; this class keeps no
   * separate reference to the toolbar View.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView txtDof;

  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded, so no argument reaches
   * it as null.
   */
  private ScProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText edtLastName, @NonNull EditText edtName, @NonNull EditText edtTel,
      @NonNull ImageView imgCall, @NonNull ImageView imgDof, @NonNull ImageView imgFooter,
      @NonNull ImageView imgProfile, @NonNull ScrollDetect scrollView,
      @NonNull SearchableSpinner spnProvince, @NonNull AppCompatSpinner spnSex,
      @NonNull ToolbarBackBinding toolbar, @NonNull TextView txtDof,
      @NonNull RelativeLayout viewHeader) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtLastName = edtLastName;
    this.edtName = edtName;
    this.edtTel = edtTel;
    this.imgCall = imgCall;
    this.imgDof = imgDof;
    this.imgFooter = imgFooter;
    this.imgProfile = imgProfile;
    this.scrollView = scrollView;
    this.spnProvince = spnProvince;
    this.spnSex = spnSex;
    this.toolbar = toolbar;
    this.txtDof = txtDof;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-derived layout params; the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the layout's own root rather than parent.
    // The addView below does the attaching, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sc_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow the field order, and the first one that returns null decides which id the
   * exception reports. Fixing that id in the layout may let a later missing id show up on the next
   * call.
   */
  @NonNull
  public static ScProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      EditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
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

      id = R.id.img_footer;
      ImageView imgFooter = rootView.findViewById(id);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollDetect scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spn_province;
      SearchableSpinner spnProvince = rootView.findViewById(id);
      if (spnProvince == null) {
        break missingId;
      }

      id = R.id.spn_sex;
      AppCompatSpinner spnSex = rootView.findViewById(id);
      if (spnSex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the presence of the toolbar id is checked here, so it is fetched as a plain View and
      // then passed to ToolbarBackBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before txt_dof and view_header are checked, so the nested bind still happens
      // when one of those later lookups fails and the method throws.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.txt_dof;
      TextView txtDof = rootView.findViewById(id);
      if (txtDof == null) {
        break missingId;
      }

      id = R.id.view_header;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here after all lookups have succeeded.
      return new ScProfileBinding((RelativeLayout) rootView, btnSubmit, edtLastName, edtName,
          edtTel, imgCall, imgDof, imgFooter, imgProfile, scrollView, spnProvince, spnSex,
          binding_toolbar, txtDof, viewHeader);
    }
    // For example, "com.synerex.healthmate:id/spn_province" if the spinner lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
