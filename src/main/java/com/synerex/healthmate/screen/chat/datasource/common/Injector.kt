/*
 * Hands each chat screen its view model. Only the message list view model uses the cached
 * repository. That repository is kept while calls pass the same wrapper object and replaced when a
 * different one arrives. The file-level injector value gives every caller the same cache.
 */
package com.synerex.healthmate.screen.chat.datasource.common

import android.content.Context
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.ConversationDetailsViewModel
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.ConversationListViewModel
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.LoginViewModel
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.MessageListViewModel
import com.twilio.conversations.app.data.ConversationsClientWrapper
import com.twilio.conversations.app.manager.MessageListManagerImpl
import com.twilio.conversations.app.repository.ConversationsRepository

/** Makes the chat's view models; they share one repository per chat client wrapper. */
class Injector {
    private var repository: ConversationsRepository? = null

    /**
     * Reuse is decided by identity: a different wrapper object with equal contents still gets a
     * new repository.
     */
    private fun repository(wrapper: ConversationsClientWrapper) =
        repository?.takeIf { it.wrapper === wrapper } ?: ConversationsRepository(wrapper).also { repository = it }

    /**
     * Both repository(wrapper) calls yield the same object, because the first stores it before the
     * second checks, so the view model and its manager share one repository.
     */
    fun createMessageListViewModel(
        context: Context, conversationSid: String, currentCaseId: Int, wrapper: ConversationsClientWrapper
    ) = MessageListViewModel(
        context.applicationContext, conversationSid, currentCaseId, repository(wrapper),
        MessageListManagerImpl(conversationSid, wrapper, repository(wrapper), wrapper.usecase)
    )

    fun createConversationDetailsViewModel(conversationSid: String, wrapper: ConversationsClientWrapper) =
        ConversationDetailsViewModel(conversationSid, wrapper)

    fun createLoginViewModel(context: Context, wrapper: ConversationsClientWrapper) =
        LoginViewModel(context.applicationContext, wrapper)

    fun createConversationListViewModel(context: Context, wrapper: ConversationsClientWrapper) =
        ConversationListViewModel(context.applicationContext, wrapper)
}

val injector = Injector()
