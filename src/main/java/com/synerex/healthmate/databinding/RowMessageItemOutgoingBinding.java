/*
 * Exposes the views of the outgoing-message row layout as final fields, together with the bindable
 * message item that drives them. Compared with the incoming row, this layout adds a send-status
 * icon, a send-error text, an avatar frame, a second barrier and a reactions footer. The static
 * inflate and bind methods each pass row_message_item_outgoing to the data binding library, which
 * supplies the concrete subclass that implements setMessage. The view references are fixed at
 * construction, while mMessage changes with each setMessage call.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.R;
import com.twilio.conversations.app.data.models.MessageListViewItem;

public abstract class RowMessageItemOutgoingBinding extends ViewDataBinding {
  @NonNull
  public final View attachmentBackground;

  @NonNull
  public final ImageView attachmentFailed;

  @NonNull
  public final Space attachmentFooter;

  @NonNull
  public final Group attachmentGroup;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ProgressBar attachmentProgress;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final View messageBackground;

  @NonNull
  public final Barrier messageBackgroundBarrier;

  @NonNull
  public final Barrier messageBackgroundMessage;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final Space messageFooter;

  @NonNull
  public final ConstraintLayout messageItem;

  @NonNull
  public final LinearLayout messageReactionHolder;

  @NonNull
  public final TextView messageSendError;

  @NonNull
  public final ImageView messageSendStatus;

  @NonNull
  public final Space reactionsFooter;

  @NonNull
  public final FrameLayout viewAvatar;

  /**
   * The last item passed to setMessage. It is null until set, and it is read by getMessage and by
   * the subclass when computing view values.
   */
  @Bindable
  protected MessageListViewItem mMessage;

  /**
   * Takes all nineteen views already found by the subclass, in this parameter order.
   * _localFieldCount is the number of observable fields watched; the subclass passes zero.
   */
  protected RowMessageItemOutgoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View attachmentBackground, ImageView attachmentFailed, Space attachmentFooter,
      Group attachmentGroup, ImageView attachmentIcon, ProgressBar attachmentProgress,
      ImageView messageAvatar, View messageBackground, Barrier messageBackgroundBarrier,
      Barrier messageBackgroundMessage, TextView messageBody, TextView messageDate,
      Space messageFooter, ConstraintLayout messageItem, LinearLayout messageReactionHolder,
      TextView messageSendError, ImageView messageSendStatus, Space reactionsFooter,
      FrameLayout viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentBackground = attachmentBackground;
    this.attachmentFailed = attachmentFailed;
    this.attachmentFooter = attachmentFooter;
    this.attachmentGroup = attachmentGroup;
    this.attachmentIcon = attachmentIcon;
    this.attachmentProgress = attachmentProgress;
    this.messageAvatar = messageAvatar;
    this.messageBackground = messageBackground;
    this.messageBackgroundBarrier = messageBackgroundBarrier;
    this.messageBackgroundMessage = messageBackgroundMessage;
    this.messageBody = messageBody;
    this.messageDate = messageDate;
    this.messageFooter = messageFooter;
    this.messageItem = messageItem;
    this.messageReactionHolder = messageReactionHolder;
    this.messageSendError = messageSendError;
    this.messageSendStatus = messageSendStatus;
    this.reactionsFooter = reactionsFooter;
    this.viewAvatar = viewAvatar;
  }

  /**
   * The subclass records the item, marks it dirty and schedules a rebind. View changes therefore
   * appear on the next rebind pass, not inside this call.
   */
  public abstract void setMessage(@Nullable MessageListViewItem Message);

  @Nullable
  public MessageListViewItem getMessage() {
    // Returns whatever was last stored, which can be null.
    return mMessage;
  }

  @NonNull
  public static RowMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * 		DataBinderMapper to avoid a hard dependency on the DataBindingComponent.
   * @Deprecated Use 
   * 		{@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static RowMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_message_item_outgoing and returns its binding as this class. The component
    // argument is passed through untyped.
    return ViewDataBinding.<RowMessageItemOutgoingBinding>inflateInternal(inflater, R.layout.row_message_item_outgoing, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * 		DataBinderMapper to avoid a hard dependency on the DataBindingComponent.
   * @Deprecated Use 
   * 		{@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static RowMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, matching the single-argument overload above.
    return ViewDataBinding.<RowMessageItemOutgoingBinding>inflateInternal(inflater, R.layout.row_message_item_outgoing, null, false, component);
  }

  /**
   * Wraps an already inflated outgoing row, such as one being reused, without inflating again.
   */
  public static RowMessageItemOutgoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * 		DataBinderMapper to avoid a hard dependency on the DataBindingComponent.
   * @Deprecated Use 
   * 		{@link #bind(View)} instead.
   */
  @Deprecated
  public static RowMessageItemOutgoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for row_message_item_outgoing on this view and casts it to this class.
    return (RowMessageItemOutgoingBinding)bind(component, view, R.layout.row_message_item_outgoing);
  }
}
