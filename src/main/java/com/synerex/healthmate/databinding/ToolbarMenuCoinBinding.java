/*
 * Gives typed access to the views of the coin toolbar layout: a Toolbar root holding a coin button
 * area, a back icon, a title and a coin text. bind finds each child by id in declaration order and
 * throws naming the first missing one. ToolbarCoinHistoryBinding also calls bind on its included
 * toolbar, so a missing child here surfaces as a failure when that outer layout is bound.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ToolbarMenuCoinBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout btnMenuCoin;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final Toolbar toolbarApptitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCoin;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ToolbarMenuCoinBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout btnMenuCoin,
      @NonNull ImageView icBack, @NonNull Toolbar toolbarApptitle, @NonNull TextView toolbarTitle,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.btnMenuCoin = btnMenuCoin;
    this.icBack = icBack;
    this.toolbarApptitle = toolbarApptitle;
    this.toolbarTitle = toolbarTitle;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.toolbar_menu_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break carries the failing id to the message below.
    missingId: {
      id = R.id.btn_menu_coin;
      RelativeLayout btnMenuCoin = rootView.findViewById(id);
      if (btnMenuCoin == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      // No lookup is needed: the root is the toolbar, and getRoot returns the same object.
      Toolbar toolbarApptitle = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      return new ToolbarMenuCoinBinding((Toolbar) rootView, btnMenuCoin, icBack, toolbarApptitle,
          toolbarTitle, tvCoin);
    }
    // Turns the numeric id into its resource name, so a missing coin text reports an id ending in
    // tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
