/*
 * Collects typed references to the views of the sc_tele_buy_coin_history_screen layout into final
 * fields, so callers read views as fields instead of looking them up again. A caller either
 * inflates the layout through one of the inflate methods, which both end in bind, or hands an
 * already inflated root to bind directly. bind walks the tree once and resolves each id in a fixed
 * order. It wraps the three included sub-layouts (data_empty, toolbar, toolbarHistory) in their
 * own binding classes, and builds the instance only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;

public final class ScTeleBuyCoinHistoryScreenBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached only through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root: bind fills it by casting rootView rather than by an id
   * lookup, so contents and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout contents;

  /**
   * Holds a nested binding built from the view with id data_empty, not the raw view; only the
   * binding is stored.
   */
  @NonNull
  public final DataEmptyBinding dataEmpty;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final View myViewOne;

  @NonNull
  public final TextView numChat;

  @NonNull
  public final RecyclerView recycleListLogHistoty;

  @NonNull
  public final ImageView redC;

  @NonNull
  public final ImageView redChat;

  @NonNull
  public final ImageView redV;

  @NonNull
  public final LinearLayout relChat;

  @NonNull
  public final LinearLayout relRelCall;

  @NonNull
  public final LinearLayout relRelChat;

  @NonNull
  public final LinearLayout relRelCoin;

  @NonNull
  public final LinearLayout relVideoCall;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Also a nested binding, built from the view with id toolbar, while toolbarHistory below is a
   * nested binding of another class built from the id toolbarHistory.
   */
  @NonNull
  public final ViewTeleCoinBinding toolbar;

  @NonNull
  public final ToolbarCoinHistoryBinding toolbarHistory;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtChat;

  @NonNull
  public final TextView txtChatHis;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCoinName;

  @NonNull
  public final TextView txtVideoCall;

  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewChat;

  @NonNull
  public final View viewChatHis;

  @NonNull
  public final View viewVideoCall;

  @NonNull
  public final View viewcoin;

  /**
   * Private, so bind is the only way to obtain an instance; it receives views already checked for
   * null, in the same order as the fields.
   */
  private ScTeleBuyCoinHistoryScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contents, @NonNull DataEmptyBinding dataEmpty,
      @NonNull LinearLayout frameLayout, @NonNull LinearLayout main, @NonNull View myViewOne,
      @NonNull TextView numChat, @NonNull RecyclerView recycleListLogHistoty,
      @NonNull ImageView redC, @NonNull ImageView redChat, @NonNull ImageView redV,
      @NonNull LinearLayout relChat, @NonNull LinearLayout relRelCall,
      @NonNull LinearLayout relRelChat, @NonNull LinearLayout relRelCoin,
      @NonNull LinearLayout relVideoCall, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewTeleCoinBinding toolbar, @NonNull ToolbarCoinHistoryBinding toolbarHistory,
      @NonNull TextView txtCall, @NonNull TextView txtChat, @NonNull TextView txtChatHis,
      @NonNull TextView txtCoin, @NonNull TextView txtCoinName, @NonNull TextView txtVideoCall,
      @NonNull View viewCall, @NonNull View viewChat, @NonNull View viewChatHis,
      @NonNull View viewVideoCall, @NonNull View viewcoin) {
    this.rootView = rootView;
    this.contents = contents;
    this.dataEmpty = dataEmpty;
    this.frameLayout = frameLayout;
    this.main = main;
    this.myViewOne = myViewOne;
    this.numChat = numChat;
    this.recycleListLogHistoty = recycleListLogHistoty;
    this.redC = redC;
    this.redChat = redChat;
    this.redV = redV;
    this.relChat = relChat;
    this.relRelCall = relRelCall;
    this.relRelChat = relRelChat;
    this.relRelCoin = relRelCoin;
    this.relVideoCall = relVideoCall;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarHistory = toolbarHistory;
    this.txtCall = txtCall;
    this.txtChat = txtChat;
    this.txtChatHis = txtChatHis;
    this.txtCoin = txtCoin;
    this.txtCoinName = txtCoinName;
    this.txtVideoCall = txtVideoCall;
    this.viewCall = viewCall;
    this.viewChat = viewChat;
    this.viewChatHis = viewChatHis;
    this.viewVideoCall = viewVideoCall;
    this.viewcoin = viewcoin;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScTeleBuyCoinHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScTeleBuyCoinHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become layout params for that
    // container. Attachment is left false so the inflater returns the root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.sc_tele_buy_coin_history_screen, parent, false);
    // When attachToParent is true the root is added here by hand, so callers passing true must
    // also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a layout lacking a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout. Each id must resolve to a view of the declared local
   * type, because findViewById's generic result is cast to that type on assignment.
   */
  @NonNull
  public static ScTeleBuyCoinHistoryScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // before any missing-id check, and contents ends up as the root itself.
      RelativeLayout contents = (RelativeLayout) rootView;

      // For an include, the lookup finds only the include's root view. The view is then passed to
      // DataEmptyBinding.bind, and only the resulting binding is kept.
      id = R.id.data_empty;
      View dataEmpty = rootView.findViewById(id);
      if (dataEmpty == null) {
        break missingId;
      }
      DataEmptyBinding binding_dataEmpty = DataEmptyBinding.bind(dataEmpty);

      id = R.id.frameLayout;
      LinearLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.my_view_one;
      View myViewOne = rootView.findViewById(id);
      if (myViewOne == null) {
        break missingId;
      }

      id = R.id.numChat;
      TextView numChat = rootView.findViewById(id);
      if (numChat == null) {
        break missingId;
      }

      id = R.id.recycle_list_log_histoty;
      RecyclerView recycleListLogHistoty = rootView.findViewById(id);
      if (recycleListLogHistoty == null) {
        break missingId;
      }

      id = R.id.red_c;
      ImageView redC = rootView.findViewById(id);
      if (redC == null) {
        break missingId;
      }

      id = R.id.red_chat;
      ImageView redChat = rootView.findViewById(id);
      if (redChat == null) {
        break missingId;
      }

      id = R.id.red_v;
      ImageView redV = rootView.findViewById(id);
      if (redV == null) {
        break missingId;
      }

      id = R.id.rel_chat;
      LinearLayout relChat = rootView.findViewById(id);
      if (relChat == null) {
        break missingId;
      }

      id = R.id.rel_rel_call;
      LinearLayout relRelCall = rootView.findViewById(id);
      if (relRelCall == null) {
        break missingId;
      }

      id = R.id.rel_rel_chat;
      LinearLayout relRelChat = rootView.findViewById(id);
      if (relRelChat == null) {
        break missingId;
      }

      id = R.id.rel_rel_coin;
      LinearLayout relRelCoin = rootView.findViewById(id);
      if (relRelCoin == null) {
        break missingId;
      }

      id = R.id.rel_video_call;
      LinearLayout relVideoCall = rootView.findViewById(id);
      if (relVideoCall == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // toolbar and toolbarHistory follow the same two steps as data_empty: find the include's
      // root by id, then wrap it with its binding class.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ViewTeleCoinBinding binding_toolbar = ViewTeleCoinBinding.bind(toolbar);

      id = R.id.toolbarHistory;
      View toolbarHistory = rootView.findViewById(id);
      if (toolbarHistory == null) {
        break missingId;
      }
      ToolbarCoinHistoryBinding binding_toolbarHistory = ToolbarCoinHistoryBinding.bind(toolbarHistory);

      id = R.id.txt_call;
      TextView txtCall = rootView.findViewById(id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txt_chat;
      TextView txtChat = rootView.findViewById(id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txt_chat_his;
      TextView txtChatHis = rootView.findViewById(id);
      if (txtChatHis == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      TextView txtCoin = rootView.findViewById(id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_name;
      TextView txtCoinName = rootView.findViewById(id);
      if (txtCoinName == null) {
        break missingId;
      }

      id = R.id.txt_video_call;
      TextView txtVideoCall = rootView.findViewById(id);
      if (txtVideoCall == null) {
        break missingId;
      }

      id = R.id.view_call;
      View viewCall = rootView.findViewById(id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.view_chat;
      View viewChat = rootView.findViewById(id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.view_chat_his;
      View viewChatHis = rootView.findViewById(id);
      if (viewChatHis == null) {
        break missingId;
      }

      id = R.id.view_video_call;
      View viewVideoCall = rootView.findViewById(id);
      if (viewVideoCall == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier id was found; if both txt_call and
      // viewcoin are absent, the exception names txt_call.
      id = R.id.viewcoin;
      View viewcoin = rootView.findViewById(id);
      if (viewcoin == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so the constructor never receives null;
      // the root goes in twice, as rootView and as contents.
      return new ScTeleBuyCoinHistoryScreenBinding((RelativeLayout) rootView, contents,
          binding_dataEmpty, frameLayout, main, myViewOne, numChat, recycleListLogHistoty, redC,
          redChat, redV, relChat, relRelCall, relRelChat, relRelCoin, relVideoCall, swipeRefresh,
          binding_toolbar, binding_toolbarHistory, txtCall, txtChat, txtChatHis, txtCoin,
          txtCoinName, txtVideoCall, viewCall, viewChat, viewChatHis, viewVideoCall, viewcoin);
    }
    // The message carries the full resource name in "package:type/entry" form, for example
    // "com.synerex.healthmate:id/txt_call".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
