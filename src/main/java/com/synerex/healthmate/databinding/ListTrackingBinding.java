/*
 * Holds typed, final references to the views of the list_tracking layout, whose root is a
 * MaterialCardView containing text views, image views, relative layouts, a spinner and two plain
 * views. Both inflate methods inflate that layout and pass the new root to bind. bind can also be
 * called on a view the caller already has. It looks up every required child by id, in a fixed
 * order, and throws a NullPointerException naming the first id it cannot find. Once all views are
 * found, bind hands them to the private constructor. Each field is set once, and getRoot returns
 * the card at the top of the hierarchy.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.synerex.healthmate.R;

public final class ListTrackingBinding implements ViewBinding {
  /**
   * The top view of the layout; bind stores this same object in viewMain too, so the two fields
   * refer to one card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgPill;

  /**
   * Typed only as View, so bind checks that a view with this id exists but requires no narrower
   * class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nameCompany;

  /**
   * findViewById's result is cast to AppCompatSpinner on assignment, so a view with this id of
   * another class makes bind fail with a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spnShipping;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDateNum;

  @NonNull
  public final TextView tvNameOrder;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTShipping;

  @NonNull
  public final TextView tvTaxNum;

  @NonNull
  public final TextView tvTaxNumTitle;

  @NonNull
  public final TextView tvTitleCompany;

  @NonNull
  public final TextView tvTitlte;

  @NonNull
  public final TextView tvTitlteRecheck;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final RelativeLayout viewCompany;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewImg;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView viewMain;

  @NonNull
  public final RelativeLayout viewPriceDelivery;

  @NonNull
  public final RelativeLayout viewPriceOrder;

  @NonNull
  public final RelativeLayout viewSubmit;

  @NonNull
  public final RelativeLayout viewTaxNum;

  /**
   * Private, so instances come only from bind, which has checked every argument to be non-null
   * before it reaches here.
   */
  private ListTrackingBinding(@NonNull MaterialCardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull ImageView imgCompany, @NonNull ImageView imgOrder,
      @NonNull ImageView imgPill, @NonNull View line1, @NonNull View line2,
      @NonNull TextView nameCompany, @NonNull AppCompatSpinner spnShipping,
      @NonNull TextView tvAmount, @NonNull TextView tvCost, @NonNull TextView tvDateNum,
      @NonNull TextView tvNameOrder, @NonNull TextView tvOrderNum, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTShipping, @NonNull TextView tvTaxNum,
      @NonNull TextView tvTaxNumTitle, @NonNull TextView tvTitleCompany,
      @NonNull TextView tvTitlte, @NonNull TextView tvTitlteRecheck, @NonNull TextView tvTotalAmount,
      @NonNull RelativeLayout viewCompany, @NonNull RelativeLayout viewDetail,
      @NonNull RelativeLayout viewImg, @NonNull MaterialCardView viewMain,
      @NonNull RelativeLayout viewPriceDelivery, @NonNull RelativeLayout viewPriceOrder,
      @NonNull RelativeLayout viewSubmit, @NonNull RelativeLayout viewTaxNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgCompany = imgCompany;
    this.imgOrder = imgOrder;
    this.imgPill = imgPill;
    this.line1 = line1;
    this.line2 = line2;
    this.nameCompany = nameCompany;
    this.spnShipping = spnShipping;
    this.tvAmount = tvAmount;
    this.tvCost = tvCost;
    this.tvDateNum = tvDateNum;
    this.tvNameOrder = tvNameOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTShipping = tvTShipping;
    this.tvTaxNum = tvTaxNum;
    this.tvTaxNumTitle = tvTaxNumTitle;
    this.tvTitleCompany = tvTitleCompany;
    this.tvTitlte = tvTitlte;
    this.tvTitlteRecheck = tvTitlteRecheck;
    this.tvTotalAmount = tvTotalAmount;
    this.viewCompany = viewCompany;
    this.viewDetail = viewDetail;
    this.viewImg = viewImg;
    this.viewMain = viewMain;
    this.viewPriceDelivery = viewPriceDelivery;
    this.viewPriceOrder = viewPriceOrder;
    this.viewSubmit = viewSubmit;
    this.viewTaxNum = viewTaxNum;
  }

  /**
   * Returns the view passed to bind, which the cast in bind has already required to be a
   * MaterialCardView.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere and gets no layout params from a container;
   * the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static ListTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.list_tracking, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in turn on rootView and its descendants. Only if all are present
   * does it build the binding; otherwise it reports the first id that failed.
   */
  @NonNull
  public static ListTrackingBinding bind(@NonNull View rootView) {
    // Always holds the id tried last, so after a break it identifies the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below; the block can only be left normally through its return.
    missingId: {
      id = R.id.btnCancel;
      // findViewById returns null when neither rootView nor any descendant carries this id.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgCompany;
      ImageView imgCompany = rootView.findViewById(id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.imgOrder;
      ImageView imgOrder = rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.imgPill;
      ImageView imgPill = rootView.findViewById(id);
      if (imgPill == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.nameCompany;
      TextView nameCompany = rootView.findViewById(id);
      if (nameCompany == null) {
        break missingId;
      }

      id = R.id.spnShipping;
      AppCompatSpinner spnShipping = rootView.findViewById(id);
      if (spnShipping == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDateNum;
      TextView tvDateNum = rootView.findViewById(id);
      if (tvDateNum == null) {
        break missingId;
      }

      id = R.id.tvNameOrder;
      TextView tvNameOrder = rootView.findViewById(id);
      if (tvNameOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTShipping;
      TextView tvTShipping = rootView.findViewById(id);
      if (tvTShipping == null) {
        break missingId;
      }

      id = R.id.tvTaxNum;
      TextView tvTaxNum = rootView.findViewById(id);
      if (tvTaxNum == null) {
        break missingId;
      }

      id = R.id.tvTaxNumTitle;
      TextView tvTaxNumTitle = rootView.findViewById(id);
      if (tvTaxNumTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCompany;
      TextView tvTitleCompany = rootView.findViewById(id);
      if (tvTitleCompany == null) {
        break missingId;
      }

      id = R.id.tvTitlte;
      TextView tvTitlte = rootView.findViewById(id);
      if (tvTitlte == null) {
        break missingId;
      }

      id = R.id.tvTitlteRecheck;
      TextView tvTitlteRecheck = rootView.findViewById(id);
      if (tvTitlteRecheck == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.viewCompany;
      RelativeLayout viewCompany = rootView.findViewById(id);
      if (viewCompany == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      RelativeLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewImg;
      RelativeLayout viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      // The root stands in for viewMain; if it is not a MaterialCardView, this cast throws a
      // ClassCastException before the remaining ids are checked.
      MaterialCardView viewMain = (MaterialCardView) rootView;

      id = R.id.viewPriceDelivery;
      RelativeLayout viewPriceDelivery = rootView.findViewById(id);
      if (viewPriceDelivery == null) {
        break missingId;
      }

      id = R.id.viewPriceOrder;
      RelativeLayout viewPriceOrder = rootView.findViewById(id);
      if (viewPriceOrder == null) {
        break missingId;
      }

      id = R.id.viewSubmit;
      RelativeLayout viewSubmit = rootView.findViewById(id);
      if (viewSubmit == null) {
        break missingId;
      }

      id = R.id.viewTaxNum;
      RelativeLayout viewTaxNum = rootView.findViewById(id);
      if (viewTaxNum == null) {
        break missingId;
      }

      return new ListTrackingBinding((MaterialCardView) rootView, btnCancel, btnSubmit, imgCompany,
          imgOrder, imgPill, line1, line2, nameCompany, spnShipping, tvAmount, tvCost, tvDateNum,
          tvNameOrder, tvOrderNum, tvPrice, tvStatus, tvTShipping, tvTaxNum, tvTaxNumTitle,
          tvTitleCompany, tvTitlte, tvTitlteRecheck, tvTotalAmount, viewCompany, viewDetail, viewImg,
          viewMain, viewPriceDelivery, viewPriceOrder, viewSubmit, viewTaxNum);
    }
    // getResourceName turns the numeric id into its full name for the message, e.g.
    // com.synerex.healthmate:id/btnSubmit when btnSubmit is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
