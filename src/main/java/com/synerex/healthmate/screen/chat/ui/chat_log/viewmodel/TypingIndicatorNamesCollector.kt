/*
 * Turns each emitted participant list into the names the view model gives for its typing
 * indicator, one per participant in list order, and forwards them. An empty list forwards an empty
 * list.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import com.twilio.conversations.app.data.localCache.entity.ParticipantDataItem

import kotlinx.coroutines.flow.FlowCollector

class TypingIndicatorNamesCollector<T>(
    private val collector: FlowCollector<List<String>>,
    private val model: MessageListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<ParticipantDataItem>
        collector.emit(list.map { participant -> model.getTypingIndicatorName(participant) })
    }
}
