/*
 * Handles the Boolean outcome of re-sending a message. Success fires the view model's sent event
 * and logs the message UUID. Failure marks the message as ERROR with the no-connection code and
 * then reports MESSAGE_SEND_FAILED.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import com.twilio.conversations.app.common.enums.ConversationsError
import com.twilio.conversations.app.common.enums.SendStatus
import com.twilio.conversations.app.data.models.MessageListViewItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

internal class MessageResendCallback(
    private val model: MessageListViewModel,
    private val message: MessageListViewItem
) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        if (sent) {
            model.onMessageSent.call()
            Timber.d("Message re-sent: ${message.uuid}")
        } else {
            // The failure work runs in a new main-dispatcher coroutine, so the status update comes
            // before the error report, but both happen after invoke returns.
            GlobalScope.launch(Dispatchers.Main) {
                model.messageListManager.updateMessageStatus(
                    message.uuid, SendStatus.ERROR, ConversationsError.NO_INTERNET_CONNECTION.code
                )
                model.onMessageError.value = ConversationsError.MESSAGE_SEND_FAILED
            }
        }
    }
}
