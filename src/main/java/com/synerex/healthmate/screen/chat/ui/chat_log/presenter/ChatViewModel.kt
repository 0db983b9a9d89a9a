package com.synerex.healthmate.screen.chat.ui.chat_log.presenter

import com.synerex.healthmate.util.AbstactViewModel

/** The chat log's state for its presenter: the conversation it acts on. */
class ChatViewModel : AbstactViewModel() {
    var conversationId: String? = null
}
