/*
 * Binds the sc_navigation layout to typed references, so callers reach its 31 child views without
 * doing their own lookups. Either inflate overload produces a root view and passes it to bind.
 * bind resolves every ID in a fixed sequence and calls the private constructor only after all of
 * them succeed, so an instance exists only when every field can be filled. The child under
 * R.id.viewSetting is stored as a nested ViewTeleSettimgStateBinding rather than as a raw view. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing ID and
 * returns no partial binding.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScNavigationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It is typed as RelativeLayout because bind casts whatever root
   * it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dotCart and dotMailTele are held as plain View, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View dotCart;

  @NonNull
  public final View dotMailTele;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgMailBox;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPolicyShow;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgRaws;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTeleHistory;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewContact;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final RelativeLayout viewItemPolicy;

  @NonNull
  public final RelativeLayout viewLanguage;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout viewLogout;

  @NonNull
  public final RelativeLayout viewManual;

  @NonNull
  public final RelativeLayout viewMore;

  @NonNull
  public final RelativeLayout viewPolicy;

  @NonNull
  public final RelativeLayout viewPolicyShow;

  @NonNull
  public final RelativeLayout viewProfile;

  /**
   * Holds the binding built from the view under R.id.viewSetting, not that view itself. Callers
   * reach the included content through ViewTeleSettimgStateBinding.
   */
  @NonNull
  public final ViewTeleSettimgStateBinding viewSetting;

  @NonNull
  public final RelativeLayout viewTeleHistory;

  /**
   * Private, so bind is the only caller. Every argument has therefore already passed a null check
   * before it is stored here.
   */
  private ScNavigationBinding(@NonNull RelativeLayout rootView, @NonNull View dotCart,
      @NonNull View dotMailTele, @NonNull ImageView imgCard, @NonNull ImageView imgChat,
      @NonNull ImageView imgHide, @NonNull ImageView imgHistory, @NonNull ImageView imgLanguage,
      @NonNull ImageView imgLogout, @NonNull ImageView imgMailBox, @NonNull ImageView imgMore,
      @NonNull ImageView imgPolicyShow, @NonNull ImageView imgProfile, @NonNull ImageView imgRaws,
      @NonNull ImageView imgSetting, @NonNull ImageView imgTeleHistory,
      @NonNull LinearLayout layoutList, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewContact, @NonNull RelativeLayout viewHeader,
      @NonNull RelativeLayout viewItemPolicy, @NonNull RelativeLayout viewLanguage,
      @NonNull View viewLine, @NonNull RelativeLayout viewLogout, @NonNull RelativeLayout viewManual,
      @NonNull RelativeLayout viewMore, @NonNull RelativeLayout viewPolicy,
      @NonNull RelativeLayout viewPolicyShow, @NonNull RelativeLayout viewProfile,
      @NonNull ViewTeleSettimgStateBinding viewSetting,
      @NonNull RelativeLayout viewTeleHistory) {
    this.rootView = rootView;
    this.dotCart = dotCart;
    this.dotMailTele = dotMailTele;
    this.imgCard = imgCard;
    this.imgChat = imgChat;
    this.imgHide = imgHide;
    this.imgHistory = imgHistory;
    this.imgLanguage = imgLanguage;
    this.imgLogout = imgLogout;
    this.imgMailBox = imgMailBox;
    this.imgMore = imgMore;
    this.imgPolicyShow = imgPolicyShow;
    this.imgProfile = imgProfile;
    this.imgRaws = imgRaws;
    this.imgSetting = imgSetting;
    this.imgTeleHistory = imgTeleHistory;
    this.layoutList = layoutList;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewContact = viewContact;
    this.viewHeader = viewHeader;
    this.viewItemPolicy = viewItemPolicy;
    this.viewLanguage = viewLanguage;
    this.viewLine = viewLine;
    this.viewLogout = viewLogout;
    this.viewManual = viewManual;
    this.viewMore = viewMore;
    this.viewPolicy = viewPolicy;
    this.viewPolicyShow = viewPolicyShow;
    this.viewProfile = viewProfile;
    this.viewSetting = viewSetting;
    this.viewTeleHistory = viewTeleHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ScNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ScNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the inflater use parent to build the root's layout
    // parameters, while the attach happens explicitly below. The returned view is the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.sc_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown while the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Accepts any view that holds this layout, not just one inflated by this class. The root must be
   * a RelativeLayout; otherwise the cast in the return statement throws ClassCastException, even
   * after all lookups succeed.
   */
  @NonNull
  public static ScNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block straight to the throw below, with id
    // still set to the failing ID. Falling through to the return is the only success path.
    missingId: {
      id = R.id.dot_cart;
      // findViewById searches rootView and all its descendants, so a match can be rootView itself
      // or any view in the tree with this ID.
      View dotCart = rootView.findViewById(id);
      if (dotCart == null) {
        break missingId;
      }

      id = R.id.dot_mail_tele;
      View dotMailTele = rootView.findViewById(id);
      if (dotMailTele == null) {
        break missingId;
      }

      id = R.id.img_card;
      // The typed assignment casts the found view. If the view under img_card is not an ImageView,
      // a ClassCastException is thrown instead of the missing-ID error.
      ImageView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_hide;
      ImageView imgHide = rootView.findViewById(id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = rootView.findViewById(id);
      if (imgHistory == null) {
        break missingId;
      }

      // R.id.img_Language differs in case from the neighbouring IDs. Resource names are
      // case-sensitive, so the layout must use exactly this spelling.
      id = R.id.img_Language;
      ImageView imgLanguage = rootView.findViewById(id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_logout;
      ImageView imgLogout = rootView.findViewById(id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.img_mail_box;
      ImageView imgMailBox = rootView.findViewById(id);
      if (imgMailBox == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgPolicyShow;
      ImageView imgPolicyShow = rootView.findViewById(id);
      if (imgPolicyShow == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_raws;
      ImageView imgRaws = rootView.findViewById(id);
      if (imgRaws == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgTeleHistory;
      ImageView imgTeleHistory = rootView.findViewById(id);
      if (imgTeleHistory == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewContact;
      RelativeLayout viewContact = rootView.findViewById(id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.view_header;
      RelativeLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewItemPolicy;
      RelativeLayout viewItemPolicy = rootView.findViewById(id);
      if (viewItemPolicy == null) {
        break missingId;
      }

      id = R.id.viewLanguage;
      RelativeLayout viewLanguage = rootView.findViewById(id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLogout;
      RelativeLayout viewLogout = rootView.findViewById(id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.viewManual;
      RelativeLayout viewManual = rootView.findViewById(id);
      if (viewManual == null) {
        break missingId;
      }

      id = R.id.viewMore;
      RelativeLayout viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.viewPolicy;
      RelativeLayout viewPolicy = rootView.findViewById(id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.viewPolicyShow;
      RelativeLayout viewPolicyShow = rootView.findViewById(id);
      if (viewPolicyShow == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      RelativeLayout viewProfile = rootView.findViewById(id);
      if (viewProfile == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      // Found as a plain View because only the nested binding needs its concrete type.
      View viewSetting = rootView.findViewById(id);
      if (viewSetting == null) {
        break missingId;
      }
      // Runs before viewTeleHistory is looked up, so any exception raised by the nested bind
      // surfaces ahead of a missing viewTeleHistory.
      ViewTeleSettimgStateBinding binding_viewSetting = ViewTeleSettimgStateBinding.bind(viewSetting);

      id = R.id.viewTeleHistory;
      RelativeLayout viewTeleHistory = rootView.findViewById(id);
      if (viewTeleHistory == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must follow the
      // constructor's parameter order: many neighbouring parameters share a type, so a swap would
      // still compile.
      return new ScNavigationBinding((RelativeLayout) rootView, dotCart, dotMailTele, imgCard,
          imgChat, imgHide, imgHistory, imgLanguage, imgLogout, imgMailBox, imgMore, imgPolicyShow,
          imgProfile, imgRaws, imgSetting, imgTeleHistory, layoutList, tvName, tvTitle, viewContact,
          viewHeader, viewItemPolicy, viewLanguage, viewLine, viewLogout, viewManual, viewMore,
          viewPolicy, viewPolicyShow, viewProfile, binding_viewSetting, viewTeleHistory);
    }
    // Reports the first absent ID by its full resource name, for example
    // "com.synerex.healthmate:id/dot_cart" if dotCart was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case uses NullPointerException, so a caller can tell it apart from other
    // null failures only by its message, not by its type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
