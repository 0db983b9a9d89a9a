/*
 * Sends chat messages through the app's own server rather than the conversations SDK. It keeps a
 * local row for each message so the list can show it before the server answers. Every send first
 * finds this user's identity and participant sid, then inserts or resets a row keyed by a device
 * uuid. It then hands the request body and a handler to ChatUsecase; the handlers get this manager
 * and the uuid so they can update that row. The conversations client is still used for typing,
 * removal and the participant lookup.
 */
package com.twilio.conversations.app.manager

import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ChatUsecase
import com.twilio.conversations.Attributes
import com.twilio.conversations.app.common.enums.Directions
import com.twilio.conversations.app.common.enums.MessageType
import com.twilio.conversations.app.common.enums.SendStatus
import com.twilio.conversations.app.common.extensions.getConversation
import com.twilio.conversations.app.common.extensions.removeMessageAt
import com.twilio.conversations.app.data.ConversationsClientWrapper
import com.twilio.conversations.app.data.localCache.entity.MessageDataItem
import com.twilio.conversations.app.repository.ConversationsRepository
import java.io.InputStream
import java.util.Calendar
import okhttp3.RequestBody
import org.json.JSONObject

/** Sends a conversation's messages through the app's server and keeps their rows up to date. */
interface MessageListManager {
    /**
     * body is the finished request for the app's server, and uuid identifies the local row that
     * the send creates or resets.
     */
    suspend fun sendTextMessage(caseId: Int, text: String, action: Int, uuid: String, body: RequestBody)
    suspend fun sendEndStartCase(action: Int, caseId: Int, text: String, uuid: String, body: RequestBody)
    suspend fun retrySendTextMessage(caseId: Int, text: String, action: Int, uuid: String)
    suspend fun sendMediaMessage(caseId: Int, uri: String, inputStream: InputStream, fileName: String, mimeType: String, uuid: String, body: RequestBody)
    suspend fun retrySendMediaMessage(caseId: Int, uri: String, inputStream: InputStream, mimeType: String?, uuid: String, body: RequestBody)
    suspend fun typing()
    suspend fun removeMessage(messageIndex: Long)
    fun updateMessageStatus(messageUuid: String, sendStatus: SendStatus, errorCode: Int)
    fun setMessageMediaDownloadId(messageIndex: Long, downloadId: Long)
}

/**
 * Each message is first shown as SENDING under a uuid of this device, then posted to the app's
 * server, whose answer goes to the handler that rewrites the row (SENT with the server's sid and
 * index, or ERROR).
 */
class MessageListManagerImpl(
    internal val conversationSid: String,
    private val wrapper: ConversationsClientWrapper,
    internal val conversationsRepository: ConversationsRepository,
    private val usecase: ChatUsecase,
) : MessageListManager {

    /** This user's identity and participant sid in the conversation. */
    private suspend fun me(): Pair<String, String> {
        val client = wrapper.getConversationsClient()
        // Uses the conversation cached in the repository and fetches it from the client only when
        // it is absent. A user not found among the participants gets an empty sid.
        val conversation = conversationsRepository.conversation(conversationSid) ?: client.getConversation(conversationSid)
        return client.myIdentity to (conversation.getParticipantByIdentity(client.myIdentity)?.sid ?: "")
    }

    /**
     * The uuid travels in the message attributes, and asMessageDataItem reads it back as
     * messageUuid, so the server's copy carries the same uuid as the pending row.
     */
    private fun attributes(uuid: String) = Attributes(JSONObject().put("uuid", uuid))

    /**
     * A local row the service does not know yet: empty sid, index -1, OUTGOING and SENDING, dated
     * now.
     */
    private fun pending(
        uuid: String, identity: String, participantSid: String, type: MessageType, text: String?,
        action: Int, caseId: Int
    ) = MessageDataItem(
        messageSid = "",
        conversationSid = conversationSid,
        participantSid = participantSid,
        messageType = type.value,
        author = identity,
        dateCreated = Calendar.getInstance().timeInMillis,
        body = text,
        indexInConversation = -1,
        attributes = attributes(uuid).toString(),
        directionValue = Directions.OUTGOING.value,
        _sendStatusValue = SendStatus.SENDING.value,
        messageUuid = uuid,
        action = action,
        currentCaseID = caseId,
    )

    override suspend fun sendTextMessage(caseId: Int, text: String, action: Int, uuid: String, body: RequestBody) {
        val (identity, participantSid) = me()
        conversationsRepository.insertMessage(pending(uuid, identity, participantSid, MessageType.TEXT, text, action, caseId))
        // Uses RetrySendTextMessageHandler, the same handler as retrySendTextMessage, and passes
        // it the case id.
        usecase.requestSendMessage(body, RetrySendTextMessageHandler(this, participantSid, identity, text, attributes(uuid), uuid, action, caseId))
    }

    override suspend fun sendEndStartCase(action: Int, caseId: Int, text: String, uuid: String, body: RequestBody) {
        val (identity, participantSid) = me()
        conversationsRepository.insertMessage(pending(uuid, identity, participantSid, MessageType.TEXT, text, action, caseId))
        // Unlike the text send, this handler gets no case id.
        usecase.requestSendMessage(body, SendEndStartCaseHandler(this, participantSid, identity, text, attributes(uuid), uuid, action))
    }

    override suspend fun retrySendTextMessage(caseId: Int, text: String, action: Int, uuid: String) {
        val (identity, participantSid) = me()
        // A retry reuses the existing row: it sets it back to SENDING and builds a new body from
        // the case, text and conversation instead of taking one from the caller.
        updateMessageStatus(uuid, SendStatus.SENDING, 0)
        val body = usecase.setParamRespBody(caseId, text, conversationSid, action, null)
        usecase.requestSendMessage(body, RetrySendTextMessageHandler(this, participantSid, identity, text, attributes(uuid), uuid, action, caseId))
    }

    override suspend fun sendMediaMessage(
        caseId: Int, uri: String, inputStream: InputStream, fileName: String, mimeType: String, uuid: String, body: RequestBody
    ) {
        val (identity, participantSid) = me()
        conversationsRepository.insertMessage(
            pending(uuid, identity, participantSid, MessageType.MEDIA, null, ActionStatus.IMAGE.value, caseId)
                .copy(mediaFileName = fileName, mediaFileType = mimeType, mediaUrl = uri)
        )
        // Marks the upload as started for this uri and uuid before the request goes out.
        MessageMediaUploadListener(uri, this, uuid).onStarted()
        usecase.requestSendMessage(body, SendMediaMessageApiHandler(this, attributes(uuid), participantSid, identity, uuid, mimeType, uri, caseId, inputStream))
    }

    override suspend fun retrySendMediaMessage(
        caseId: Int, uri: String, inputStream: InputStream, mimeType: String?, uuid: String, body: RequestBody
    ) {
        val (identity, participantSid) = me()
        // Only the status is reset here, so the row's media fields stay as they were first
        // inserted.
        updateMessageStatus(uuid, SendStatus.SENDING, 0)
        MessageMediaUploadListener(uri, this, uuid).onStarted()
        // A null MIME type falls back to "image/png".
        usecase.requestSendMessage(
            body,
            RetrySendMediaMessageHandler(this, attributes(uuid), participantSid, identity, uuid, mimeType ?: "image/png", uri, caseId, inputStream)
        )
    }

    override suspend fun typing() {
        // Does nothing when the conversation is not cached; unlike send and remove, it never
        // fetches it from the client.
        conversationsRepository.conversation(conversationSid)?.typing()
    }

    /**
     * Removal goes through the conversations SDK by index, not through the app's server, and a
     * failure throws ConversationsException with MESSAGE_REMOVE_FAILED.
     */
    override suspend fun removeMessage(messageIndex: Long) {
        val client = wrapper.getConversationsClient()
        (conversationsRepository.conversation(conversationSid) ?: client.getConversation(conversationSid)).removeMessageAt(messageIndex)
    }

    /**
     * Rows are found by the device uuid, so this works before the service has given the message a
     * sid.
     */
    override fun updateMessageStatus(messageUuid: String, sendStatus: SendStatus, errorCode: Int) =
        conversationsRepository.updateMessageStatus(messageUuid, sendStatus.value, errorCode)

    /**
     * Download ids are keyed by conversation and message index, so they apply only to rows that
     * already have a service index.
     */
    override fun setMessageMediaDownloadId(messageIndex: Long, downloadId: Long) =
        conversationsRepository.updateMessageMediaDownloadId(conversationSid, messageIndex, downloadId)
}
