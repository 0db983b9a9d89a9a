/*
 * Wraps an untyped flow so that collecting it yields lists of message view items. Each collect
 * call starts a fresh collection of the upstream and passes every value through a
 * MessagesByCaseIdCollector.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import com.twilio.conversations.app.data.models.MessageListViewItem

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesByCaseIdFlow(private val upstream: Flow<Any?>) :
    Flow<List<MessageListViewItem>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<MessageListViewItem>>) {
        upstream.collect(MessagesByCaseIdCollector(collector))
    }
}
