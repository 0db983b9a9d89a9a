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

public final class ListSearchCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAptitude;

  @NonNull
  public final RelativeLayout viewimg;

  private ListSearchCompanyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAptitude, @NonNull RelativeLayout viewimg) {
    this.rootView = rootView;
    this.img = img;
    this.tvAptitude = tvAptitude;
    this.viewimg = viewimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the result is the layout root. Attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.list_search_company, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If both img and viewimg are absent, id still equals R.id.img when the break happens, so
      // img is the one reported.
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvAptitude;
      TextView tvAptitude = rootView.findViewById(R.id.tvAptitude);
      if (tvAptitude == null) {
        break missingId;
      }

      id = R.id.viewimg;
      RelativeLayout viewimg = rootView.findViewById(R.id.viewimg);
      if (viewimg == null) {
        break missingId;
      }

      // The root cast comes after all three lookups. A root of any other view type throws
      // ClassCastException here.
      return new ListSearchCompanyBinding((RelativeLayout) rootView, img, tvAptitude, viewimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
