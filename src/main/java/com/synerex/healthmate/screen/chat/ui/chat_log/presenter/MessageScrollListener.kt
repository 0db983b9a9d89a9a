/*
 * Listens to the chat log's scrolling and asks the screen's conversation view model, when it
 * exists, to mark every message read.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.presenter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.screen.chat.ui.chat_log.adapter.MessageListAdapter

/** Once the user has scrolled to the newest message, the conversation counts as read. */
internal class MessageScrollListener(
    private val adapter: MessageListAdapter,
    private val screen: ChatlogTwilloScreen
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Only a downward scroll counts; with 10 rows the last visible position must be 9.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
            screen.conversatioViewnModel?.setAllMessagesRead()
        }
    }
}
