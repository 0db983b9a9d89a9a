/*
 * Concrete binding for the outgoing row: it finds the layout's views and turns the message item's
 * type, download state, send status, body and date into view text and visibility. setMessage and
 * invalidateAll only set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears the bits and, when the message or invalidate-all bit is present, reads
 * the item once and sets all eight bound views. Unlike the incoming row, it also toggles the
 * avatar and a send-error text. A null message hides every optional view and shows an empty body.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowMessageItemOutgoingBindingImpl extends RowMessageItemOutgoingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synerex.healthmate.R.id.viewAvatar, 8);
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_background, 9);
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_background_barrier, 10);
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_background_message, 11);
        sViewsWithIds.put(com.synerex.healthmate.R.id.attachment_background, 12);
        sViewsWithIds.put(com.synerex.healthmate.R.id.attachment_icon, 13);
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_send_status, 14);
        sViewsWithIds.put(com.synerex.healthmate.R.id.attachment_footer, 15);
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_footer, 16);
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_reaction_holder, 17);
        sViewsWithIds.put(com.synerex.healthmate.R.id.reactions_footer, 18);
    }

    public RowMessageItemOutgoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array in one walk of the view tree, using the layout's tags
        // and the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowMessageItemOutgoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to the matching parent parameter. For example, slot 1 is the avatar
        // ImageView and slot 6 is the send-error TextView. The zero means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Space) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clears the tags used to locate the eight expression-bound views. setRootTag then stores
        // this binding on the root so a later bind call on that view can find it.
        this.attachmentFailed.setTag(null);
        this.attachmentGroup.setTag(null);
        this.attachmentProgress.setTag(null);
        this.messageAvatar.setTag(null);
        this.messageBody.setTag(null);
        this.messageDate.setTag(null);
        this.messageItem.setTag(null);
        this.messageSendError.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views start in the null-message state even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, including the all-ones start value, with the
                // invalidate-all bit. executeBindings treats this bit like the message bit because
                // both lie in mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Defers the work to executeBindings so several changes in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the message variable. Other ids return false and change nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setMessage((com.twilio.conversations.app.data.models.MessageListViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.twilio.conversations.app.data.models.MessageListViewItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORs in the message bit so that an invalidate-all request already pending is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Fires a change notice for property 1, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags atomically. A setMessage that arrives mid-pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageMediaDownloadStateIsError = false;
        boolean messageMediaDownloadStateIsDownloading = false;
        boolean messageTypeIsMedia = false;
        boolean messageSendStatusIsError = false;
        int messageMediaDownloadStateIsErrorViewGONE = 0;
        int messageTypeIsMediaViewGONE = 0;
        com.twilio.conversations.app.data.models.MessageListViewItem message = mMessage;
        java.lang.String messageBody = null;
        int messageSendStatusIsErrorViewGONE = 0;
        com.twilio.conversations.app.common.enums.DownloadState messageMediaDownloadState = null;
        com.twilio.conversations.app.common.enums.MessageType messageType = null;
        com.twilio.conversations.app.common.enums.SendStatus messageSendStatus = null;
        int messageMediaDownloadStateIsDownloadingAndroidVisibilityVisible = 0;
        java.lang.String messageDate = null;
        int messageTypeIsMediaViewINVISIBLEViewGONE = 0;
        int messageTypeIsMediaViewGONEViewVISIBLE = 0;

        // Only the message bit (0x1) or the invalidate-all bit (0x2) triggers reading the item and
        // updating views.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, all five values stay null. Every == test below is then
                // false, so all optional views end up GONE and the body shows as empty text.
                if (message != null) {
                    // read message.mediaDownloadState
                    messageMediaDownloadState = message.getMediaDownloadState();
                    // read message.type
                    messageType = message.getType();
                    // read message.body
                    messageBody = message.getBody();
                    // read message.sendStatus
                    messageSendStatus = message.getSendStatus();
                    // read message.dateCreated
                    messageDate = message.getDateCreated();
                }


                // read message.mediaDownloadState == DownloadState.ERROR
                messageMediaDownloadStateIsError = (messageMediaDownloadState) == (com.twilio.conversations.app.common.enums.DownloadState.ERROR);
                // read message.mediaDownloadState == DownloadState.DOWNLOADING
                messageMediaDownloadStateIsDownloading = (messageMediaDownloadState) == (com.twilio.conversations.app.common.enums.DownloadState.DOWNLOADING);
                // read message.type == MessageType.MEDIA
                messageTypeIsMedia = (messageType) == (com.twilio.conversations.app.common.enums.MessageType.MEDIA);
                // read message.sendStatus == SendStatus.ERROR
                messageSendStatusIsError = (messageSendStatus) == (com.twilio.conversations.app.common.enums.SendStatus.ERROR);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageMediaDownloadStateIsError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageMediaDownloadStateIsDownloading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTypeIsMedia) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageSendStatusIsError) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.type == MessageType.MEDIA ? View.VISIBLE : View.GONE
                messageTypeIsMediaViewGONE = ((messageTypeIsMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.type == MessageType.MEDIA ? View.GONE : View.VISIBLE
                messageTypeIsMediaViewGONEViewVISIBLE = ((messageTypeIsMedia) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read message.type == MessageType.MEDIA ? View.INVISIBLE : View.GONE
                messageTypeIsMediaViewINVISIBLEViewGONE = ((messageTypeIsMedia) ? (android.view.View.INVISIBLE) : (android.view.View.GONE));
                // read message.mediaDownloadState == DownloadState.DOWNLOADING ? View.VISIBLE : View.GONE
                messageMediaDownloadStateIsDownloadingAndroidVisibilityVisible = ((messageMediaDownloadStateIsDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.sendStatus == SendStatus.ERROR ? View.VISIBLE : View.GONE
                messageSendStatusIsErrorViewGONE = ((messageSendStatusIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.mediaDownloadState == DownloadState.ERROR ? View.VISIBLE : View.GONE
                messageMediaDownloadStateIsErrorViewGONE = ((messageMediaDownloadStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies every value together. For example, a text item whose send status is ERROR hides
        // the attachment group and avatar, shows the body, and shows the send-error text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.attachmentFailed.setVisibility(messageMediaDownloadStateIsErrorViewGONE);
            this.attachmentGroup.setVisibility(messageTypeIsMediaViewGONE);
            this.attachmentProgress.setVisibility(messageMediaDownloadStateIsDownloadingAndroidVisibilityVisible);
            this.messageAvatar.setVisibility(messageTypeIsMediaViewINVISIBLEViewGONE);
            // The library adapter does not reset text that is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageBody);
            this.messageBody.setVisibility(messageTypeIsMediaViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, messageDate);
            this.messageSendError.setVisibility(messageSendStatusIsErrorViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
