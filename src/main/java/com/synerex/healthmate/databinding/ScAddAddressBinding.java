/*
 * Holds typed references to the views of the sc_add_address layout: an address form with text
 * fields, four SearchableSpinner pickers, a location row and an included toolbar. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up every required view by id
 * under that root and passes them all to the private constructor. bind can also be called directly
 * on a view inflated elsewhere. The object keeps only final references, so it reflects the views
 * found at bind time and never looks them up again.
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
import com.synerex.healthmate.dialog.SearchableSpinner;

/**
 * Each view field is set once in the constructor and is non-null, because bind throws before
 * construction if any of those views is absent.
 */
public final class ScAddAddressBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final EditText edtZipcode;

  @NonNull
  public final EditText etdAddressAdvance;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final SearchableSpinner spnCity;

  @NonNull
  public final SearchableSpinner spnDistrict;

  @NonNull
  public final SearchableSpinner spnProvice;

  @NonNull
  public final SearchableSpinner spnZipcode;

  @NonNull
  public final TextView textLocal;

  /**
   * Not a view but the binding of the included toolbar layout, so the toolbar's children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvAreaShipping;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistict;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final RelativeLayout viewDetailMoreAddress;

  @NonNull
  public final RelativeLayout viewDistict;

  @NonNull
  public final RelativeLayout viewGetLocation;

  @NonNull
  public final RelativeLayout viewName;

  @NonNull
  public final RelativeLayout viewProvice;

  @NonNull
  public final RelativeLayout viewSubDistict;

  @NonNull
  public final RelativeLayout viewTel;

  @NonNull
  public final RelativeLayout viewZipcode;

  /**
   * Private so that instances come only from bind, which has already confirmed each view argument
   * was found; the references are stored without further checks.
   */
  private ScAddAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText edtName, @NonNull EditText edtTel, @NonNull EditText edtZipcode,
      @NonNull EditText etdAddressAdvance, @NonNull ImageView imgLocation,
      @NonNull SearchableSpinner spnCity, @NonNull SearchableSpinner spnDistrict,
      @NonNull SearchableSpinner spnProvice, @NonNull SearchableSpinner spnZipcode,
      @NonNull TextView textLocal, @NonNull ToolbarBackBinding toolbar,
      @NonNull TextView tvAreaShipping, @NonNull TextView tvCity, @NonNull TextView tvDistict,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4,
      @NonNull RelativeLayout viewDetailMoreAddress, @NonNull RelativeLayout viewDistict,
      @NonNull RelativeLayout viewGetLocation, @NonNull RelativeLayout viewName,
      @NonNull RelativeLayout viewProvice, @NonNull RelativeLayout viewSubDistict,
      @NonNull RelativeLayout viewTel, @NonNull RelativeLayout viewZipcode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.edtTel = edtTel;
    this.edtZipcode = edtZipcode;
    this.etdAddressAdvance = etdAddressAdvance;
    this.imgLocation = imgLocation;
    this.spnCity = spnCity;
    this.spnDistrict = spnDistrict;
    this.spnProvice = spnProvice;
    this.spnZipcode = spnZipcode;
    this.textLocal = textLocal;
    this.toolbar = toolbar;
    this.tvAreaShipping = tvAreaShipping;
    this.tvCity = tvCity;
    this.tvDistict = tvDistict;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.viewDetailMoreAddress = viewDetailMoreAddress;
    this.viewDistict = viewDistict;
    this.viewGetLocation = viewGetLocation;
    this.viewName = viewName;
    this.viewProvice = viewProvice;
    this.viewSubDistict = viewSubDistict;
    this.viewTel = viewTel;
    this.viewZipcode = viewZipcode;
  }

  /**
   * Returns the outermost view of the layout, the one to place on screen; every other field lies
   * somewhere beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ScAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot is
    // false, so the addView below is the single place the view gets attached, and only when asked.
    View root = inflater.inflate(R.layout.sc_add_address, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view exists under rootView; otherwise it throws
   * NullPointerException naming the first absent id. rootView itself must be a RelativeLayout
   * because of the cast in the constructor call.
   */
  @NonNull
  public static ScAddAddressBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in the order the fields are declared, so the reported id is the earliest missing
    // one; for example, if both edtTel and spnCity are absent, the block stops at edtTel and the
    // message names it.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view need not be a direct
      // child of the root.
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtTel;
      EditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.edtZipcode;
      EditText edtZipcode = rootView.findViewById(id);
      if (edtZipcode == null) {
        break missingId;
      }

      id = R.id.etdAddressAdvance;
      EditText etdAddressAdvance = rootView.findViewById(id);
      if (etdAddressAdvance == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.spnCity;
      SearchableSpinner spnCity = rootView.findViewById(id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spnDistrict;
      SearchableSpinner spnDistrict = rootView.findViewById(id);
      if (spnDistrict == null) {
        break missingId;
      }

      id = R.id.spnProvice;
      SearchableSpinner spnProvice = rootView.findViewById(id);
      if (spnProvice == null) {
        break missingId;
      }

      id = R.id.spnZipcode;
      SearchableSpinner spnZipcode = rootView.findViewById(id);
      if (spnZipcode == null) {
        break missingId;
      }

      // The resource name is text_local while the field is textLocal; the id constant, not the
      // field name, decides which view is found.
      id = R.id.text_local;
      TextView textLocal = rootView.findViewById(id);
      if (textLocal == null) {
        break missingId;
      }

      // The toolbar is an included layout and is found here as a plain View; only its presence is
      // checked at this point.
      id = R.id.toolbar;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // The found view is handed to ToolbarBackBinding.bind, and the resulting binding, not the
      // raw view, is what gets stored in toolbar.
      ToolbarBackBinding toolbar = ToolbarBackBinding.bind(toolbarView);

      id = R.id.tvAreaShipping;
      TextView tvAreaShipping = rootView.findViewById(id);
      if (tvAreaShipping == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDistict;
      TextView tvDistict = rootView.findViewById(id);
      if (tvDistict == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.viewDetailMoreAddress;
      RelativeLayout viewDetailMoreAddress = rootView.findViewById(id);
      if (viewDetailMoreAddress == null) {
        break missingId;
      }

      id = R.id.viewDistict;
      RelativeLayout viewDistict = rootView.findViewById(id);
      if (viewDistict == null) {
        break missingId;
      }

      id = R.id.viewGetLocation;
      RelativeLayout viewGetLocation = rootView.findViewById(id);
      if (viewGetLocation == null) {
        break missingId;
      }

      id = R.id.viewName;
      RelativeLayout viewName = rootView.findViewById(id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewProvice;
      RelativeLayout viewProvice = rootView.findViewById(id);
      if (viewProvice == null) {
        break missingId;
      }

      id = R.id.viewSubDistict;
      RelativeLayout viewSubDistict = rootView.findViewById(id);
      if (viewSubDistict == null) {
        break missingId;
      }

      id = R.id.viewTel;
      RelativeLayout viewTel = rootView.findViewById(id);
      if (viewTel == null) {
        break missingId;
      }

      id = R.id.viewZipcode;
      RelativeLayout viewZipcode = rootView.findViewById(id);
      if (viewZipcode == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; the cast throws ClassCastException if
      // the root view is of another type.
      return new ScAddAddressBinding((RelativeLayout) rootView, btnSubmit, edtName, edtTel,
          edtZipcode, etdAddressAdvance, imgLocation, spnCity, spnDistrict, spnProvice, spnZipcode,
          textLocal, toolbar, tvAreaShipping, tvCity, tvDistict, tvMore, tvName, tvName2, tvName3,
          tvName4, viewDetailMoreAddress, viewDistict, viewGetLocation, viewName, viewProvice,
          viewSubDistict, viewTel, viewZipcode);
    }
    // Turns the numeric id left by the failed lookup into its readable resource name in
    // package:id/entry form; for example, the name ends in id/spnCity when that spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
