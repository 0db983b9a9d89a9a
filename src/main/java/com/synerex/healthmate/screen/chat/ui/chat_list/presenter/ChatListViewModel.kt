/*
 * Holds no logic, only mutable state that other code reads and writes directly: two nullable
 * adapters, paging and loading flags, a search keyword, and three SingleLiveEvent channels.
 */
package com.synerex.healthmate.screen.chat.ui.chat_list.presenter

import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModelBody
import com.synerex.healthmate.screen.tab1.adapter.ChatListAdapter
import com.synerex.healthmate.screen.tab1.adapter.ChatListSearchAdapter
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent
import java.util.ArrayList

class ChatListViewModel : AbstactViewModel() {

    var chatListAdapter: ChatListAdapter? = null
    var chatListSeachAdapter: ChatListSearchAdapter? = null
    var flagCall: Int = 0
    var statusCall = 0
    /**
     * Normal listing and search each keep their own loaded-all flag, so reaching the end of one
     * does not stop paging in the other.
     */
    var mIsLoadedAll = false
    var mIsLoadedAllSearch = false
    var page: Int = 0
    var conversationId: String? = null
    var staffID: Int = 0
    var keywordSearch = ""
    var mIsLoading = true

    /**
     * Built lazily, on first access.
     */
    val respListConversation: SingleLiveEvent<ArrayList<GetListConversationModelBody>> by lazy {
        SingleLiveEvent<ArrayList<GetListConversationModelBody>>()
    }

    var textChangeStatusisEmpty = SingleLiveEvent<Boolean>()

    var showEmpty = SingleLiveEvent<Boolean>()


    /**
     * Starts true, like mIsLoading.
     */
    var mIsLoadingSearch = true

}
