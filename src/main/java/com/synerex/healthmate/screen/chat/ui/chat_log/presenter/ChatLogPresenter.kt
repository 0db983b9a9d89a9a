package com.synerex.healthmate.screen.chat.ui.chat_log.presenter

import android.content.Context
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ChatUsecase
import com.synerex.healthmate.screen.search.model.Resource

/** The chat log's requests to the app's server that are not messages. */
class ChatLogPresenter(
    var useCase: ChatUsecase,
    var viewModel: ChatViewModel,
    var context: Context?
) {
    /** Removes viewModel.conversationId from the user's chats; the result code is 0 when removed, 2 when not removable. */
    fun removeConversation(onResult: (Resource<Int>) -> Unit) {
        viewModel.conversationId?.let { useCase.removeConversation(it, onResult) }
    }
}
