/*
 * Holds typed references to the views of the sc_main_store_all layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind looks up each required id in a fixed order and, once all are found,
 * passes them to the private constructor. The two data_empty includes are wrapped in their own
 * DataEmptyBinding objects instead of being kept as raw views. If any id is absent, bind stops at
 * the first missing one and throws a NullPointerException naming that resource, so it never
 * returns a partly filled binding.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.synerex.healthmate.R;
import com.synerex.healthmate.util.coolButton.CoolButton;

/**
 * Every public field is final and set once by the constructor, so a binding always refers to the
 * same views for its whole life.
 */
public final class ScMainStoreAllBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so the root of the bound tree must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RelativeSreach;

  @NonNull
  public final ImageButton btnClear;

  /**
   * CoolButton comes from the app's own util package. The lookups for btnLast, btnPopular and
   * btnPrice need the layout to declare that class or a subclass.
   */
  @NonNull
  public final CoolButton btnLast;

  @NonNull
  public final CoolButton btnPopular;

  /**
   * Found by the id btn_price. Several fields here are spelled differently from their ids
   * (btn_price, ic_back_search, view_back), so search the layout by id rather than by field name.
   */
  @NonNull
  public final CoolButton btnPrice;

  /**
   * Binding over the included view with id data_empty, so that include's own children are reached
   * through this object.
   */
  @NonNull
  public final DataEmptyBinding dataEmpty;

  /**
   * A second DataEmptyBinding, over the view with id data_empty_rec. It is separate from dataEmpty
   * even though both use the same binding type.
   */
  @NonNull
  public final DataEmptyBinding dataEmptyRec;

  @NonNull
  public final AppCompatEditText etSarch;

  @NonNull
  public final ImageView icBackSearch;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutStoreList;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView numberItemShop;

  /**
   * Only the RecyclerView reference is held. Nothing here sets an adapter or layout manager on it
   * or on recycleStore; callers must do that.
   */
  @NonNull
  public final RecyclerView recProductinList;

  @NonNull
  public final RecyclerView recycleStore;

  @NonNull
  public final AppBarLayout toolbarApptitle;

  @NonNull
  public final AppBarLayout toolbarApptitle2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNameShop;

  @NonNull
  public final TextView tvProductInShop;

  @NonNull
  public final TextView tvProviceShop;

  @NonNull
  public final TextView tvRatingShop;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast. The same holds
   * for viewReccomment.
   */
  @NonNull
  public final View tvViewDetail;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewDetailShop;

  @NonNull
  public final RelativeLayout viewItemInShop;

  @NonNull
  public final LinearLayout viewPointShop;

  @NonNull
  public final View viewReccomment;

  @NonNull
  public final RelativeLayout viewToolbarSearch;

  /**
   * Private, so instances come only from bind, after every view has been found. Each argument is
   * stored as given in the field of the same name.
   */
  private ScMainStoreAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelativeSreach, @NonNull ImageButton btnClear,
      @NonNull CoolButton btnLast, @NonNull CoolButton btnPopular, @NonNull CoolButton btnPrice,
      @NonNull DataEmptyBinding dataEmpty, @NonNull DataEmptyBinding dataEmptyRec,
      @NonNull AppCompatEditText etSarch, @NonNull ImageView icBackSearch,
      @NonNull ImageView imgShop, @NonNull LinearLayout layoutButton,
      @NonNull RelativeLayout layoutStoreList, @NonNull LinearLayout linearLayout,
      @NonNull TextView numberItemShop, @NonNull RecyclerView recProductinList,
      @NonNull RecyclerView recycleStore, @NonNull AppBarLayout toolbarApptitle,
      @NonNull AppBarLayout toolbarApptitle2, @NonNull TextView tvAll, @NonNull TextView tvCustomer,
      @NonNull TextView tvDetail, @NonNull TextView tvNameShop, @NonNull TextView tvProductInShop,
      @NonNull TextView tvProviceShop, @NonNull TextView tvRatingShop, @NonNull View tvViewDetail,
      @NonNull FrameLayout viewBack, @NonNull RelativeLayout viewDetail,
      @NonNull RelativeLayout viewDetailShop, @NonNull RelativeLayout viewItemInShop,
      @NonNull LinearLayout viewPointShop, @NonNull View viewReccomment,
      @NonNull RelativeLayout viewToolbarSearch) {
    this.rootView = rootView;
    this.RelativeSreach = RelativeSreach;
    this.btnClear = btnClear;
    this.btnLast = btnLast;
    this.btnPopular = btnPopular;
    this.btnPrice = btnPrice;
    this.dataEmpty = dataEmpty;
    this.dataEmptyRec = dataEmptyRec;
    this.etSarch = etSarch;
    this.icBackSearch = icBackSearch;
    this.imgShop = imgShop;
    this.layoutButton = layoutButton;
    this.layoutStoreList = layoutStoreList;
    this.linearLayout = linearLayout;
    this.numberItemShop = numberItemShop;
    this.recProductinList = recProductinList;
    this.recycleStore = recycleStore;
    this.toolbarApptitle = toolbarApptitle;
    this.toolbarApptitle2 = toolbarApptitle2;
    this.tvAll = tvAll;
    this.tvCustomer = tvCustomer;
    this.tvDetail = tvDetail;
    this.tvNameShop = tvNameShop;
    this.tvProductInShop = tvProductInShop;
    this.tvProviceShop = tvProviceShop;
    this.tvRatingShop = tvRatingShop;
    this.tvViewDetail = tvViewDetail;
    this.viewBack = viewBack;
    this.viewDetail = viewDetail;
    this.viewDetailShop = viewDetailShop;
    this.viewItemInShop = viewItemInShop;
    this.viewPointShop = viewPointShop;
    this.viewReccomment = viewReccomment;
    this.viewToolbarSearch = viewToolbarSearch;
  }

  /**
   * Returns the exact view passed to bind. When the binding was created through inflate, that is
   * the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ScMainStoreAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root itself only when attachToParent is true.
   * addView is called on parent directly in that case, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ScMainStoreAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the inflater from attaching the root on its own.
    View root = inflater.inflate(R.layout.sc_main_store_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, it throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on trees made by inflate. It
   * is useful for layouts inflated elsewhere, such as by setContentView.
   */
  @NonNull
  public static ScMainStoreAllBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw below, skipping the
    // constructor call. Falling out of the block is possible only through a break.
    missingId: {
      id = R.id.RelativeSreach;
      // findViewById searches the whole subtree under rootView, so these views may be nested at
      // any depth. Assigning the result to a typed local fails with ClassCastException if the
      // layout declares an incompatible class for the id.
      RelativeLayout RelativeSreach = rootView.findViewById(id);
      if (RelativeSreach == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnLast;
      CoolButton btnLast = rootView.findViewById(id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btnPopular;
      CoolButton btnPopular = rootView.findViewById(id);
      if (btnPopular == null) {
        break missingId;
      }

      id = R.id.btn_price;
      CoolButton btnPrice = rootView.findViewById(id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.data_empty;
      View dataEmpty = rootView.findViewById(id);
      if (dataEmpty == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so DataEmptyBinding.bind never receives
      // null. Lookups inside the included layout are left to that class.
      DataEmptyBinding binding_dataEmpty = DataEmptyBinding.bind(dataEmpty);

      id = R.id.data_empty_rec;
      View dataEmptyRec = rootView.findViewById(id);
      if (dataEmptyRec == null) {
        break missingId;
      }
      DataEmptyBinding binding_dataEmptyRec = DataEmptyBinding.bind(dataEmptyRec);

      id = R.id.etSarch;
      AppCompatEditText etSarch = rootView.findViewById(id);
      if (etSarch == null) {
        break missingId;
      }

      id = R.id.ic_back_search;
      ImageView icBackSearch = rootView.findViewById(id);
      if (icBackSearch == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutStoreList;
      RelativeLayout layoutStoreList = rootView.findViewById(id);
      if (layoutStoreList == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.numberItemShop;
      TextView numberItemShop = rootView.findViewById(id);
      if (numberItemShop == null) {
        break missingId;
      }

      id = R.id.recProductinList;
      RecyclerView recProductinList = rootView.findViewById(id);
      if (recProductinList == null) {
        break missingId;
      }

      id = R.id.recycleStore;
      RecyclerView recycleStore = rootView.findViewById(id);
      if (recycleStore == null) {
        break missingId;
      }

      id = R.id.toolbar_apptitle;
      AppBarLayout toolbarApptitle = rootView.findViewById(id);
      if (toolbarApptitle == null) {
        break missingId;
      }

      id = R.id.toolbar_apptitle2;
      AppBarLayout toolbarApptitle2 = rootView.findViewById(id);
      if (toolbarApptitle2 == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNameShop;
      TextView tvNameShop = rootView.findViewById(id);
      if (tvNameShop == null) {
        break missingId;
      }

      id = R.id.tvProductInShop;
      TextView tvProductInShop = rootView.findViewById(id);
      if (tvProductInShop == null) {
        break missingId;
      }

      id = R.id.tvProviceShop;
      TextView tvProviceShop = rootView.findViewById(id);
      if (tvProviceShop == null) {
        break missingId;
      }

      id = R.id.tvRatingShop;
      TextView tvRatingShop = rootView.findViewById(id);
      if (tvRatingShop == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      View tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      id = R.id.view_back;
      FrameLayout viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_detail;
      RelativeLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewDetailShop;
      RelativeLayout viewDetailShop = rootView.findViewById(id);
      if (viewDetailShop == null) {
        break missingId;
      }

      id = R.id.view_item_in_shop;
      RelativeLayout viewItemInShop = rootView.findViewById(id);
      if (viewItemInShop == null) {
        break missingId;
      }

      id = R.id.viewPointShop;
      LinearLayout viewPointShop = rootView.findViewById(id);
      if (viewPointShop == null) {
        break missingId;
      }

      id = R.id.viewReccomment;
      View viewReccomment = rootView.findViewById(id);
      if (viewReccomment == null) {
        break missingId;
      }

      id = R.id.viewToolbarSearch;
      RelativeLayout viewToolbarSearch = rootView.findViewById(id);
      if (viewToolbarSearch == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast makes a root that is not a
      // ConstraintLayout fail here with ClassCastException instead of with the
      // NullPointerException below.
      return new ScMainStoreAllBinding((ConstraintLayout) rootView, RelativeSreach, btnClear,
          btnLast, btnPopular, btnPrice, binding_dataEmpty, binding_dataEmptyRec, etSarch,
          icBackSearch, imgShop, layoutButton, layoutStoreList, linearLayout, numberItemShop,
          recProductinList, recycleStore, toolbarApptitle, toolbarApptitle2, tvAll, tvCustomer,
          tvDetail, tvNameShop, tvProductInShop, tvProviceShop, tvRatingShop, tvViewDetail, viewBack,
          viewDetail, viewDetailShop, viewItemInShop, viewPointShop, viewReccomment,
          viewToolbarSearch);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, an
    // absent btn_price is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never get a null binding. The message names only the first missing id, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
