/*
 * Gives typed access to the coin toolbar layout: three containers, a coin-wallet text, a plain
 * view and an included menu toolbar wrapped in its own binding. Inflating creates the layout and
 * passes its root to bind, which looks up each child by id in a fixed order. The first child not
 * found ends the lookups and is reported by resource name in a NullPointerException.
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

public final class ToolbarCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCoinInit;

  @NonNull
  public final RelativeLayout layoutNote;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ToolbarMenuCoinBinding toolBarCoinMenu;

  @NonNull
  public final TextView tvCoinWallet;

  @NonNull
  public final View viewGreen;

  private ToolbarCoinBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnCoinInit,
      @NonNull RelativeLayout layoutNote, @NonNull RelativeLayout relativeLayout2,
      @NonNull ToolbarMenuCoinBinding toolBarCoinMenu, @NonNull TextView tvCoinWallet,
      @NonNull View viewGreen) {
    this.rootView = rootView;
    this.btnCoinInit = btnCoinInit;
    this.layoutNote = layoutNote;
    this.relativeLayout2 = relativeLayout2;
    this.toolBarCoinMenu = toolBarCoinMenu;
    this.tvCoinWallet = tvCoinWallet;
    this.viewGreen = viewGreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the root is added afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCoinBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.btn_coin_init;
      RelativeLayout btnCoinInit = rootView.findViewById(R.id.btn_coin_init);
      if (btnCoinInit == null) {
        break missingId;
      }

      id = R.id.layout_note;
      RelativeLayout layoutNote = rootView.findViewById(R.id.layout_note);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tool_bar_coin_menu;
      View toolBarCoinMenu = rootView.findViewById(R.id.tool_bar_coin_menu);
      if (toolBarCoinMenu == null) {
        break missingId;
      }
      // Binding the included menu layout checks its own children now; a missing child there throws
      // from this call, before tvCoinWallet and view_green are looked up.
      ToolbarMenuCoinBinding binding_toolBarCoinMenu = ToolbarMenuCoinBinding.bind(toolBarCoinMenu);

      id = R.id.tvCoinWallet;
      TextView tvCoinWallet = rootView.findViewById(R.id.tvCoinWallet);
      if (tvCoinWallet == null) {
        break missingId;
      }

      id = R.id.view_green;
      // Kept as a plain View, so any view type with this id is accepted.
      View viewGreen = rootView.findViewById(R.id.view_green);
      if (viewGreen == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and this line is reached only after all
      // six lookups succeed.
      return new ToolbarCoinBinding((RelativeLayout) rootView, btnCoinInit, layoutNote,
          relativeLayout2, binding_toolBarCoinMenu, tvCoinWallet, viewGreen);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
