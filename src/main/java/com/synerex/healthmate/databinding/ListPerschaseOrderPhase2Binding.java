/*
 * Holds the views of the list_perschase_order_phase2 layout, rooted at a ConstraintLayout, as
 * thirty-nine final public fields. inflate builds the view tree and passes its root to bind, or a
 * caller can hand an existing root straight to bind. bind resolves each id in turn and, only when
 * all are present, passes the views to the private constructor, which stores them unchanged. A
 * missing id aborts the whole bind with a NullPointerException naming that id, so no partly filled
 * binding is ever returned. The field types, from plain View and Space through TextView,
 * ImageView, LinearLayout, RelativeLayout and RecyclerView, set what class each view in the layout
 * must be.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ListPerschaseOrderPhase2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding root to ConstraintLayout; bind
   * casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout element with this id must be a TextView or a subclass; the
   * typed assignment in bind enforces this. The same holds for btnEnter and btnPayment.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView btnPayment;

  @NonNull
  public final ImageView icDataEmpty;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRatingScore;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgStore;

  /**
   * Plain View, like the other three line fields, so bind accepts any view class for these ids and
   * callers get only View methods on them.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineBottom2;

  @NonNull
  public final View lineBottom3;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView priceTotal;

  /**
   * bind finds this list but configures nothing on it, so any adapter or layout manager must be
   * set elsewhere before items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewProductList;

  /**
   * Typed as Space, so the element with this id must be a Space or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Space sCenter;

  @NonNull
  public final TextView sendOrderPrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameStore;

  @NonNull
  public final TextView tvOnShipping;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvRecivePd;

  @NonNull
  public final TextView tvSendOrderPrice;

  @NonNull
  public final TextView tvShippping;

  @NonNull
  public final TextView tvTitleCode;

  @NonNull
  public final TextView tvTitleDateOnShipping;

  @NonNull
  public final TextView tvTitleDateShipping;

  @NonNull
  public final TextView tvTitleRecivePd;

  @NonNull
  public final TextView tvWarning3day;

  /**
   * The only LinearLayout field; every other container here is a RelativeLayout, and each must
   * match its declared class for bind to succeed.
   */
  @NonNull
  public final LinearLayout viewBtnOrder;

  @NonNull
  public final RelativeLayout viewCodeshipping;

  @NonNull
  public final RelativeLayout viewDateShipping;

  @NonNull
  public final RelativeLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final RelativeLayout viewListProduct;

  @NonNull
  public final RelativeLayout viewPrice;

  @NonNull
  public final RelativeLayout viewPriceMain;

  /**
   * Private, so instances come only from bind. There are no null checks here, since bind has
   * already rejected nulls. The parameter order must match the call in bind: swapping two
   * neighbours of the same type, such as two TextViews, still compiles but silently wires the
   * wrong views to the fields.
   */
  private ListPerschaseOrderPhase2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnEnter, @NonNull TextView btnPayment,
      @NonNull ImageView icDataEmpty, @NonNull ImageView imgCopy, @NonNull ImageView imgHide,
      @NonNull ImageView imgMore, @NonNull ImageView imgRatingScore, @NonNull ImageView imgStatus,
      @NonNull ImageView imgStore, @NonNull View lineBottom, @NonNull View lineBottom2,
      @NonNull View lineBottom3, @NonNull View lineTop, @NonNull TextView priceTotal,
      @NonNull RecyclerView recyclerViewProductList, @NonNull Space sCenter,
      @NonNull TextView sendOrderPrice, @NonNull TextView tvCode, @NonNull TextView tvDate,
      @NonNull TextView tvNameStore, @NonNull TextView tvOnShipping, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvRecivePd, @NonNull TextView tvSendOrderPrice, @NonNull TextView tvShippping,
      @NonNull TextView tvTitleCode, @NonNull TextView tvTitleDateOnShipping,
      @NonNull TextView tvTitleDateShipping, @NonNull TextView tvTitleRecivePd,
      @NonNull TextView tvWarning3day, @NonNull LinearLayout viewBtnOrder,
      @NonNull RelativeLayout viewCodeshipping, @NonNull RelativeLayout viewDateShipping,
      @NonNull RelativeLayout viewEmpty, @NonNull RelativeLayout viewHeader,
      @NonNull RelativeLayout viewListProduct, @NonNull RelativeLayout viewPrice,
      @NonNull RelativeLayout viewPriceMain) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.btnPayment = btnPayment;
    this.icDataEmpty = icDataEmpty;
    this.imgCopy = imgCopy;
    this.imgHide = imgHide;
    this.imgMore = imgMore;
    this.imgRatingScore = imgRatingScore;
    this.imgStatus = imgStatus;
    this.imgStore = imgStore;
    this.lineBottom = lineBottom;
    this.lineBottom2 = lineBottom2;
    this.lineBottom3 = lineBottom3;
    this.lineTop = lineTop;
    this.priceTotal = priceTotal;
    this.recyclerViewProductList = recyclerViewProductList;
    this.sCenter = sCenter;
    this.sendOrderPrice = sendOrderPrice;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvNameStore = tvNameStore;
    this.tvOnShipping = tvOnShipping;
    this.tvPriceTotal = tvPriceTotal;
    this.tvRecivePd = tvRecivePd;
    this.tvSendOrderPrice = tvSendOrderPrice;
    this.tvShippping = tvShippping;
    this.tvTitleCode = tvTitleCode;
    this.tvTitleDateOnShipping = tvTitleDateOnShipping;
    this.tvTitleDateShipping = tvTitleDateShipping;
    this.tvTitleRecivePd = tvTitleRecivePd;
    this.tvWarning3day = tvWarning3day;
    this.viewBtnOrder = viewBtnOrder;
    this.viewCodeshipping = viewCodeshipping;
    this.viewDateShipping = viewDateShipping;
    this.viewEmpty = viewEmpty;
    this.viewHeader = viewHeader;
    this.viewListProduct = viewListProduct;
    this.viewPrice = viewPrice;
    this.viewPriceMain = viewPriceMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params derived from a parent and stays detached.
   */
  @NonNull
  public static ListPerschaseOrderPhase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ListPerschaseOrderPhase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater derive the root's layout params from parent
    // without attaching it; attaching happens just below only when asked, and bind then runs on
    // that same root.
    View root = inflater.inflate(R.layout.list_perschase_order_phase2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in a fixed order. Each result goes into a
   * typed local, so a view of the wrong class fails with ClassCastException at that assignment,
   * while an absent view yields null and triggers the break.
   */
  @NonNull
  public static ListPerschaseOrderPhase2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out leaves id holding the id that failed. For example, if btnCancel and btnEnter
    // are found but btnPayment is not, id ends as R.id.btnPayment and the remaining thirty-six
    // lookups never run.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      TextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      TextView btnPayment = rootView.findViewById(id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.icDataEmpty;
      ImageView icDataEmpty = rootView.findViewById(id);
      if (icDataEmpty == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = rootView.findViewById(id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgHide;
      ImageView imgHide = rootView.findViewById(id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgRatingScore;
      ImageView imgRatingScore = rootView.findViewById(id);
      if (imgRatingScore == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgStore;
      ImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      // Because the local is plain View, only a null result can stop this step; any view class
      // found under this id passes.
      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineBottom2;
      View lineBottom2 = rootView.findViewById(id);
      if (lineBottom2 == null) {
        break missingId;
      }

      id = R.id.lineBottom3;
      View lineBottom3 = rootView.findViewById(id);
      if (lineBottom3 == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      TextView priceTotal = rootView.findViewById(id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductList;
      RecyclerView recyclerViewProductList = rootView.findViewById(id);
      if (recyclerViewProductList == null) {
        break missingId;
      }

      // The local's Space type means a non-Space view with this id fails at this assignment,
      // before the null check.
      id = R.id.sCenter;
      Space sCenter = rootView.findViewById(id);
      if (sCenter == null) {
        break missingId;
      }

      id = R.id.sendOrderPrice;
      TextView sendOrderPrice = rootView.findViewById(id);
      if (sendOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNameStore;
      TextView tvNameStore = rootView.findViewById(id);
      if (tvNameStore == null) {
        break missingId;
      }

      id = R.id.tvOnShipping;
      TextView tvOnShipping = rootView.findViewById(id);
      if (tvOnShipping == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvRecivePd;
      TextView tvRecivePd = rootView.findViewById(id);
      if (tvRecivePd == null) {
        break missingId;
      }

      id = R.id.tvSendOrderPrice;
      TextView tvSendOrderPrice = rootView.findViewById(id);
      if (tvSendOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvShippping;
      TextView tvShippping = rootView.findViewById(id);
      if (tvShippping == null) {
        break missingId;
      }

      id = R.id.tvTitleCode;
      TextView tvTitleCode = rootView.findViewById(id);
      if (tvTitleCode == null) {
        break missingId;
      }

      id = R.id.tvTitleDateOnShipping;
      TextView tvTitleDateOnShipping = rootView.findViewById(id);
      if (tvTitleDateOnShipping == null) {
        break missingId;
      }

      id = R.id.tvTitleDateShipping;
      TextView tvTitleDateShipping = rootView.findViewById(id);
      if (tvTitleDateShipping == null) {
        break missingId;
      }

      id = R.id.tvTitleRecivePd;
      TextView tvTitleRecivePd = rootView.findViewById(id);
      if (tvTitleRecivePd == null) {
        break missingId;
      }

      id = R.id.tvWarning3day;
      TextView tvWarning3day = rootView.findViewById(id);
      if (tvWarning3day == null) {
        break missingId;
      }

      // A view with this id that is not a LinearLayout throws ClassCastException here rather than
      // reaching the break.
      id = R.id.viewBtnOrder;
      LinearLayout viewBtnOrder = rootView.findViewById(id);
      if (viewBtnOrder == null) {
        break missingId;
      }

      id = R.id.viewCodeshipping;
      RelativeLayout viewCodeshipping = rootView.findViewById(id);
      if (viewCodeshipping == null) {
        break missingId;
      }

      id = R.id.viewDateShipping;
      RelativeLayout viewDateShipping = rootView.findViewById(id);
      if (viewDateShipping == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      RelativeLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewListProduct;
      RelativeLayout viewListProduct = rootView.findViewById(id);
      if (viewListProduct == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      RelativeLayout viewPrice = rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      // The last of the thirty-nine lookups; passing it means every required view exists.
      id = R.id.viewPriceMain;
      RelativeLayout viewPriceMain = rootView.findViewById(id);
      if (viewPriceMain == null) {
        break missingId;
      }

      // Reached only with all thirty-nine views found. The cast requires the root itself to be a
      // ConstraintLayout; otherwise ClassCastException is thrown here instead of the missing-view
      // error.
      return new ListPerschaseOrderPhase2Binding((ConstraintLayout) rootView, btnCancel, btnEnter,
          btnPayment, icDataEmpty, imgCopy, imgHide, imgMore, imgRatingScore, imgStatus, imgStore,
          lineBottom, lineBottom2, lineBottom3, lineTop, priceTotal, recyclerViewProductList,
          sCenter, sendOrderPrice, tvCode, tvDate, tvNameStore, tvOnShipping, tvPriceTotal,
          tvRecivePd, tvSendOrderPrice, tvShippping, tvTitleCode, tvTitleDateOnShipping,
          tvTitleDateShipping, tvTitleRecivePd, tvWarning3day, viewBtnOrder, viewCodeshipping,
          viewDateShipping, viewEmpty, viewHeader, viewListProduct, viewPrice, viewPriceMain);
    }
    // Turns the failed integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name; nothing found so far is kept, so
    // callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
