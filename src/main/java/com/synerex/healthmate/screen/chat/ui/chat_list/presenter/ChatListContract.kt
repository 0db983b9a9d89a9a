/*
 * Declares the chat-list contract: an empty View that only extends TrackingContract, and a
 * Presenter that is a LifecycleObserver. Each Presenter request returns nothing and reports its
 * outcome through an onResult lambda that wraps the payload in Resource, so callers branch on the
 * Resource status.
 */
package com.synerex.healthmate.screen.chat.ui.chat_list.presenter

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.screen.chat.datasource.data.models.BODYQestionsCheckModel
import com.synerex.healthmate.screen.chat.datasource.data.models.BODYUnreadMessageCheck
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingContract
import com.synerex.healthmate.screen.search.model.Resource

interface ChatListContract {

    interface View : TrackingContract {

    }

    interface Presenter : LifecycleObserver {
        fun requestCreateConversation(onResult: (Resource<GetConversationModel>) -> Unit)

        fun requestListConversation(onResult: (Resource<GetListConversationModel>) -> Unit)
        fun requestListSearchConversation(onResult: (Resource<GetListConversationModel>) -> Unit)

        /**
         * The screen reads the Int as a code: 0 means the row was removed and 2 shows a
         * cannot-remove dialog.
         */
        fun removeConversation(onResult: (Resource<Int>) -> Unit)
        fun getUnreadMessagesCheck(onResult: (Resource<BODYUnreadMessageCheck>) -> Unit)
        fun getQuestionsCheck(onResult: (Resource<BODYQestionsCheckModel>) -> Unit)
    }
}
