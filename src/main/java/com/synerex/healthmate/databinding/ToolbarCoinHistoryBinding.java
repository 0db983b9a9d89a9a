/*
 * Holds typed references to the views of the coin-history toolbar layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by id in a fixed order and throws on the first one absent. The
 * included coin toolbar is wrapped in its own ToolbarMenuCoinBinding, and every field is final and
 * set once.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.complexView.ComplexView;

public final class ToolbarCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComplexView btnCoinInit;

  @NonNull
  public final ComplexView complexView;

  @NonNull
  public final RelativeLayout note;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Wraps the included toolbar view instead of exposing it as a plain View, so its back icon,
   * title and coin text are reached as toolbarListCoin.icBack and so on.
   */
  @NonNull
  public final ToolbarMenuCoinBinding toolbarListCoin;

  @NonNull
  public final TextView tvCoinWallet;

  @NonNull
  public final View viewGreen;

  @NonNull
  public final View viewTabImgColor;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of a returned
   * instance is null.
   */
  private ToolbarCoinHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ComplexView btnCoinInit, @NonNull ComplexView complexView,
      @NonNull RelativeLayout note, @NonNull RelativeLayout relativeLayout2,
      @NonNull ToolbarMenuCoinBinding toolbarListCoin, @NonNull TextView tvCoinWallet,
      @NonNull View viewGreen, @NonNull View viewTabImgColor) {
    this.rootView = rootView;
    this.btnCoinInit = btnCoinInit;
    this.complexView = complexView;
    this.note = note;
    this.relativeLayout2 = relativeLayout2;
    this.toolbarListCoin = toolbarListCoin;
    this.tvCoinWallet = tvCoinWallet;
    this.viewGreen = viewGreen;
    this.viewTabImgColor = viewTabImgColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach set to false, so parent only supplies layout parameters, and
   * it is added by hand afterwards. When attachToParent is true, parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static ToolbarCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCoinHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id looked up, so breaking out of this block lets the code after it report
    // the exact view that was not found.
    missingId: {
      id = R.id.btn_coin_init;
      ComplexView btnCoinInit = rootView.findViewById(id);
      if (btnCoinInit == null) {
        break missingId;
      }

      id = R.id.complexView;
      ComplexView complexView = rootView.findViewById(id);
      if (complexView == null) {
        break missingId;
      }

      id = R.id.note;
      RelativeLayout note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar_list_coin;
      View toolbarListCoin = rootView.findViewById(id);
      if (toolbarListCoin == null) {
        break missingId;
      }
      // Binding the included layout checks that layout's own children too, so a missing child
      // there throws from ToolbarMenuCoinBinding.bind with that layout's id.
      ToolbarMenuCoinBinding binding_toolbarListCoin = ToolbarMenuCoinBinding.bind(toolbarListCoin);

      id = R.id.tv_coin_wallet;
      TextView tvCoinWallet = rootView.findViewById(id);
      if (tvCoinWallet == null) {
        break missingId;
      }

      id = R.id.view_green;
      View viewGreen = rootView.findViewById(id);
      if (viewGreen == null) {
        break missingId;
      }

      id = R.id.view_tab_img_color;
      View viewTabImgColor = rootView.findViewById(id);
      if (viewTabImgColor == null) {
        break missingId;
      }

      return new ToolbarCoinHistoryBinding((RelativeLayout) rootView, btnCoinInit, complexView, note,
          relativeLayout2, binding_toolbarListCoin, tvCoinWallet, viewGreen, viewTabImgColor);
    }
    // getResourceName gives the full package:type/entry name, so a missing note view yields a
    // message ending in :id/note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
