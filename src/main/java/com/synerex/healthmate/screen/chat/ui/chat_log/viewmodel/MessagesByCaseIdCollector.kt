/*
 * Adapts an untyped upstream of message data lists into lists of message view items and forwards
 * each converted list to the wrapped collector.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import com.twilio.conversations.app.common.asMessageListViewItems
import com.twilio.conversations.app.data.localCache.entity.MessageDataItem
import com.twilio.conversations.app.data.models.MessageListViewItem

import kotlinx.coroutines.flow.FlowCollector

class MessagesByCaseIdCollector<T>(private val collector: FlowCollector<List<MessageListViewItem>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream must emit List<MessageDataItem>. A value that is not a list throws
        // ClassCastException here.
        val messages = (value as List<MessageDataItem>)
        // Because of type erasure, the cast only checks that the value is a List, so a wrong
        // element type fails later, when the elements are read.
        val messageViewItems = messages.asMessageListViewItems()
        collector.emit(messageViewItems)
    }
}
