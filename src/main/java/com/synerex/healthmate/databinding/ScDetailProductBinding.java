/*
 * Gives typed, non-null references to the views of the R.layout.sc_detail_product layout, so
 * callers can reach them without their own findViewById calls. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up every required ID in a fixed
 * order. It either builds the instance through the private constructor or throws on the first ID
 * it cannot find. The root must be a RelativeLayout because bind casts it to one, and getRoot
 * returns that same view. All references are final and set once, so they keep pointing at the
 * views that existed when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.synerex.healthmate.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Instances come only from inflate or bind, because the constructor is private. Implementing
 * ViewBinding lets code that knows only that interface reach the root through getRoot.
 */
public final class ScDetailProductBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the object bind received, already cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.add_product. Snake_case IDs become camelCase field names, while camelCase IDs
   * such as tvPrice keep their spelling.
   */
  @NonNull
  public final TextView addProduct;

  @NonNull
  public final TextView buyBook;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgShopping;

  /**
   * The element with ID indicator_product must be a CircleIndicator or a subclass. Any other View
   * type makes the assignment in bind throw ClassCastException instead of taking the missing-ID
   * path.
   */
  @NonNull
  public final CircleIndicator indicatorProduct;

  /**
   * Typed only as View, so callers must cast before using anything more specific; lineStep2 below
   * is the same.
   */
  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final TextView minusProduct;

  @NonNull
  public final TextView numberItemShop;

  /**
   * This is the androidx.viewpager ViewPager, so the adapter it takes is a PagerAdapter, not a
   * RecyclerView adapter.
   */
  @NonNull
  public final ViewPager pagerImageProduct;

  /**
   * Bound from R.id.rec_productin_shop; the field keeps that ID's spelling.
   */
  @NonNull
  public final RecyclerView recProductinShop;

  @NonNull
  public final TextView tvDetailProduct;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNameShop;

  @NonNull
  public final TextView tvNumCustomer;

  @NonNull
  public final TextView tvNumProduct;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductInShop;

  @NonNull
  public final TextView tvProviceShop;

  @NonNull
  public final TextView tvRatingService;

  @NonNull
  public final TextView tvRatingShop;

  @NonNull
  public final TextView tvShorten;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final RelativeLayout viewAddCartProduct;

  @NonNull
  public final RelativeLayout viewAddProduct;

  @NonNull
  public final RelativeLayout viewBack;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final RelativeLayout viewDetailSc;

  @NonNull
  public final RelativeLayout viewDiscount;

  @NonNull
  public final RelativeLayout viewDiscountProduct;

  @NonNull
  public final RelativeLayout viewImgProduct;

  @NonNull
  public final RelativeLayout viewItemInShop;

  @NonNull
  public final RelativeLayout viewItemShop;

  /**
   * Bound from R.id.view_line, not from R.id.viewLine. The camelCase form of that second ID would
   * clash with this name, so it is held by viewLine1 below.
   */
  @NonNull
  public final View viewLine;

  /**
   * Bound from R.id.viewLine. Both this field and viewLine above are plain View, so mixing them up
   * compiles but addresses a different view.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final LinearLayout viewPointShop;

  @NonNull
  public final RelativeLayout viewShorten;

  private ScDetailProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView addProduct,
      @NonNull TextView buyBook, @NonNull ImageView imgShop, @NonNull ImageView imgShopping,
      @NonNull CircleIndicator indicatorProduct, @NonNull View lineStep1, @NonNull View lineStep2,
      @NonNull TextView minusProduct, @NonNull TextView numberItemShop,
      @NonNull ViewPager pagerImageProduct, @NonNull RecyclerView recProductinShop,
      @NonNull TextView tvDetailProduct, @NonNull TextView tvDiscount,
      @NonNull TextView tvNameShop, @NonNull TextView tvNumCustomer, @NonNull TextView tvNumProduct,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPackageName, @NonNull TextView tvPrice,
      @NonNull TextView tvProductInShop, @NonNull TextView tvProviceShop,
      @NonNull TextView tvRatingService, @NonNull TextView tvRatingShop,
      @NonNull TextView tvShorten, @NonNull TextView tvTitleDate, @NonNull TextView tvTitleNum,
      @NonNull TextView tvUnit, @NonNull RelativeLayout viewAddCartProduct,
      @NonNull RelativeLayout viewAddProduct, @NonNull RelativeLayout viewBack,
      @NonNull LinearLayout viewBtn, @NonNull RelativeLayout viewDetailSc,
      @NonNull RelativeLayout viewDiscount, @NonNull RelativeLayout viewDiscountProduct,
      @NonNull RelativeLayout viewImgProduct, @NonNull RelativeLayout viewItemInShop,
      @NonNull RelativeLayout viewItemShop, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull LinearLayout viewPointShop, @NonNull RelativeLayout viewShorten) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.buyBook = buyBook;
    this.imgShop = imgShop;
    this.imgShopping = imgShopping;
    this.indicatorProduct = indicatorProduct;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.minusProduct = minusProduct;
    this.numberItemShop = numberItemShop;
    this.pagerImageProduct = pagerImageProduct;
    this.recProductinShop = recProductinShop;
    this.tvDetailProduct = tvDetailProduct;
    this.tvDiscount = tvDiscount;
    this.tvNameShop = tvNameShop;
    this.tvNumCustomer = tvNumCustomer;
    this.tvNumProduct = tvNumProduct;
    this.tvOldPrice = tvOldPrice;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvProductInShop = tvProductInShop;
    this.tvProviceShop = tvProviceShop;
    this.tvRatingService = tvRatingService;
    this.tvRatingShop = tvRatingShop;
    this.tvShorten = tvShorten;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleNum = tvTitleNum;
    this.tvUnit = tvUnit;
    this.viewAddCartProduct = viewAddCartProduct;
    this.viewAddProduct = viewAddProduct;
    this.viewBack = viewBack;
    this.viewBtn = viewBtn;
    this.viewDetailSc = viewDetailSc;
    this.viewDiscount = viewDiscount;
    this.viewDiscountProduct = viewDiscountProduct;
    this.viewImgProduct = viewImgProduct;
    this.viewItemInShop = viewItemInShop;
    this.viewItemShop = viewItemShop;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewPointShop = viewPointShop;
    this.viewShorten = viewShorten;
  }

  /**
   * Returns the view given to bind, narrowed by the cast made there. When the instance came from
   * inflate, it is the top of the inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have no parent to build layout
   * params from. The caller has to add the view to a hierarchy itself.
   */
  @NonNull
  public static ScDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is left to addView below, which keeps the returned value the inflated view rather than the
    // parent, as bind needs.
    View root = inflater.inflate(R.layout.sc_detail_product, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is absent, bind throws here, after the view has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree that holds every ID below with a compatible type, whether or not it was
   * inflated here. findViewById also matches rootView itself, not only its descendants. Each
   * lookup's result is checked before the next starts.
   */
  @NonNull
  public static ScDetailProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, on break, it still names the first view not
    // found, and later IDs are never searched. Example: if add_product and buy_book resolve but
    // imgShop does not, the third check breaks with id equal to R.id.imgShop, and the message
    // after the block names imgShop.
    missingId: {
      id = R.id.add_product;
      TextView addProduct = rootView.findViewById(id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.buy_book;
      TextView buyBook = rootView.findViewById(id);
      if (buyBook == null) {
        break missingId;
      }

      id = R.id.imgShop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.imgShopping;
      ImageView imgShopping = rootView.findViewById(id);
      if (imgShopping == null) {
        break missingId;
      }

      id = R.id.indicator_product;
      CircleIndicator indicatorProduct = rootView.findViewById(id);
      if (indicatorProduct == null) {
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

      id = R.id.minus_product;
      TextView minusProduct = rootView.findViewById(id);
      if (minusProduct == null) {
        break missingId;
      }

      id = R.id.number_item_shop;
      TextView numberItemShop = rootView.findViewById(id);
      if (numberItemShop == null) {
        break missingId;
      }

      id = R.id.pager_image_product;
      ViewPager pagerImageProduct = rootView.findViewById(id);
      if (pagerImageProduct == null) {
        break missingId;
      }

      id = R.id.rec_productin_shop;
      RecyclerView recProductinShop = rootView.findViewById(id);
      if (recProductinShop == null) {
        break missingId;
      }

      id = R.id.tvDetailProduct;
      TextView tvDetailProduct = rootView.findViewById(id);
      if (tvDetailProduct == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvNameShop;
      TextView tvNameShop = rootView.findViewById(id);
      if (tvNameShop == null) {
        break missingId;
      }

      id = R.id.tvNumCustomer;
      TextView tvNumCustomer = rootView.findViewById(id);
      if (tvNumCustomer == null) {
        break missingId;
      }

      id = R.id.tvNumProduct;
      TextView tvNumProduct = rootView.findViewById(id);
      if (tvNumProduct == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.tvRatingService;
      TextView tvRatingService = rootView.findViewById(id);
      if (tvRatingService == null) {
        break missingId;
      }

      id = R.id.tvRatingShop;
      TextView tvRatingShop = rootView.findViewById(id);
      if (tvRatingShop == null) {
        break missingId;
      }

      id = R.id.tvShorten;
      TextView tvShorten = rootView.findViewById(id);
      if (tvShorten == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextView tvTitleDate = rootView.findViewById(id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tvTitleNum;
      TextView tvTitleNum = rootView.findViewById(id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewAddCartProduct;
      RelativeLayout viewAddCartProduct = rootView.findViewById(id);
      if (viewAddCartProduct == null) {
        break missingId;
      }

      id = R.id.viewAddProduct;
      RelativeLayout viewAddProduct = rootView.findViewById(id);
      if (viewAddProduct == null) {
        break missingId;
      }

      id = R.id.viewBack;
      RelativeLayout viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.viewDetailSc;
      RelativeLayout viewDetailSc = rootView.findViewById(id);
      if (viewDetailSc == null) {
        break missingId;
      }

      id = R.id.viewDiscount;
      RelativeLayout viewDiscount = rootView.findViewById(id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.viewDiscountProduct;
      RelativeLayout viewDiscountProduct = rootView.findViewById(id);
      if (viewDiscountProduct == null) {
        break missingId;
      }

      id = R.id.viewImgProduct;
      RelativeLayout viewImgProduct = rootView.findViewById(id);
      if (viewImgProduct == null) {
        break missingId;
      }

      id = R.id.viewItemInShop;
      RelativeLayout viewItemInShop = rootView.findViewById(id);
      if (viewItemInShop == null) {
        break missingId;
      }

      id = R.id.viewItemShop;
      RelativeLayout viewItemShop = rootView.findViewById(id);
      if (viewItemShop == null) {
        break missingId;
      }

      // view_line and viewLine, looked up here and next, are two distinct IDs, and the tree must
      // contain both.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewPointShop;
      LinearLayout viewPointShop = rootView.findViewById(id);
      if (viewPointShop == null) {
        break missingId;
      }

      id = R.id.viewShorten;
      RelativeLayout viewShorten = rootView.findViewById(id);
      if (viewShorten == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // root given to bind is some other layout type. The argument order here must match the
      // constructor's parameter order.
      return new ScDetailProductBinding((RelativeLayout) rootView, addProduct, buyBook, imgShop,
          imgShopping, indicatorProduct, lineStep1, lineStep2, minusProduct, numberItemShop,
          pagerImageProduct, recProductinShop, tvDetailProduct, tvDiscount, tvNameShop,
          tvNumCustomer, tvNumProduct, tvOldPrice, tvPackageName, tvPrice, tvProductInShop,
          tvProviceShop, tvRatingService, tvRatingShop, tvShorten, tvTitleDate, tvTitleNum, tvUnit,
          viewAddCartProduct, viewAddProduct, viewBack, viewBtn, viewDetailSc, viewDiscount,
          viewDiscountProduct, viewImgProduct, viewItemInShop, viewItemShop, viewLine, viewLine1,
          viewPointShop, viewShorten);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so the message
    // names the exact missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing rather than returning a partly filled object keeps every public field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
