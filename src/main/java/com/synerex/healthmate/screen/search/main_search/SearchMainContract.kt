/*
 * Declares the two sides of the search screen: the view handles alerts, typing and history
 * deletion, and the presenter issues paged requests for popular items, partners, suggestions and
 * history. Because the presenter is a LifecycleObserver, an implementation can be attached to a
 * lifecycle.
 */
package com.synerex.healthmate.screen.search.main_search

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.listener.MainListener
import com.synerex.healthmate.screen.search.model.ListHistories

interface SearchMainContract {
    interface View : SearchMainContract {
        fun showSnackAlert(msg: String)
        fun search(keyWord: String, objectCallBack: MainListener, onChangeText: () -> Unit)
        fun deleleHistory(listHistories: ArrayList<ListHistories>?)
    }


    interface Presenter : LifecycleObserver {

        fun reqSearchListMostPopular(keyword: String, page: Int)
        fun reqSearchListPartner(keyword: String, page: Int)
        fun reqSearchListSuggestionsHistories(page: Int)
        /**
         * The load-more variants hand results to the given MainListener instead of writing them to
         * shared state.
         */
        fun reqSearchListSuggestionsHistoriesLoadMore(
            page: Int,
            objectCallBack: MainListener
        )

        fun reqLoadMoreSearchListSuggestions(
            keyword: String, page: Int,
            objectCallBack: MainListener
        )
    }
}
