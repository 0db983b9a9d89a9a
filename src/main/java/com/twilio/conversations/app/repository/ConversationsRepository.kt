package com.twilio.conversations.app.repository

import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.conversations.app.common.asMessageDataItem
import com.twilio.conversations.app.common.extensions.getConversation
import com.twilio.conversations.app.common.extensions.getLastMessages
import com.twilio.conversations.app.data.ConversationsClientWrapper
import com.twilio.conversations.app.data.localCache.entity.MessageDataItem
import com.twilio.conversations.app.data.localCache.entity.ParticipantDataItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The messages of the conversations the device has open, kept in memory: the ones the service
 * reports (loaded once, then each added, changed or deleted one) merged with the ones this device
 * is sending, which are matched to the service's by their sid once the server has taken them.
 */
class ConversationsRepository(val wrapper: ConversationsClientWrapper) {

    private val messages = MutableStateFlow<List<MessageDataItem>>(emptyList())
    private val typing = MutableStateFlow<List<ParticipantDataItem>>(emptyList())
    private val watched = mutableMapOf<String, Conversation>()

    /** A conversation's messages by their index in it; those not yet taken by the server last. */
    fun getMessages(conversationSid: String): Flow<List<MessageDataItem>> = messages.map { all ->
        all.filter { it.conversationSid == conversationSid }
            .sortedBy { if (it.indexInConversation >= 0) it.indexInConversation else Long.MAX_VALUE }
    }

    fun getTypingParticipants(conversationSid: String): Flow<List<ParticipantDataItem>> =
        typing.map { all -> all.filter { it.conversationSid == conversationSid } }

    /**
     * Loads the conversation's last messages and follows it from then on; a second call for the
     * same conversation does nothing. Throws ConversationsException when it can't be had.
     */
    suspend fun watch(conversationSid: String, fallbackCase: Int) {
        if (watched.containsKey(conversationSid)) return
        val client = wrapper.getConversationsClient()
        val conversation = client.getConversation(conversationSid)
        if (watched.containsKey(conversationSid)) return
        watched[conversationSid] = conversation
        val identity = client.myIdentity
        conversation.addListener(object : ConversationListener {
            override fun onMessageAdded(message: Message) = upsert(message.asMessageDataItem(identity, fallbackCase))

            override fun onMessageUpdated(message: Message) = upsert(message.asMessageDataItem(identity, fallbackCase))

            override fun onMessageDeleted(message: Message) =
                messages.update { all -> all.filterNot { it.messageSid == message.sid } }

            override fun onTypingStarted(conversation: Conversation, participant: Participant) =
                typing.update { all -> all + ParticipantDataItem(participant.sid, conversationSid, participant.identity) }

            override fun onTypingEnded(conversation: Conversation, participant: Participant) =
                typing.update { all -> all.filterNot { it.sid == participant.sid } }
        })
        conversation.getLastMessages(MESSAGE_COUNT).forEach { upsert(it.asMessageDataItem(identity, fallbackCase)) }
    }

    /** The conversation the device follows, once watch has loaded it. */
    fun conversation(conversationSid: String): Conversation? = watched[conversationSid]

    /** A message of the service: it takes the place of the row with its sid, keeping what only the device knows. */
    private fun upsert(item: MessageDataItem) = messages.update { all ->
        val old = all.firstOrNull { it.messageSid == item.messageSid }
        if (old == null) all + item else all.map { if (it === old) item.keepLocal(old) else it }
    }

    private fun MessageDataItem.keepLocal(old: MessageDataItem) = copy(
        messageUuid = old.messageUuid,
        mediaUrl = old.mediaUrl ?: mediaUrl,
        mediaFileName = old.mediaFileName ?: mediaFileName,
        mediaFileType = old.mediaFileType ?: mediaFileType,
        mediaUploading = old.mediaUploading,
        mediaUploadedBytes = old.mediaUploadedBytes,
        mediaDownloadState = old.mediaDownloadState,
        mediaDownloadId = old.mediaDownloadId,
        mediaDownloadedBytes = old.mediaDownloadedBytes,
        mediaDownloadLocation = old.mediaDownloadLocation,
    )

    fun insertMessage(messageDataItem: MessageDataItem) = messages.update { it + messageDataItem }

    /**
     * The server's answer for a message this device sent: it replaces the row of its uuid. If the
     * service already delivered the message under its sid, that row goes.
     */
    fun updateMessageByUuid(messageDataItem: MessageDataItem) = messages.update { all ->
        val old = all.firstOrNull { it.messageUuid == messageDataItem.messageUuid }
        val merged = if (old == null) messageDataItem else messageDataItem.copy(
            mediaFileName = messageDataItem.mediaFileName ?: old.mediaFileName,
            mediaUploading = old.mediaUploading,
            mediaUploadedBytes = old.mediaUploadedBytes,
        )
        all.filterNot {
            it.messageUuid == messageDataItem.messageUuid ||
                    (messageDataItem.messageSid.isNotEmpty() && it.messageSid == messageDataItem.messageSid)
        } + merged
    }

    fun updateMessageStatus(messageUUID: String, messageStatus: Int, errorStatus: Int) =
        update({ it.messageUuid == messageUUID }) { it.copy(_sendStatusValue = messageStatus, errorCode = errorStatus) }

    fun updateMessageMediaUploadStatus(messageUuid: String, mediaUploading: Boolean = true, uploadedBytes: Long? = null) =
        update({ it.messageUuid == messageUuid }) {
            it.copy(mediaUploading = mediaUploading, mediaUploadedBytes = uploadedBytes ?: it.mediaUploadedBytes)
        }

    fun updateMessageMediaDownloadStatus(
        conversationSid: String, messageIndex: Long, downloadState: Int,
        downloadedBytes: Long?, downloadedLocation: String?, mimeType: String?
    ) = update({ it.conversationSid == conversationSid && it.indexInConversation == messageIndex }) {
        it.copy(
            mediaDownloadState = downloadState,
            mediaDownloadedBytes = downloadedBytes ?: it.mediaDownloadedBytes,
            mediaDownloadLocation = downloadedLocation ?: it.mediaDownloadLocation,
            mediaFileType = mimeType ?: it.mediaFileType,
        )
    }

    fun updateMessageMediaDownloadId(conversationSid: String, messageIndex: Long, downloadId: Long) =
        update({ it.conversationSid == conversationSid && it.indexInConversation == messageIndex }) {
            it.copy(mediaDownloadId = downloadId)
        }

    fun getMessage(conversationSid: String, messageIndex: Long): MessageDataItem? =
        messages.value.firstOrNull { it.conversationSid == conversationSid && it.indexInConversation == messageIndex }

    private fun update(which: (MessageDataItem) -> Boolean, change: (MessageDataItem) -> MessageDataItem) =
        messages.update { all -> all.map { if (which(it)) change(it) else it } }

    companion object {
        const val MESSAGE_COUNT = 100
    }
}
