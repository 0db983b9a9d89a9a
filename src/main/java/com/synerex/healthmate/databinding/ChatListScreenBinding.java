/*
 * Declares the typed view handles and the view-model slot for the chat list screen layout, plus
 * the static inflate and bind entry points for R.layout.chat_list_screen. A concrete subclass
 * supplies every view through the protected constructor. That subclass also implements
 * setViewModel to store mViewModel and request a rebind, so getViewModel returns null until it is
 * set. The overloads that take no component use DataBindingUtil's default component, and those
 * without a parent inflate detached.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListViewModel;

/**
 * Exposes the list, its pull-to-refresh container, the toolbar parts and the empty-state views as
 * final fields, each fixed at construction.
 */
public abstract class ChatListScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icDataEmpty;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshPayment;

  @NonNull
  public final Toolbar toolbarApptitle;

  @NonNull
  public final RelativeLayout toolbarTab;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewEmpty is the one view here that the subclass changes; it shows or hides it from the view
   * model's showEmpty value.
   */
  @NonNull
  public final RelativeLayout viewEmpty;

  @Bindable
  protected ChatListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 1, for showEmpty.
   */
  protected ChatListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, ImageView icBack, ImageView icDataEmpty, ImageView imgSearch,
      SwipeRefreshLayout pullToRefreshPayment, Toolbar toolbarApptitle,
      RelativeLayout toolbarTab, TextView tvTitle, RelativeLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.icBack = icBack;
    this.icDataEmpty = icDataEmpty;
    this.imgSearch = imgSearch;
    this.pullToRefreshPayment = pullToRefreshPayment;
    this.toolbarApptitle = toolbarApptitle;
    this.toolbarTab = toolbarTab;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setViewModel(@Nullable ChatListViewModel viewModel);

  @Nullable
  public ChatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatListScreenBinding>inflateInternal(inflater, R.layout.chat_list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ChatListScreenBinding>inflateInternal(inflater, R.layout.chat_list_screen, null, false, component);
  }

  public static ChatListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base lookup returns for the chat list layout; the view is
    // expected to be that layout's root.
    return (ChatListScreenBinding)bind(component, view, R.layout.chat_list_screen);
  }
}
