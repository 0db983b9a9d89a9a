/*
 * Exposes an untyped upstream as a flow of typing-indicator name lists. Every collect call
 * collects the upstream anew and routes each value through a TypingIndicatorNamesCollector built
 * with the same view model.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class TypingIndicatorNamesFlow(
    private val upstream: Flow<Any?>,
    private val model: MessageListViewModel
) :
    Flow<List<String>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(
            TypingIndicatorNamesCollector(
                collector,
                model
            )
        )
    }
}
