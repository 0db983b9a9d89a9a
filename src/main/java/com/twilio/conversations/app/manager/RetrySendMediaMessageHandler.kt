/*
 * Handles the server's reply to a resent media message. On success it builds an outgoing, sent
 * MEDIA item and writes it to the repository by uuid. On any other status it marks the stored
 * message as failed. Being a Function1, it can be passed directly as the callback that receives
 * the Resource. The two upload-status updates run before the message row is replaced.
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
 * The stream is read only on success, to count its bytes. The other fields are copied into the
 * rebuilt item unchanged.
 */
internal class RetrySendMediaMessageHandler(private val manager: MessageListManagerImpl,
                                            private val attributes: Attributes,
                                            private val participantSid: String,
                                            private val identity: String,
                                            private val messageUuid: String,
                                            private val mimeType: String,
                                            private val uri: String,
                                            private val currentCaseID: Int,
                                            private val inputStream: InputStream,
): Function1<Resource<SendMessagesModel>, Unit> {
    override fun invoke(it: Resource<SendMessagesModel>) {
        if (it.status == Status.SUCCESS) {
            // Takes the first entry of the reply's media list. A null or empty list gives size 0,
            // so media stays null.
            val media = if ((it.data?.body?.body?.media?.size ?: 0) > 0) it.data?.body?.body?.media?.get(
                0
            ) else null

            // Example: media a.jpg in conversation CH1 gives the chat path from shared config,
            // then CH1/a.jpg, then the suffix from ImageUtil.openImageSS3(). With no media the
            // link stays null.
            val img = if (media != null) "${ConfigShare.getShareConfig(ConfigShare.pathChat)}${manager.conversationSid}/$media${ImageUtil.openImageSS3()}" else null
            // A missing sid becomes an empty string and a missing index becomes -1. The date is
            // parsed with a pattern that ends in milliseconds and a literal Z.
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
            // Runs after the byte count, so the finished flag is the last upload update before the
            // row is replaced.
            manager.conversationsRepository.updateMessageMediaUploadStatus(messageUuid, false)
            manager.conversationsRepository.updateMessageByUuid(res)
        } else {
            // Any status other than SUCCESS marks the message ERROR with the send-failed code. No
            // item is built.
            manager.conversationsRepository.updateMessageStatus(
                messageUUID = messageUuid,
                messageStatus = SendStatus.ERROR.value,
                errorStatus = ConversationsError.MESSAGE_SEND_FAILED.code
            )
        }
    }
}
