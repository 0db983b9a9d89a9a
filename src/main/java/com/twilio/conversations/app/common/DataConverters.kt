/*
 * Converts chat messages between three shapes: the service's Message becomes the stored
 * MessageDataItem, and lists of those become MessageListViewItem rows for display. The stored item
 * takes the text, action, case and first media name from the JSON body. It sets direction and send
 * status by comparing the author with this user's identity. The row mapping looks only at the item
 * just before each one, so the list must already be in display order for day labels and author
 * changes to come out right.
 */
package com.twilio.conversations.app.common

import androidx.core.net.toUri
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.BodyMessage
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.Message
import com.twilio.conversations.app.common.enums.Directions
import com.twilio.conversations.app.common.enums.DownloadState
import com.twilio.conversations.app.common.enums.MessageType
import com.twilio.conversations.app.common.enums.SendStatus
import com.twilio.conversations.app.common.extensions.asDateTimeString
import com.twilio.conversations.app.common.extensions.asTimeString
import com.twilio.conversations.app.common.extensions.isSameDay
import com.twilio.conversations.app.data.localCache.entity.MessageDataItem
import com.twilio.conversations.app.data.models.MessageListViewItem

/**
 * The rows of a conversation's messages, in order. They are grouped by day: the first message of
 * a day shows its date and time, the others of that day only the time.
 */
fun List<MessageDataItem>.asMessageListViewItems(): List<MessageListViewItem> =
    mapIndexed { i, item ->
        val previous = getOrNull(i - 1)
        // For messages at 09:00 and 17:30 on the same day, the second shows only "17:30".
        // authorChanged is true only when the previous message has the same case and a different
        // author, so the first row is always false.
        MessageListViewItem(
            uuid = item.messageUuid,
            index = item.indexInConversation,
            sid = item.messageSid,
            author = item.author,
            body = item.body,
            dateCreated = if (previous != null && previous.dateCreated.isSameDay(item.dateCreated))
                item.dateCreated.asTimeString() else item.dateCreated.asDateTimeString(),
            direction = Directions.fromInt(item.directionValue),
            sendStatus = SendStatus.fromInt(item._sendStatusValue),
            errorCode = item.errorCode,
            type = MessageType.fromInt(item.messageType),
            action = item.action,
            caseId = item.currentCaseID,
            authorChanged = previous != null && previous.currentCaseID == item.currentCaseID &&
                    previous.author != item.author,
            mediaFileName = item.mediaLink ?: item.mediaFileName,
            mediaType = item.mediaFileType,
            mediaUploadUri = item.mediaUrl?.toUri(),
            mediaDownloadState = DownloadState.fromInt(item.mediaDownloadState),
        )
    }

/**
 * A message of the service as the device keeps it. Its body is the JSON the app's server writes
 * (account_id, messages, media, action, case); a plain body is a text. A message without a case
 * belongs to fallbackCase.
 */
fun Message.asMessageDataItem(myIdentity: String, fallbackCase: Int): MessageDataItem {
    // When parsing throws, content is null, so the raw body is kept as text with action TEXT and
    // case fallbackCase.
    val content = try {
        Gson().fromJson(body, BodyMessage::class.java)
    } catch (e: JsonParseException) {
        null
    }
    // Only the first media entry is used, and its presence alone makes the message MEDIA.
    val media = content?.media?.firstOrNull()
    // Own messages become OUTGOING and SENT; everyone else's become INCOMING and UNDEFINED.
    val mine = author == myIdentity
    // The "uuid" attribute ties the message to its pending row, and without it the sid is used.
    // mediaLink joins the configured chat path, the conversation sid, the media name and
    // ImageUtil's suffix.
    return MessageDataItem(
        messageSid = sid,
        conversationSid = conversationSid,
        participantSid = participantSid ?: "",
        messageType = if (media != null) MessageType.MEDIA.value else MessageType.TEXT.value,
        author = author ?: "",
        dateCreated = dateCreatedAsDate.time,
        body = if (content != null) content.messages else body,
        indexInConversation = messageIndex,
        attributes = attributes.toString(),
        directionValue = if (mine) Directions.OUTGOING.value else Directions.INCOMING.value,
        _sendStatusValue = if (mine) SendStatus.SENT.value else SendStatus.UNDEFINED.value,
        messageUuid = attributes.jsonObject.optString("uuid").ifEmpty { sid },
        action = content?.action ?: ActionStatus.TEXT.value,
        currentCaseID = content?.caseID ?: fallbackCase,
        mediaLink = media?.let { "${ConfigShare.getShareConfig(ConfigShare.pathChat)}$conversationSid/$it${ImageUtil.openImageSS3()}" },
    )
}
