/*
 * Binds the sc_cart_pager layout, which holds a CustomViewPager, two RelativeLayout rows, four
 * TextViews, a LinearLayout named main and an included toolbar. inflate creates the view tree, and
 * bind resolves all nine required children under its RelativeLayout root. The private constructor
 * then stores them in final fields. A single absent view makes bind throw instead of returning.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.widgets.CustomViewPager;

public final class ScCartPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView numBadgeProduct;

  @NonNull
  public final TextView numBadgeService;

  @NonNull
  public final CustomViewPager pager;

  /**
   * Binding of the included toolbar, not a raw view; the toolbar's children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvScreen1;

  @NonNull
  public final TextView tvScreen2;

  @NonNull
  public final RelativeLayout viewProduct;

  @NonNull
  public final RelativeLayout viewService;

  /**
   * Only bind calls this, after confirming each view argument was found, so none of the stored
   * views is null.
   */
  private ScCartPagerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView numBadgeProduct, @NonNull TextView numBadgeService,
      @NonNull CustomViewPager pager, @NonNull ToolbarBackBinding toolbar,
      @NonNull TextView tvScreen1, @NonNull TextView tvScreen2, @NonNull RelativeLayout viewProduct,
      @NonNull RelativeLayout viewService) {
    this.rootView = rootView;
    this.main = main;
    this.numBadgeProduct = numBadgeProduct;
    this.numBadgeService = numBadgeService;
    this.pager = pager;
    this.toolbar = toolbar;
    this.tvScreen1 = tvScreen1;
    this.tvScreen2 = tvScreen2;
    this.viewProduct = viewProduct;
    this.viewService = viewService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScCartPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScCartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, while attachToRoot false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.sc_cart_pager, parent, false);
    // A true attachToParent with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nine ids in declaration order and reports the earliest missing one; for example, with
   * pager and tvScreen2 both absent, the message names pager.
   */
  @NonNull
  public static ScCartPagerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.numBadgeProduct;
      TextView numBadgeProduct = rootView.findViewById(id);
      if (numBadgeProduct == null) {
        break missingId;
      }

      id = R.id.numBadgeService;
      TextView numBadgeService = rootView.findViewById(id);
      if (numBadgeService == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Found as a plain View and wrapped below; only the include's presence is checked at this
      // point.
      id = R.id.toolbar;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBackBinding toolbar = ToolbarBackBinding.bind(toolbarView);

      id = R.id.tvScreen1;
      TextView tvScreen1 = rootView.findViewById(id);
      if (tvScreen1 == null) {
        break missingId;
      }

      id = R.id.tvScreen2;
      TextView tvScreen2 = rootView.findViewById(id);
      if (tvScreen2 == null) {
        break missingId;
      }

      id = R.id.viewProduct;
      RelativeLayout viewProduct = rootView.findViewById(id);
      if (viewProduct == null) {
        break missingId;
      }

      id = R.id.viewService;
      RelativeLayout viewService = rootView.findViewById(id);
      if (viewService == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root itself to be a
      // RelativeLayout.
      return new ScCartPagerBinding((RelativeLayout) rootView, main, numBadgeProduct,
          numBadgeService, pager, toolbar, tvScreen1, tvScreen2, viewProduct, viewService);
    }
    // getResourceName converts the leftover numeric id into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
