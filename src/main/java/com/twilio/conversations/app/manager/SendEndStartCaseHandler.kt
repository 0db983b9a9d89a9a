/*
 * Handles the server's reply to a text message sent with a case flag. On success it stores an
 * outgoing, sent TEXT item whose action is that flag. Otherwise it marks the message failed under
 * its uuid. Unlike the retry handlers, it reads the case id from the response instead of taking it
 * from the caller.
 */
package com.twilio.conversations.app.manager

import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.SendMessagesModel
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.DateUtil
import com.twilio.conversations.Attributes
import com.twilio.conversations.app.common.enums.ConversationsError
import com.twilio.conversations.app.common.enums.Directions
import com.twilio.conversations.app.common.enums.MessageType
import com.twilio.conversations.app.common.enums.SendStatus
import com.twilio.conversations.app.data.localCache.entity.MessageDataItem

/**
 * flagCase becomes the item's action value. uuid is the key for both the success update and the
 * failure update.
 */
internal class SendEndStartCaseHandler(
    private val manager: MessageListManagerImpl,
    private val participantSid: String,
    private val identity: String,
    private val text: String,
    private val attributes: Attributes,
    private val uuid: String,
    private val flagCase: Int,
): Function1<Resource<SendMessagesModel>, Unit>{
    override fun invoke(it: Resource<SendMessagesModel>) {
        if (it.status == Status.SUCCESS) {
            // When the reply lacks them, the sid falls back to an empty string, the index to -1
            // and the case id to 1. A reply with no body therefore yields case 1 and index -1.
            val res = MessageDataItem(
                messageSid = it.data?.body?.sid ?: "",
                conversationSid = manager.conversationSid,
                participantSid = participantSid,
                messageType = MessageType.TEXT.value,
                author = identity,
                dateCreated = DateUtil.convertDateToTimeStamp(
                    it.data?.body?.dateCreated,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                ),
                body = text,
                indexInConversation = it.data?.body?.index?.toLong() ?: -1L,
                attributes = attributes.toString(),
                directionValue = Directions.OUTGOING.value,
                _sendStatusValue = SendStatus.SENT.value,
                messageUuid = uuid,
                action = flagCase,
                currentCaseID = it.data?.body?.currentCaseID ?: 1,
            )
            manager.conversationsRepository.updateMessageByUuid(
                messageDataItem = res
            )
        } else {
            // Any status other than SUCCESS marks the message ERROR with the send-failed code.
            manager.conversationsRepository.updateMessageStatus(
                messageUUID = uuid,
                messageStatus = SendStatus.ERROR.value,
                errorStatus = ConversationsError.MESSAGE_SEND_FAILED.code
            )
        }
    }
}
