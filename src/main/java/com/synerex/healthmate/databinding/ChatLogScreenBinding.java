/*
 * Abstract data-binding class for the chat log screen layout. It holds final references to the
 * toolbar, header, message list, typing indicator, input and settings views, plus a
 * PrescripOrderListViewModel slot. The static inflate overloads build the hierarchy from
 * R.layout.chat_log_screen, and the bind overloads wrap an existing view. The non-deprecated forms
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The concrete
 * subclass assigns the view fields once in its constructor and implements setViewModel.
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

import com.synerex.healthmate.R;
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel;
import com.synerex.healthmate.util.view.ChatSettingView;
import com.synerex.healthmate.util.widgets.ChatTextInputView;

public abstract class ChatLogScreenBinding extends ViewDataBinding {
  @NonNull
  public final ChatTextInputView chatInput;

  @NonNull
  public final ChatSettingView chatSetting;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgProfileConsualt;

  @NonNull
  public final ImageView imgSetting;

  /**
   * The subclass fills this from the view whose id is image_attach, not from an id matching this
   * field name.
   */
  @NonNull
  public final ImageView messageAttachmentButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final Toolbar toolbarApptitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndCase;

  @NonNull
  public final TextView tvNameConsualt;

  @NonNull
  public final TextView typingIndicator;

  @NonNull
  public final RelativeLayout viewAddImage;

  @NonNull
  public final RelativeLayout viewInput;

  /**
   * Read by getViewModel; the subclass setter assigns it.
   */
  @Bindable
  protected PrescripOrderListViewModel mViewModel;

  /**
   * The subclass must supply every view argument in this order, and it passes 0 as
   * _localFieldCount because nothing is observed.
   */
  protected ChatLogScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatTextInputView chatInput, ChatSettingView chatSetting, ImageView icBack,
      ImageView imgProfileConsualt, ImageView imgSetting, ImageView messageAttachmentButton,
      RecyclerView messageList, Toolbar toolbarApptitle, TextView tvDate, TextView tvEndCase,
      TextView tvNameConsualt, TextView typingIndicator, RelativeLayout viewAddImage,
      RelativeLayout viewInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInput = chatInput;
    this.chatSetting = chatSetting;
    this.icBack = icBack;
    this.imgProfileConsualt = imgProfileConsualt;
    this.imgSetting = imgSetting;
    this.messageAttachmentButton = messageAttachmentButton;
    this.messageList = messageList;
    this.toolbarApptitle = toolbarApptitle;
    this.tvDate = tvDate;
    this.tvEndCase = tvEndCase;
    this.tvNameConsualt = tvNameConsualt;
    this.typingIndicator = typingIndicator;
    this.viewAddImage = viewAddImage;
    this.viewInput = viewInput;
  }

  /**
   * The subclass implementation stores the model without scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable PrescripOrderListViewModel viewModel);

  @Nullable
  public PrescripOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatLogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatLogScreenBinding>inflateInternal(inflater, R.layout.chat_log_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no container layout params are applied and
    // the caller must attach the root.
    return ViewDataBinding.<ChatLogScreenBinding>inflateInternal(inflater, R.layout.chat_log_screen, null, false, component);
  }

  public static ChatLogScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLogScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from chat_log_screen.
    return (ChatLogScreenBinding)bind(component, view, R.layout.chat_log_screen);
  }
}
