/*
 * Handles the API reply to a sent media message, with the same steps as the media retry handler.
 * On success it builds a sent MEDIA item that links to the uploaded file, closes out the upload
 * status and replaces the stored row by uuid. On any other status it marks the message as failed.
 */
package com.twilio.conversations.app.manager

import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.SendMessagesModel
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.Attributes
import com.twilio.conversations.app.common.enums.ConversationsError
import com.twilio.conversations.app.common.enums.Directions
import com.twilio.conversations.app.common.enums.MessageType
import com.twilio.conversations.app.common.enums.SendStatus
import com.twilio.conversations.app.data.localCache.entity.MessageDataItem
import java.io.InputStream

/**
 * The input stream is consumed only on the success path, where its full length is read.
 */
internal class SendMediaMessageApiHandler(
    private val manager: MessageListManagerImpl,
    private val attributes: Attributes,
    private val participantSid: String,
    private val identity: String,
    private val messageUuid: String,
    private val mimeType: String,
    private val uri: String,
    private val currentCaseID: Int,
    private val inputStream: InputStream,
) : Function1<Resource<SendMessagesModel>, Unit> {
    override fun invoke(it: Resource<SendMessagesModel>) {
        if (it.status == Status.SUCCESS) {
            // Only the first media name in the reply is used. A missing or empty list leaves media
            // null.
            val media = if ((it.data?.body?.body?.media?.size ?: 0) > 0) it.data?.body?.body?.media?.get(
                0
            ) else null

            // The link joins the chat path from shared config, the conversation sid, a slash, the
            // media name and the ImageUtil.openImageSS3() suffix. For media x.png in conversation
            // C1, the middle part is C1/x.png.
            val img = if (media != null) "${ConfigShare.getShareConfig(ConfigShare.pathChat)}${manager.conversationSid}/$media${ImageUtil.openImageSS3()}" else null
            // Body is null because the content is the media. Action is fixed to the image action
            // whatever the mimeType is, and a missing sid or index becomes an empty string or -1.
            val res = MessageDataItem(
                messageSid = it.data?.body?.sid ?: "",
                conversationSid = manager.conversationSid,
                participantSid = participantSid,
                messageType = MessageType.MEDIA.value,
                author = identity,
                dateCreated = DateUtil.convertDateToTimeStamp(
                    it.data?.body?.dateCreated,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                ),
                body = null,
                indexInConversation = it.data?.body?.index?.toLong() ?: -1L,
                attributes = attributes.toString(),
                directionValue = Directions.OUTGOING.value,
                _sendStatusValue = SendStatus.SENT.value,
                messageUuid = messageUuid,
                mediaLink = img,
                mediaFileType = mimeType,
                mediaUrl = uri,
                action = ActionStatus.IMAGE.value,
                currentCaseID = currentCaseID,
            )
            // The whole stream length is reported as uploaded before marking the upload as finished
            manager.conversationsRepository.updateMessageMediaUploadStatus(messageUuid, uploadedBytes = inputStream.readAllBytes()?.size?.toLong())
            // false is sent after the byte count, so the done flag follows the final progress
            // value.
            manager.conversationsRepository.updateMessageMediaUploadStatus(messageUuid, false)
            manager.conversationsRepository.updateMessageByUuid(res)
        } else {
            // Any status other than SUCCESS marks the message ERROR with the send-failed code.
            manager.conversationsRepository.updateMessageStatus(
                messageUUID = messageUuid,
                messageStatus = SendStatus.ERROR.value,
                errorStatus = ConversationsError.MESSAGE_SEND_FAILED.code
            )
        }
    }
}
