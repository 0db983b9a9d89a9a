/*
 * Concrete binding for the incoming row: it locates the layout's views and, whenever the message
 * item changes, recomputes the text and visibility of the body, date and attachment views.
 * setMessage and invalidateAll only set bits in mDirtyFlags under a lock and request a rebind. The
 * later executeBindings call takes and clears those bits; if the message bit or the invalidate-all
 * bit is set, it reads the item once and applies every derived value. A null message yields null
 * text, hides the attachment group, progress bar and failure icon, and shows the body.
 */
package com.synerex.healthmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowMessageItemIncomingBindingImpl extends RowMessageItemIncomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_avatar, 6);
        sViewsWithIds.put(com.synerex.healthmate.R.id.barMessage, 7);
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_background, 8);
        sViewsWithIds.put(com.synerex.healthmate.R.id.attachment_background, 9);
        sViewsWithIds.put(com.synerex.healthmate.R.id.attachment_icon, 10);
        sViewsWithIds.put(com.synerex.healthmate.R.id.attachment_footer, 11);
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_footer, 12);
        sViewsWithIds.put(com.synerex.healthmate.R.id.message_reaction_holder, 13);
    }

    public RowMessageItemIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 14 views, placing each by its
        // layout tag or by its slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowMessageItemIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the array entries in the order the parent constructor declares. For example, slot
        // 0 is the root ConstraintLayout and slot 1 is the body TextView. The zero means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags that let mapBindings find each expression-bound view. setRootTag then
        // records this binding on the root view so a later bind call on that view can find it.
        this.attachmentFailed.setTag(null);
        this.attachmentGroup.setTag(null);
        this.attachmentProgress.setTag(null);
        this.messageBody.setTag(null);
        this.messageDate.setTag(null);
        this.messageItem.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if setMessage is never called, so the views start in the
        // null-message state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. This also discards the all-ones
                // starting value of mDirtyFlags. Because executeBindings masks with 0x3, this bit
                // triggers the same full pass as the message bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the message variable. Any other id leaves the binding unchanged and
        // returns false. A value that is not a MessageListViewItem fails the cast with a
        // ClassCastException.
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
            // ORs in the message bit so that a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 1 on this binding, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setMessage that lands during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageMediaDownloadStateIsError = false;
        boolean messageMediaDownloadStateIsDownloading = false;
        boolean messageTypeIsMedia = false;
        com.twilio.conversations.app.data.models.MessageListViewItem message = mMessage;
        int attachmentFailedAndroidVisibilityVisible = 0;
        com.twilio.conversations.app.common.enums.DownloadState messageMediaDownloadState = null;
        com.twilio.conversations.app.common.enums.MessageType messageType = null;
        int attachmentGroupAndroidVisibilityVisible = 0;
        java.lang.String messageDate = null;
        int messageBodyAndroidVisibilityGone = 0;
        int attachmentProgressAndroidVisibilityVisible = 0;
        java.lang.String messageBody = null;

        // Only bits 0x1 (message) and 0x2 (invalidate all) lead to work. With neither set, nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four values stay null. Each == test below is then false,
                // so the body shows empty text and every attachment view is gone.
                if (message != null) {
                    // read message.mediaDownloadState
                    messageMediaDownloadState = message.getMediaDownloadState();
                    // read message.type
                    messageType = message.getType();
                    // read message.body
                    messageBody = message.getBody();
                    // read message.dateCreated
                    messageDate = message.getDateCreated();
                }


                // read message.mediaDownloadState == DownloadState.ERROR
                messageMediaDownloadStateIsError = (messageMediaDownloadState) == (com.twilio.conversations.app.common.enums.DownloadState.ERROR);
                // read message.mediaDownloadState == DownloadState.DOWNLOADING
                messageMediaDownloadStateIsDownloading = (messageMediaDownloadState) == (com.twilio.conversations.app.common.enums.DownloadState.DOWNLOADING);
                // read message.type == MessageType.MEDIA
                messageTypeIsMedia = (messageType) == (com.twilio.conversations.app.common.enums.MessageType.MEDIA);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageMediaDownloadStateIsError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read message.mediaDownloadState == DownloadState.ERROR ? View.VISIBLE : View.GONE
                attachmentFailedAndroidVisibilityVisible = ((messageMediaDownloadStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(messageMediaDownloadStateIsDownloading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTypeIsMedia) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read message.mediaDownloadState == DownloadState.DOWNLOADING ? View.VISIBLE : View.GONE
                attachmentProgressAndroidVisibilityVisible = ((messageMediaDownloadStateIsDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.type == MessageType.MEDIA ? View.VISIBLE : View.GONE
                attachmentGroupAndroidVisibilityVisible = ((messageTypeIsMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.type == MessageType.MEDIA ? View.GONE : View.VISIBLE
                messageBodyAndroidVisibilityGone = ((messageTypeIsMedia) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies all values together. For example, a MEDIA item in state DOWNLOADING shows the
        // attachment group and progress bar, hides the body, and hides the failure icon because
        // the state is not ERROR.
        if ((dirtyFlags & 0x3L) != 0) {

            this.attachmentFailed.setVisibility(attachmentFailedAndroidVisibilityVisible);
            this.attachmentGroup.setVisibility(attachmentGroupAndroidVisibilityVisible);
            this.attachmentProgress.setVisibility(attachmentProgressAndroidVisibilityVisible);
            // The library adapter skips the update when the text matches what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageBody);
            this.messageBody.setVisibility(messageBodyAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, messageDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
