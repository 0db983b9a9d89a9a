/*
 * Gives typed access to the buy-coin screen layout: a text view, a recycler list and two included
 * layouts that are wrapped in their own bindings. Inflating creates the layout and hands its root
 * to bind, which looks up each child by id in order. An included layout is bound as soon as it is
 * found, before the following lookups run.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class TeleBuyCoinScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final DataEmptyBinding dataEmpty;

  @NonNull
  public final RecyclerView recycleNofity;

  @NonNull
  public final ToolbarCoinHistoryBinding toolbarListBuyCoin;

  private TeleBuyCoinScreenFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comment, @NonNull DataEmptyBinding dataEmpty,
      @NonNull RecyclerView recycleNofity, @NonNull ToolbarCoinHistoryBinding toolbarListBuyCoin) {
    this.rootView = rootView;
    this.comment = comment;
    this.dataEmpty = dataEmpty;
    this.recycleNofity = recycleNofity;
    this.toolbarListBuyCoin = toolbarListBuyCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeleBuyCoinScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeleBuyCoinScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tele_buy_coin_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeleBuyCoinScreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the first missing view by name.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = R.id.data_empty;
      View dataEmpty = rootView.findViewById(R.id.data_empty);
      if (dataEmpty == null) {
        break missingId;
      }
      // Binding the included layout here runs its own lookups; if one of its children is missing,
      // that binding's exception is thrown from here and the remaining lookups below do not run.
      DataEmptyBinding binding_dataEmpty = DataEmptyBinding.bind(dataEmpty);

      id = R.id.recycle_nofity;
      RecyclerView recycleNofity = rootView.findViewById(R.id.recycle_nofity);
      if (recycleNofity == null) {
        break missingId;
      }

      id = R.id.toolbar_list_buy_coin;
      View toolbarListBuyCoin = rootView.findViewById(R.id.toolbar_list_buy_coin);
      if (toolbarListBuyCoin == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way, so its children are checked before this
      // binding is built.
      ToolbarCoinHistoryBinding binding_toolbarListBuyCoin = ToolbarCoinHistoryBinding.bind(toolbarListBuyCoin);

      // The root must be a RelativeLayout for this cast to succeed.
      return new TeleBuyCoinScreenFragmentBinding((RelativeLayout) rootView, comment,
          binding_dataEmpty, recycleNofity, binding_toolbarListBuyCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
