/*
 * Gives typed access to the views of the list_packet layout, whose root is a FrameLayout: two
 * images, three text views and two RelativeLayouts. The inflate methods create the tree and hand
 * it to bind. bind resolves each child by ID in a fixed order and returns one binding that keeps
 * the root and all seven references. Adapters can then fill a packet row through the fields
 * instead of their own lookups.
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

import com.synerex.healthmate.R;

public final class ListPacketBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; add this, not a child, to the parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPacket;

  @NonNull
  public final ImageView selectorPackage;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPacketName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RelativeLayout viewCard;

  private ListPacketBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPacket,
      @NonNull ImageView selectorPackage, @NonNull TextView tvPackageName,
      @NonNull TextView tvPacketName, @NonNull TextView tvPrice, @NonNull RelativeLayout view,
      @NonNull RelativeLayout viewCard) {
    this.rootView = rootView;
    this.imgPacket = imgPacket;
    this.selectorPackage = selectorPackage;
    this.tvPackageName = tvPackageName;
    this.tvPacketName = tvPacketName;
    this.tvPrice = tvPrice;
    this.view = view;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the layout params and the
    // attach step stays separate.
    View root = inflater.inflate(R.layout.list_packet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPacketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. If both selectorPackage and tv_price are absent, the
    // selectorPackage check breaks out first and only that ID is reported.
    missingId: {
      id = R.id.imgPacket;
      ImageView imgPacket = rootView.findViewById(id);
      if (imgPacket == null) {
        break missingId;
      }

      id = R.id.selectorPackage;
      ImageView selectorPackage = rootView.findViewById(id);
      if (selectorPackage == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_packet_name;
      TextView tvPacketName = rootView.findViewById(id);
      if (tvPacketName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The lookup is limited to this row's tree, so an ID named view in other layouts does not
      // clash with it.
      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewCard;
      RelativeLayout viewCard = rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root element of list_packet is a
      // FrameLayout.
      return new ListPacketBinding((FrameLayout) rootView, imgPacket, selectorPackage,
          tvPackageName, tvPacketName, tvPrice, view, viewCard);
    }
    // id still holds the ID whose lookup broke out of the block, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
