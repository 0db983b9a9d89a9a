/*
 * Gives typed access to the views of the list_detail_order_product layout, which holds date,
 * status, tracking, price and product-list views. The inflate overloads create the layout and
 * delegate to bind, and bind can also be called directly on an already inflated view. bind checks
 * twenty-five required IDs one after another. It either builds the binding from the views it found
 * or throws a NullPointerException naming the first absent ID. Once built, the binding only hands
 * out the references it was given; it changes no view itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

/**
 * The private constructor means bind is the only way to get an instance, so every instance has
 * passed the full set of lookups.
 */
public final class ListDetailOrderProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object passed to bind, after the cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateOrder;

  @NonNull
  public final TextView dateReceiveOrder;

  @NonNull
  public final TextView dateSendOrder;

  @NonNull
  public final TextView idSendOrder;

  @NonNull
  public final ImageView imgCopyTrackingNumber;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutIDSendOrder;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutPriceTotal;

  @NonNull
  public final RelativeLayout layoutRating;

  /**
   * Only the RecyclerView itself is bound. This class sets no adapter or layout manager, so the
   * list shows nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvDateReceiveOrder;

  @NonNull
  public final TextView tvDateSendOrder;

  @NonNull
  public final TextView tvPriceDelivery;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvReceiveOrder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSendOne;

  @NonNull
  public final View viewSendTwo;

  /**
   * Assigns each argument to the field of the same name. Since bind passes views in the order of
   * its lookups, adding a field means changing the parameter list and the call in bind together.
   */
  private ListDetailOrderProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateOrder,
      @NonNull TextView dateReceiveOrder, @NonNull TextView dateSendOrder,
      @NonNull TextView idSendOrder, @NonNull ImageView imgCopyTrackingNumber,
      @NonNull ImageView imgIcon, @NonNull ImageView imgStatus, @NonNull RelativeLayout layoutDate,
      @NonNull RelativeLayout layoutIDSendOrder, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutPriceTotal, @NonNull RelativeLayout layoutRating,
      @NonNull RecyclerView recyclerViewProduct, @NonNull TextView send,
      @NonNull TextView tvDateOrder, @NonNull TextView tvDateReceiveOrder,
      @NonNull TextView tvDateSendOrder, @NonNull TextView tvPriceDelivery,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvReceiveOrder, @NonNull TextView tvStatus,
      @NonNull TextView tvTrackingNumber, @NonNull View view, @NonNull View viewSendOne,
      @NonNull View viewSendTwo) {
    this.rootView = rootView;
    this.dateOrder = dateOrder;
    this.dateReceiveOrder = dateReceiveOrder;
    this.dateSendOrder = dateSendOrder;
    this.idSendOrder = idSendOrder;
    this.imgCopyTrackingNumber = imgCopyTrackingNumber;
    this.imgIcon = imgIcon;
    this.imgStatus = imgStatus;
    this.layoutDate = layoutDate;
    this.layoutIDSendOrder = layoutIDSendOrder;
    this.layoutMain = layoutMain;
    this.layoutPriceTotal = layoutPriceTotal;
    this.layoutRating = layoutRating;
    this.recyclerViewProduct = recyclerViewProduct;
    this.send = send;
    this.tvDateOrder = tvDateOrder;
    this.tvDateReceiveOrder = tvDateReceiveOrder;
    this.tvDateSendOrder = tvDateSendOrder;
    this.tvPriceDelivery = tvPriceDelivery;
    this.tvPriceTotal = tvPriceTotal;
    this.tvReceiveOrder = tvReceiveOrder;
    this.tvStatus = tvStatus;
    this.tvTrackingNumber = tvTrackingNumber;
    this.view = view;
    this.viewSendOne = viewSendOne;
    this.viewSendTwo = viewSendTwo;
  }

  /**
   * Satisfies ViewBinding with the RelativeLayout root, so callers get the concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The root then gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ListDetailOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true, addView is invoked on
   * parent.
   */
  @NonNull
  public static ListDetailOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout's own root, not parent.
    // parent is still used to create layout parameters for that root.
    View root = inflater.inflate(R.layout.list_detail_order_product, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, but the call succeeds only if every one of the twenty-five IDs exists
   * under rootView with a compatible type and rootView is a RelativeLayout.
   */
  @NonNull
  public static ListDetailOrderProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. A null result breaks to the code after
    // this block, which turns id into its resource name for the exception message.
    missingId: {
      id = R.id.dateOrder;
      TextView dateOrder = rootView.findViewById(R.id.dateOrder);
      if (dateOrder == null) {
        break missingId;
      }

      id = R.id.dateReceiveOrder;
      TextView dateReceiveOrder = rootView.findViewById(R.id.dateReceiveOrder);
      if (dateReceiveOrder == null) {
        break missingId;
      }

      id = R.id.dateSendOrder;
      TextView dateSendOrder = rootView.findViewById(R.id.dateSendOrder);
      if (dateSendOrder == null) {
        break missingId;
      }

      id = R.id.idSendOrder;
      TextView idSendOrder = rootView.findViewById(R.id.idSendOrder);
      if (idSendOrder == null) {
        break missingId;
      }

      // The resource name is snake_case while the field is camelCase, so search the layout for
      // img_copy_tracking_number, not the field name.
      id = R.id.img_copy_tracking_number;
      ImageView imgCopyTrackingNumber = rootView.findViewById(R.id.img_copy_tracking_number);
      if (imgCopyTrackingNumber == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(R.id.imgStatus);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      RelativeLayout layoutDate = rootView.findViewById(R.id.layoutDate);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutIDSendOrder;
      RelativeLayout layoutIDSendOrder = rootView.findViewById(R.id.layoutIDSendOrder);
      if (layoutIDSendOrder == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutPriceTotal;
      RelativeLayout layoutPriceTotal = rootView.findViewById(R.id.layoutPriceTotal);
      if (layoutPriceTotal == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      RelativeLayout layoutRating = rootView.findViewById(R.id.layoutRating);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.recyclerViewProduct;
      // Assigning to RecyclerView requires the element with this ID to be a RecyclerView or a
      // subclass. Otherwise a ClassCastException is thrown rather than the missing-ID exception.
      RecyclerView recyclerViewProduct = rootView.findViewById(R.id.recyclerViewProduct);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.tvDateOrder;
      TextView tvDateOrder = rootView.findViewById(R.id.tvDateOrder);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.tvDateReceiveOrder;
      TextView tvDateReceiveOrder = rootView.findViewById(R.id.tvDateReceiveOrder);
      if (tvDateReceiveOrder == null) {
        break missingId;
      }

      id = R.id.tvDateSendOrder;
      TextView tvDateSendOrder = rootView.findViewById(R.id.tvDateSendOrder);
      if (tvDateSendOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceDelivery;
      TextView tvPriceDelivery = rootView.findViewById(R.id.tvPriceDelivery);
      if (tvPriceDelivery == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = rootView.findViewById(R.id.tvPriceTotal);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvReceiveOrder;
      TextView tvReceiveOrder = rootView.findViewById(R.id.tvReceiveOrder);
      if (tvReceiveOrder == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      TextView tvTrackingNumber = rootView.findViewById(R.id.tvTrackingNumber);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as plain View, so whatever widget has this ID is accepted.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_send_one;
      View viewSendOne = rootView.findViewById(R.id.view_send_one);
      if (viewSendOne == null) {
        break missingId;
      }

      id = R.id.view_send_two;
      View viewSendTwo = rootView.findViewById(R.id.view_send_two);
      if (viewSendTwo == null) {
        break missingId;
      }

      // All lookups succeeded. The cast fails with ClassCastException if rootView is not a
      // RelativeLayout, which is the layout's expected root type.
      return new ListDetailOrderProductBinding((RelativeLayout) rootView, dateOrder,
          dateReceiveOrder, dateSendOrder, idSendOrder, imgCopyTrackingNumber, imgIcon, imgStatus,
          layoutDate, layoutIDSendOrder, layoutMain, layoutPriceTotal, layoutRating,
          recyclerViewProduct, send, tvDateOrder, tvDateReceiveOrder, tvDateSendOrder,
          tvPriceDelivery, tvPriceTotal, tvReceiveOrder, tvStatus, tvTrackingNumber, view,
          viewSendOne, viewSendTwo);
    }
    // getResourceName gives "package:type/entry". For example, a missing layoutRating yields
    // "Missing required view with ID: com.synerex.healthmate:id/layoutRating".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID. Other IDs that are also missing stay unreported
    // until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
