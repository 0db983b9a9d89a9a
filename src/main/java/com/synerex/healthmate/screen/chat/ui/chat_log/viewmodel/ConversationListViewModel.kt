/*
 * Joins a conversation by its sid through the chat client, on a coroutine scope that onCleared
 * cancels, so no join outlives the view model.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.twilio.conversations.app.common.extensions.ConversationsException
import com.twilio.conversations.app.common.extensions.getConversation
import com.twilio.conversations.app.common.extensions.join
import com.twilio.conversations.app.data.ConversationsClientWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/** The user's conversations: here, joining one the app's server has just opened. */
class ConversationListViewModel(
    private val appContext: Context,
    private val wrapper: ConversationsClientWrapper,
) : ViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Returns the Job of the launch; the call does not wait for the join.
     */
    fun joinConversation(conversationSid: String) = scope.launch {
        try {
            wrapper.getConversationsClient().getConversation(conversationSid).join()
        } catch (e: ConversationsException) {
            Timber.w(e, "Could not join $conversationSid")
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
