/*
 * Gives typed, non-null references to the views of the R.layout.sc_detail_servise layout. Either
 * inflate overload builds the tree from that layout and passes its root to bind. bind looks up
 * each required ID in a fixed order, throws on the first one it cannot find, and otherwise hands
 * everything to the private constructor. The toolbar element is not stored as a raw view: bind
 * wraps it in a ToolbarBackWhiteBinding, and the field holds that object. The root must be a
 * RelativeLayout because bind casts it, and getRoot returns it.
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

import com.synerex.healthmate.R;

/**
 * Many field names match those in ScDetailProductBinding, but this class has no addProduct,
 * minusProduct, ViewPager or CircleIndicator fields and adds toolbar. Code written against one
 * binding therefore does not carry over unchanged.
 */
public final class ScDetailServiseBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyBook;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgShopping;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final TextView numberItemShop;

  @NonNull
  public final RecyclerView recProductinShop;

  /**
   * Holds the object ToolbarBackWhiteBinding.bind returned for the view with ID toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarBackWhiteBinding toolbar;

  @NonNull
  public final TextView tvDetailProduct;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNameShop;

  @NonNull
  public final TextView tvNumCustomer;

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

  /**
   * Bound from R.id.tvRatingServise, an ID distinct from the tvRatingService one used by
   * ScDetailProductBinding. The two classes therefore expose this text under different field
   * names.
   */
  @NonNull
  public final TextView tvRatingServise;

  @NonNull
  public final TextView tvRatingShop;

  @NonNull
  public final TextView tvShorten;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final RelativeLayout viewDetailSc;

  @NonNull
  public final RelativeLayout viewDiscount;

  @NonNull
  public final RelativeLayout viewDiscountProduct;

  @NonNull
  public final RelativeLayout viewItemInShop;

  @NonNull
  public final RelativeLayout viewItemShop;

  /**
   * Bound from R.id.view_line, while viewLine1 below comes from R.id.viewLine. Both are plain
   * View, so swapping them compiles but addresses the other view.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final LinearLayout viewPointShop;

  @NonNull
  public final RelativeLayout viewShorten;

  /**
   * Called only from bind once every lookup has succeeded; the toolbar argument is the nested
   * binding, not a View. Parameters of the same type could be swapped without a compile error, so
   * this order must track the call in bind.
   */
  private ScDetailServiseBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyBook,
      @NonNull ImageView imgShop, @NonNull ImageView imgShopping, @NonNull View lineStep1,
      @NonNull View lineStep2, @NonNull TextView numberItemShop,
      @NonNull RecyclerView recProductinShop, @NonNull ToolbarBackWhiteBinding toolbar,
      @NonNull TextView tvDetailProduct, @NonNull TextView tvDiscount, @NonNull TextView tvNameShop,
      @NonNull TextView tvNumCustomer, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPackageName, @NonNull TextView tvPrice,
      @NonNull TextView tvProductInShop, @NonNull TextView tvProviceShop,
      @NonNull TextView tvRatingServise, @NonNull TextView tvRatingShop,
      @NonNull TextView tvShorten, @NonNull TextView tvTitleDate,
      @NonNull LinearLayout viewBtn, @NonNull RelativeLayout viewDetailSc,
      @NonNull RelativeLayout viewDiscount, @NonNull RelativeLayout viewDiscountProduct,
      @NonNull RelativeLayout viewItemInShop, @NonNull RelativeLayout viewItemShop,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull LinearLayout viewPointShop,
      @NonNull RelativeLayout viewShorten) {
    this.rootView = rootView;
    this.buyBook = buyBook;
    this.imgShop = imgShop;
    this.imgShopping = imgShopping;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.numberItemShop = numberItemShop;
    this.recProductinShop = recProductinShop;
    this.toolbar = toolbar;
    this.tvDetailProduct = tvDetailProduct;
    this.tvDiscount = tvDiscount;
    this.tvNameShop = tvNameShop;
    this.tvNumCustomer = tvNumCustomer;
    this.tvOldPrice = tvOldPrice;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvProductInShop = tvProductInShop;
    this.tvProviceShop = tvProviceShop;
    this.tvRatingServise = tvRatingServise;
    this.tvRatingShop = tvRatingShop;
    this.tvShorten = tvShorten;
    this.tvTitleDate = tvTitleDate;
    this.viewBtn = viewBtn;
    this.viewDetailSc = viewDetailSc;
    this.viewDiscount = viewDiscount;
    this.viewDiscountProduct = viewDiscountProduct;
    this.viewItemInShop = viewItemInShop;
    this.viewItemShop = viewItemShop;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewPointShop = viewPointShop;
    this.viewShorten = viewShorten;
  }

  /**
   * Returns the view given to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ScDetailServiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDetailServiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params. It
    // still returns the inflated view, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.sc_detail_servise, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains every ID below with a compatible type, whether or not it came
   * from inflate. The first null lookup ends the search.
   */
  @NonNull
  public static ScDetailServiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break leaves it holding the first missing ID. Example: if
    // toolbar is absent, the break comes after seven successful lookups with id equal to
    // R.id.toolbar.
    missingId: {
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

      id = R.id.number_item_shop;
      TextView numberItemShop = rootView.findViewById(id);
      if (numberItemShop == null) {
        break missingId;
      }

      id = R.id.rec_productin_shop;
      RecyclerView recProductinShop = rootView.findViewById(id);
      if (recProductinShop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null, and the constructor receives this
      // wrapped object rather than the raw view. It is built before the remaining IDs are checked,
      // so it goes unused if a later lookup fails.
      ToolbarBackWhiteBinding binding_toolbar = ToolbarBackWhiteBinding.bind(toolbar);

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

      id = R.id.tvRatingServise;
      TextView tvRatingServise = rootView.findViewById(id);
      if (tvRatingServise == null) {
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

      // Reached only when every lookup succeeded. Casting rootView throws ClassCastException if
      // the tree's top is not a RelativeLayout.
      return new ScDetailServiseBinding((RelativeLayout) rootView, buyBook, imgShop, imgShopping,
          lineStep1, lineStep2, numberItemShop, recProductinShop, binding_toolbar, tvDetailProduct,
          tvDiscount, tvNameShop, tvNumCustomer, tvOldPrice, tvPackageName, tvPrice,
          tvProductInShop, tvProviceShop, tvRatingServise, tvRatingShop, tvShorten, tvTitleDate,
          viewBtn, viewDetailSc, viewDiscount, viewDiscountProduct, viewItemInShop, viewItemShop,
          viewLine, viewLine1, viewPointShop, viewShorten);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets every field filled or no
    // object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
