/*
 * Signs in after an online check by creating the wrapper's client and then fetching it, and
 * reports each outcome once through the SingleLiveEvents. A token-refresh failure in the wrapper
 * also arrives as a TOKEN_ERROR sign-in error, through a listener added in init and removed in
 * onCleared.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.synerex.healthmate.util.SingleLiveEvent
import com.synerex.healthmate.util.widgets.NetworkProp
import com.twilio.conversations.app.common.enums.ConversationsError
import com.twilio.conversations.app.common.extensions.ConversationsException
import com.twilio.conversations.app.data.ConversationsClientWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Signs the user in to the chat: a token from the app's server, then the chat client. */
class LoginViewModel(
    private val appContext: Context,
    private val wrapper: ConversationsClientWrapper,
) : ViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * A field so the very lambda added in init can be removed from the wrapper later.
     */
    private val onTokenFailure: () -> Unit = { onSignInError.value = ConversationsException(ConversationsError.TOKEN_ERROR) }

    val onSignInError = SingleLiveEvent<ConversationsException>()
    val onSignInSuccess = SingleLiveEvent<Unit>()

    init {
        wrapper.onUpdateTokenFailure += onTokenFailure
    }

    fun signIn() {
        // Offline, the error is posted at once and no coroutine starts.
        if (!NetworkProp.isOnline(appContext)) {
            onSignInError.value = ConversationsException(ConversationsError.NO_INTERNET_CONNECTION)
            return
        }
        scope.launch {
            try {
                wrapper.create()
                wrapper.getConversationsClient()
                // Fires only after create and getConversationsClient both returned without
                // throwing.
                onSignInSuccess.call()
            } catch (e: ConversationsException) {
                onSignInError.value = e
            }
        }
    }

    override fun onCleared() {
        wrapper.onUpdateTokenFailure -= onTokenFailure
        scope.cancel()
    }
}
