/*
 * Abstract data-binding class for the chat list search screen layout. It keeps final references to
 * eight views and a ChatListViewModel slot, which a concrete subclass fills through setViewModel.
 * The static inflate overloads build the view tree from R.layout.chat_list_search_screen, and the
 * bind overloads attach to a view that is already inflated. Both paths go through ViewDataBinding
 * and fill in the default component when the caller gives none. Views are fixed at construction,
 * while the view model can be swapped later.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListViewModel;

public abstract class ChatListSearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatListSearch;

  @NonNull
  public final AppCompatEditText etdSearch;

  @NonNull
  public final ImageView icBackSerach;

  @NonNull
  public final ImageView icDataEmpty;

  @NonNull
  public final ImageButton menuCloseSerach;

  @NonNull
  public final Toolbar toolbarApptitle;

  @NonNull
  public final RelativeLayout toolbarSreach;

  @NonNull
  public final RelativeLayout viewEmpty;

  /**
   * Kept here so getViewModel works on the abstract type; the subclass setViewModel writes it and
   * reports the change through notifyPropertyChanged.
   */
  @Bindable
  protected ChatListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 2, one for each LiveData it watches.
   */
  protected ChatListSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatListSearch, AppCompatEditText etdSearch, ImageView icBackSerach,
      ImageView icDataEmpty, ImageButton menuCloseSerach, Toolbar toolbarApptitle,
      RelativeLayout toolbarSreach, RelativeLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatListSearch = chatListSearch;
    this.etdSearch = etdSearch;
    this.icBackSerach = icBackSerach;
    this.icDataEmpty = icDataEmpty;
    this.menuCloseSerach = menuCloseSerach;
    this.toolbarApptitle = toolbarApptitle;
    this.toolbarSreach = toolbarSreach;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChatListViewModel viewModel);

  @Nullable
  public ChatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatListSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() makes this behave like the deprecated overload
    // called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatListSearchScreenBinding>inflateInternal(inflater, R.layout.chat_list_search_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ChatListSearchScreenBinding>inflateInternal(inflater, R.layout.chat_list_search_screen, null, false, component);
  }

  public static ChatListSearchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListSearchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_list_search_screen, whose layout id is
    // passed along.
    return (ChatListSearchScreenBinding)bind(component, view, R.layout.chat_list_search_screen);
  }
}
