/*
 * Binds the list_pharmacy_list layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up nineteen child views by id and passes them,
 * with the root, to the private constructor. The binding only holds references to views that
 * already exist in the tree, and bind can also be called on a view inflated elsewhere. Binding
 * stops at the first id it cannot find and throws, so any binding it returns has every field set.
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
import com.synerex.healthmate.util.complexView.ComplexView;

public final class ListPharmacyListBinding implements ViewBinding {
  /**
   * The root of the inflated tree, reachable only through getRoot. The cast in bind requires the
   * layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout closeStore;

  @NonNull
  public final ComplexView imgCall;

  @NonNull
  public final ComplexView imgChat;

  @NonNull
  public final ImageView imgProfilePharmacy;

  @NonNull
  public final ComplexView imgQA;

  @NonNull
  public final ComplexView imgVideo;

  @NonNull
  public final ImageView logoCall;

  @NonNull
  public final ImageView logoChat;

  @NonNull
  public final ImageView logoQA;

  @NonNull
  public final ImageView logoVcall;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtMsgPrice;

  @NonNull
  public final TextView txtQAPrice;

  @NonNull
  public final TextView txtVideoPrice;

  @NonNull
  public final TextView txtVoicePrice;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RelativeLayout viewFastDelivery;

  /**
   * Bound from the id view_patient_payment. The field name is the camel-case form of that
   * snake-case id, while the other ids in this layout already match their field names.
   */
  @NonNull
  public final RelativeLayout viewPatientPayment;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ListPharmacyListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout closeStore, @NonNull ComplexView imgCall, @NonNull ComplexView imgChat,
      @NonNull ImageView imgProfilePharmacy, @NonNull ComplexView imgQA,
      @NonNull ComplexView imgVideo, @NonNull ImageView logoCall, @NonNull ImageView logoChat,
      @NonNull ImageView logoQA, @NonNull ImageView logoVcall, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView txtMsgPrice, @NonNull TextView txtQAPrice,
      @NonNull TextView txtVideoPrice, @NonNull TextView txtVoicePrice,
      @NonNull RelativeLayout view, @NonNull RelativeLayout viewFastDelivery,
      @NonNull RelativeLayout viewPatientPayment) {
    this.rootView = rootView;
    this.closeStore = closeStore;
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgProfilePharmacy = imgProfilePharmacy;
    this.imgQA = imgQA;
    this.imgVideo = imgVideo;
    this.logoCall = logoCall;
    this.logoChat = logoChat;
    this.logoQA = logoQA;
    this.logoVcall = logoVcall;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.txtMsgPrice = txtMsgPrice;
    this.txtQAPrice = txtQAPrice;
    this.txtVideoPrice = txtVideoPrice;
    this.txtVoicePrice = txtVoicePrice;
    this.view = view;
    this.viewFastDelivery = viewFastDelivery;
    this.viewPatientPayment = viewPatientPayment;
  }

  /**
   * Returns the exact view object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPharmacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ListPharmacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false, so the inflater uses parent only to build the root's
    // LayoutParams and returns the layout's own root rather than parent. Attaching, when asked
    // for, happens just below.
    View root = inflater.inflate(R.layout.list_pharmacy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all nineteen ids. findViewById
   * searches rootView and its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static ListPharmacyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that at any break it holds the view that just failed. This
      // also gives id a value on every path that reaches the code after the block.
      id = R.id.closeStore;
      FrameLayout closeStore = rootView.findViewById(R.id.closeStore);
      if (closeStore == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ComplexView imgCall = rootView.findViewById(R.id.imgCall);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ComplexView imgChat = rootView.findViewById(R.id.imgChat);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgProfilePharmacy;
      ImageView imgProfilePharmacy = rootView.findViewById(R.id.imgProfilePharmacy);
      if (imgProfilePharmacy == null) {
        break missingId;
      }

      id = R.id.imgQA;
      ComplexView imgQA = rootView.findViewById(R.id.imgQA);
      if (imgQA == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ComplexView imgVideo = rootView.findViewById(R.id.imgVideo);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.logoCall;
      ImageView logoCall = rootView.findViewById(R.id.logoCall);
      if (logoCall == null) {
        break missingId;
      }

      id = R.id.logoChat;
      ImageView logoChat = rootView.findViewById(R.id.logoChat);
      if (logoChat == null) {
        break missingId;
      }

      id = R.id.logoQA;
      ImageView logoQA = rootView.findViewById(R.id.logoQA);
      if (logoQA == null) {
        break missingId;
      }

      id = R.id.logoVcall;
      ImageView logoVcall = rootView.findViewById(R.id.logoVcall);
      if (logoVcall == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(R.id.tvDistance);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtMsgPrice;
      TextView txtMsgPrice = rootView.findViewById(R.id.txtMsgPrice);
      if (txtMsgPrice == null) {
        break missingId;
      }

      id = R.id.txtQAPrice;
      TextView txtQAPrice = rootView.findViewById(R.id.txtQAPrice);
      if (txtQAPrice == null) {
        break missingId;
      }

      id = R.id.txtVideoPrice;
      TextView txtVideoPrice = rootView.findViewById(R.id.txtVideoPrice);
      if (txtVideoPrice == null) {
        break missingId;
      }

      id = R.id.txtVoicePrice;
      TextView txtVoicePrice = rootView.findViewById(R.id.txtVoicePrice);
      if (txtVoicePrice == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFastDelivery;
      RelativeLayout viewFastDelivery = rootView.findViewById(R.id.viewFastDelivery);
      if (viewFastDelivery == null) {
        break missingId;
      }

      id = R.id.view_patient_payment;
      RelativeLayout viewPatientPayment = rootView.findViewById(R.id.view_patient_payment);
      if (viewPatientPayment == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed. A root of another type therefore
      // fails here with ClassCastException, not with the missing-view message.
      return new ListPharmacyListBinding((RelativeLayout) rootView, closeStore, imgCall, imgChat,
          imgProfilePharmacy, imgQA, imgVideo, logoCall, logoChat, logoQA, logoVcall, tvDistance,
          tvName, txtMsgPrice, txtQAPrice, txtVideoPrice, txtVoicePrice, view, viewFastDelivery,
          viewPatientPayment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name.
    // For example, a tree that lacks tvDistance but has every earlier view reports tvDistance.
    // Only the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local can share the name missingId because Java keeps labels and
    // variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
