/*
 * Handles the server's reply to a resent text message. On success it rebuilds the stored message
 * as an outgoing, sent TEXT item under the same uuid. On any other status it marks that message as
 * failed. As a Function1 it can be handed directly to whatever delivers the Resource result.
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

internal class RetrySendTextMessageHandler(
    private val manager: MessageListManagerImpl,
    private val participantSid: String,
    private val identity: String,
    private val msg: String,
    private val attributes: Attributes,
    private val messageUuid: String,
    private val action: Int,
    private val currentCaseID: Int,
) : Function1<Resource<SendMessagesModel>, Unit> {
    override fun invoke(it: Resource<SendMessagesModel>) {
        if (it.status == Status.SUCCESS) {
            // The body, action and case id come from the caller, not the reply. Only the sid, date
            // and index are read from the response, with an empty sid or index -1 when they are
            // missing.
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
                body = msg,
                indexInConversation = it.data?.body?.index?.toLong() ?: -1L,
                attributes = attributes.toString(),
                directionValue = Directions.OUTGOING.value,
                _sendStatusValue = SendStatus.SENT.value,
                messageUuid = messageUuid,
                action = action,
                currentCaseID = currentCaseID
            )
            // The write is keyed by uuid, the one key this handler shares with the stored message
            // before the reply arrives.
            manager.conversationsRepository.updateMessageByUuid(
                messageDataItem = res
            )
        } else {
            // Any status other than SUCCESS sets ERROR with the send-failed code. No item is built
            // on this path.
            manager.conversationsRepository.updateMessageStatus(
                messageUUID = messageUuid,
                messageStatus = SendStatus.ERROR.value,
                errorStatus = ConversationsError.MESSAGE_SEND_FAILED.code
            )
        }
    }
}
