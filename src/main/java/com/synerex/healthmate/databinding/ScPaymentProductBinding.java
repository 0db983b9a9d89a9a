/*
 * Wraps the views of the sc_payment_product layout in one typed object. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up each required view under the root in
 * a fixed order, wraps the dataEmpty subtree in its own DataEmptyBinding, and only then calls the
 * private constructor. A missing view makes bind throw before any instance exists, so a returned
 * binding never holds a null field. No field shares the root object: every container here,
 * viewMain included, comes from an id lookup.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScPaymentProductBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it, and it is not looked up by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnSentPromotion;

  /**
   * A nested binding rather than a view, built in bind from the view found at R.id.dataEmpty.
   */
  @NonNull
  public final DataEmptyBinding dataEmpty;

  @NonNull
  public final EditText etdPromotion;

  @NonNull
  public final ImageView imdAddAddress;

  @NonNull
  public final ImageView imgCheckAll;

  /**
   * Typed as a plain View, as are lineStep1 and lineStep2, so callers get only View methods from
   * these three fields without a cast.
   */
  @NonNull
  public final View lineStep;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final RecyclerView recProduct;

  @NonNull
  public final TextView tvAddressShipping;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountShippingTitle;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvAmountTotalTitle;

  @NonNull
  public final TextView tvEditShipping;

  @NonNull
  public final TextView tvHeadAddressShipping;

  @NonNull
  public final TextView tvNameShipping;

  @NonNull
  public final TextView tvPriceShipping;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Typed as EditText although it sits among TextView fields, so a layout that puts a plain
   * TextView at this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvTelShipping;

  @NonNull
  public final TextView tvTextTelShipping;

  @NonNull
  public final RelativeLayout viewAddAddress;

  @NonNull
  public final RelativeLayout viewAddress;

  @NonNull
  public final RelativeLayout viewBody;

  @NonNull
  public final RelativeLayout viewBuyProduct;

  /**
   * A FrameLayout, unlike the RelativeLayout containers, so the layout must use that type at
   * R.id.viewMain.
   */
  @NonNull
  public final FrameLayout viewMain;

  @NonNull
  public final RelativeLayout viewSelecteAll;

  @NonNull
  public final RelativeLayout viewTel;

  /**
   * Private, so only bind can create instances, and only after every lookup succeeded; the
   * constructor stores the references without checks.
   */
  private ScPaymentProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPay,
      @NonNull TextView btnSentPromotion, @NonNull DataEmptyBinding dataEmpty,
      @NonNull EditText etdPromotion, @NonNull ImageView imdAddAddress,
      @NonNull ImageView imgCheckAll, @NonNull View lineStep, @NonNull View lineStep1,
      @NonNull View lineStep2, @NonNull RecyclerView recProduct,
      @NonNull TextView tvAddressShipping, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountShippingTitle, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvAmountTotalTitle,
      @NonNull TextView tvEditShipping, @NonNull TextView tvHeadAddressShipping,
      @NonNull TextView tvNameShipping, @NonNull TextView tvPriceShipping,
      @NonNull TextView tvSelectTitle, @NonNull EditText tvTelShipping,
      @NonNull TextView tvTextTelShipping, @NonNull RelativeLayout viewAddAddress,
      @NonNull RelativeLayout viewAddress, @NonNull RelativeLayout viewBody,
      @NonNull RelativeLayout viewBuyProduct, @NonNull FrameLayout viewMain,
      @NonNull RelativeLayout viewSelecteAll, @NonNull RelativeLayout viewTel) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnSentPromotion = btnSentPromotion;
    this.dataEmpty = dataEmpty;
    this.etdPromotion = etdPromotion;
    this.imdAddAddress = imdAddAddress;
    this.imgCheckAll = imgCheckAll;
    this.lineStep = lineStep;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.recProduct = recProduct;
    this.tvAddressShipping = tvAddressShipping;
    this.tvAmount = tvAmount;
    this.tvAmountShippingTitle = tvAmountShippingTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountTotal = tvAmountTotal;
    this.tvAmountTotalTitle = tvAmountTotalTitle;
    this.tvEditShipping = tvEditShipping;
    this.tvHeadAddressShipping = tvHeadAddressShipping;
    this.tvNameShipping = tvNameShipping;
    this.tvPriceShipping = tvPriceShipping;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTelShipping = tvTelShipping;
    this.tvTextTelShipping = tvTextTelShipping;
    this.viewAddAddress = viewAddAddress;
    this.viewAddress = viewAddress;
    this.viewBody = viewBody;
    this.viewBuyProduct = viewBuyProduct;
    this.viewMain = viewMain;
    this.viewSelecteAll = viewSelecteAll;
    this.viewTel = viewTel;
  }

  /**
   * Returns the root as a RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is not attached.
   */
  @NonNull
  public static ScPaymentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the addView below, which runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_payment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing, bind throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ScPaymentProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after this block, with id naming that view; the
    // return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        // The first missing id in lookup order is the one reported; for example, with btnPay and
        // viewTel both absent, the message names btnPay.
        break missingId;
      }

      id = R.id.btnSentPromotion;
      TextView btnSentPromotion = rootView.findViewById(id);
      if (btnSentPromotion == null) {
        break missingId;
      }

      id = R.id.dataEmpty;
      // Fetched as a plain View and handed whole to DataEmptyBinding.bind, so its children are
      // reached through dataEmpty, not through this class.
      View dataEmpty = rootView.findViewById(id);
      if (dataEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces before later views such
      // as etdPromotion are checked.
      DataEmptyBinding binding_dataEmpty = DataEmptyBinding.bind(dataEmpty);

      id = R.id.etdPromotion;
      EditText etdPromotion = rootView.findViewById(id);
      if (etdPromotion == null) {
        break missingId;
      }

      id = R.id.imdAddAddress;
      ImageView imdAddAddress = rootView.findViewById(id);
      if (imdAddAddress == null) {
        break missingId;
      }

      id = R.id.imgCheckAll;
      ImageView imgCheckAll = rootView.findViewById(id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.lineStep;
      View lineStep = rootView.findViewById(id);
      if (lineStep == null) {
        break missingId;
      }

      id = R.id.lineStep1;
      View lineStep1 = rootView.findViewById(id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.lineStep2;
      View lineStep2 = rootView.findViewById(id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.recProduct;
      RecyclerView recProduct = rootView.findViewById(id);
      if (recProduct == null) {
        break missingId;
      }

      id = R.id.tvAddressShipping;
      TextView tvAddressShipping = rootView.findViewById(id);
      if (tvAddressShipping == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // The resource id has an underscore (tvAmountShipping_title), while the field drops it and
      // capitalizes the next letter; renaming the id in the layout changes the R.id field this
      // line refers to.
      id = R.id.tvAmountShipping_title;
      TextView tvAmountShippingTitle = rootView.findViewById(id);
      if (tvAmountShippingTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount_title;
      TextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountTotal;
      TextView tvAmountTotal = rootView.findViewById(id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tvAmountTotal_title;
      TextView tvAmountTotalTitle = rootView.findViewById(id);
      if (tvAmountTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvEditShipping;
      TextView tvEditShipping = rootView.findViewById(id);
      if (tvEditShipping == null) {
        break missingId;
      }

      id = R.id.tvHeadAddressShipping;
      TextView tvHeadAddressShipping = rootView.findViewById(id);
      if (tvHeadAddressShipping == null) {
        break missingId;
      }

      id = R.id.tvNameShipping;
      TextView tvNameShipping = rootView.findViewById(id);
      if (tvNameShipping == null) {
        break missingId;
      }

      id = R.id.tvPriceShipping;
      TextView tvPriceShipping = rootView.findViewById(id);
      if (tvPriceShipping == null) {
        break missingId;
      }

      // The same id-to-field mapping as above: the id tvSelect_title is stored in the field
      // tvSelectTitle.
      id = R.id.tvSelect_title;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvTelShipping;
      EditText tvTelShipping = rootView.findViewById(id);
      if (tvTelShipping == null) {
        break missingId;
      }

      id = R.id.tvTextTelShipping;
      TextView tvTextTelShipping = rootView.findViewById(id);
      if (tvTextTelShipping == null) {
        break missingId;
      }

      id = R.id.viewAddAddress;
      RelativeLayout viewAddAddress = rootView.findViewById(id);
      if (viewAddAddress == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      RelativeLayout viewAddress = rootView.findViewById(id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.viewBody;
      RelativeLayout viewBody = rootView.findViewById(id);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.viewBuyProduct;
      RelativeLayout viewBuyProduct = rootView.findViewById(id);
      if (viewBuyProduct == null) {
        break missingId;
      }

      id = R.id.viewMain;
      FrameLayout viewMain = rootView.findViewById(id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.viewSelecteAll;
      RelativeLayout viewSelecteAll = rootView.findViewById(id);
      if (viewSelecteAll == null) {
        break missingId;
      }

      // Last lookup; passing it means every field of the binding will be non-null.
      id = R.id.viewTel;
      RelativeLayout viewTel = rootView.findViewById(id);
      if (viewTel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so bind throws ClassCastException for any other
      // root type even after all lookups succeed.
      return new ScPaymentProductBinding((RelativeLayout) rootView, btnPay, btnSentPromotion,
          binding_dataEmpty, etdPromotion, imdAddAddress, imgCheckAll, lineStep, lineStep1,
          lineStep2, recProduct, tvAddressShipping, tvAmount, tvAmountShippingTitle, tvAmountTitle,
          tvAmountTotal, tvAmountTotalTitle, tvEditShipping, tvHeadAddressShipping, tvNameShipping,
          tvPriceShipping, tvSelectTitle, tvTelShipping, tvTextTelShipping, viewAddAddress,
          viewAddress, viewBody, viewBuyProduct, viewMain, viewSelecteAll, viewTel);
    }
    // id still holds the first missing view's id, and getResourceName gives its package:type/entry
    // name, for example one ending in id/tvAmount_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException whose message is "Missing required view with
    // ID: " followed by that name, for example one ending in id/btnPay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
