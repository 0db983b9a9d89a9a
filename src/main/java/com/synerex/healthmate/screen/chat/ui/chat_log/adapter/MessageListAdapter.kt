/*
 * Builds rows for a paged message list and picks each row's layout from the message's direction.
 * getItemViewType returns the direction's value. onCreateViewHolder inflates the outgoing layout
 * for that value and the incoming one for any other. onBindViewHolder sets the message on the
 * binding, then wires or clears the picture and its listeners. DIFF lets paging match rows by uuid
 * and redraw a row only when its item is unequal.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.RowMessageItemIncomingBinding
import com.synerex.healthmate.databinding.RowMessageItemOutgoingBinding
import com.synerex.healthmate.util.ImageUtil
import com.twilio.conversations.app.common.enums.Directions
import com.twilio.conversations.app.common.enums.MessageType
import com.twilio.conversations.app.data.models.MessageListViewItem

/**
 * The chat log's rows: the user's messages on one side (with their send error, which opens the
 * retry dialog), the other side's on the other; pictures show in the row. A tap on a picture shows
 * it, a tap on its icon opens it in another app, a long press opens the message's actions.
 */
class MessageListAdapter(
    private val onMessageClicked: (MessageListViewItem) -> Unit,
    private val onMediaPreview: (MessageListViewItem) -> Unit,
    private val onMediaShow: (String, String?) -> Unit,
    private val onMessageLongClicked: (MessageListViewItem, View) -> Unit,
    private val onReactionClicked: (Long) -> Unit,
) : PagedListAdapter<MessageListViewItem, MessageListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * getItem gives null for a row paging has not loaded yet; it gets the incoming type, and
     * onBindViewHolder leaves it unbound.
     */
    override fun getItemViewType(position: Int) = (getItem(position)?.direction ?: Directions.INCOMING).value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            if (viewType == Directions.OUTGOING.value) RowMessageItemOutgoingBinding.inflate(inflater, parent, false)
            else RowMessageItemIncomingBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = getItem(position) ?: return
        val binding = holder.binding
        val picture: ImageView
        val attachment: View
        val reactions: View
        if (binding is RowMessageItemOutgoingBinding) {
            binding.message = message
            binding.messageSendError.setOnClickListener { onMessageClicked(message) }
            picture = binding.attachmentIcon
            attachment = binding.attachmentBackground
            reactions = binding.messageReactionHolder
        } else {
            // The cast holds because onCreateViewHolder makes only these two binding types.
            binding as RowMessageItemIncomingBinding
            binding.message = message
            picture = binding.attachmentIcon
            attachment = binding.attachmentBackground
            reactions = binding.messageReactionHolder
        }
        // Running the bindings now, not on the next frame, keeps a recycled row from briefly
        // showing the previous message.
        binding.executePendingBindings()
        // The upload URI, when set, is used before the media file name.
        val path = message.mediaUploadUri?.toString() ?: message.mediaFileName
        if (message.type == MessageType.MEDIA && path != null) {
            Glide.with(picture).load(path).apply(ImageUtil.getImageDefualtCorner(10, R.drawable.ic_pic_default)).into(picture)
            attachment.setOnClickListener { onMediaShow(path, message.mediaType) }
            picture.setOnClickListener { onMediaPreview(message) }
        } else {
            // Rows are recycled, so a non-picture row must drop any earlier image and click
            // listeners; otherwise a text row could show and open another message's picture.
            Glide.with(picture).clear(picture)
            attachment.setOnClickListener(null)
            picture.setOnClickListener(null)
        }
        reactions.setOnClickListener { onReactionClicked(message.index) }
        binding.root.setOnLongClickListener {
            // Returning true consumes the long press, so no ordinary click follows it.
            onMessageLongClicked(message, it)
            true
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MessageListViewItem>() {
            // A message keeps its uuid as it changes, so an edited message updates its row instead
            // of being replaced.
            override fun areItemsTheSame(oldItem: MessageListViewItem, newItem: MessageListViewItem) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: MessageListViewItem, newItem: MessageListViewItem) =
                oldItem == newItem
        }
    }
}
