/*
 * Marks every message of one conversation read by looking the conversation up in the chat client,
 * on a Main coroutine scope that onCleared cancels.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import androidx.lifecycle.ViewModel
import com.twilio.conversations.app.common.extensions.ConversationsException
import com.twilio.conversations.app.common.extensions.getConversation
import com.twilio.conversations.app.common.extensions.setAllMessagesRead
import com.twilio.conversations.app.data.ConversationsClientWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/** A conversation as a whole: here, that its messages have been read. */
class ConversationDetailsViewModel(
    private val conversationSid: String,
    private val wrapper: ConversationsClientWrapper,
) : ViewModel() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope; Main runs the calls on the
     * UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setAllMessagesRead() = scope.launch {
        try {
            wrapper.getConversationsClient().getConversation(conversationSid).setAllMessagesRead()
        } catch (e: ConversationsException) {
            Timber.w(e, "Messages of $conversationSid not marked read")
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
