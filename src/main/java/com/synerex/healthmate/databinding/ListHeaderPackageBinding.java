/*
 * Binds the list_header_package layout. inflate produces the view tree, and bind looks up
 * icExpanlist, imgPacketPartner and tv_header beneath a RelativeLayout root and keeps them in
 * public final fields. tv_header is the same ID entry that ListHeaderAppointBinding looks up, so
 * both bindings expose that view through a field named tvHeader.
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

public final class ListHeaderPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icExpanlist;

  @NonNull
  public final ImageView imgPacketPartner;

  @NonNull
  public final TextView tvHeader;

  private ListHeaderPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icExpanlist, @NonNull ImageView imgPacketPartner,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.icExpanlist = icExpanlist;
    this.imgPacketPartner = imgPacketPartner;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for layout params but not attached by the inflater;
    // attachment happens only through addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.list_header_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first ID that returns null is the one left in id and
    // reported. For example, if only imgPacketPartner is absent, icExpanlist is found, id then
    // becomes R.id.imgPacketPartner, and the tv_header lookup is skipped.
    missingId: {
      id = R.id.icExpanlist;
      ImageView icExpanlist = rootView.findViewById(R.id.icExpanlist);
      if (icExpanlist == null) {
        break missingId;
      }

      id = R.id.imgPacketPartner;
      ImageView imgPacketPartner = rootView.findViewById(R.id.imgPacketPartner);
      if (imgPacketPartner == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(R.id.tv_header);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must also be a RelativeLayout for
      // this cast to succeed.
      return new ListHeaderPackageBinding((RelativeLayout) rootView, icExpanlist, imgPacketPartner,
          tvHeader);
    }
    // Converts the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
