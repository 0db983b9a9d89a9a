/*
 * Connects the chat list screen to ChatUsecase. Each contract method reads its request arguments
 * from ChatListViewModel when it is called, calls the use case, and hands the reply to the
 * caller's callback as a Resource. The public helpers build paging on top of those calls. A first
 * load or a search resets viewModel.page to 0 and replaces the adapter contents, while a load-more
 * call stores the requested page and appends rows. A page with fewer than 15 rows tells Paginate
 * that no more data is left. The viewModel fields page, keywordSearch, staffID, flagCall,
 * statusCall and conversationId must hold the right values before the matching request runs.
 */
package com.synerex.healthmate.screen.chat.ui.chat_list.presenter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.chat.datasource.data.models.BODYQestionsCheckModel
import com.synerex.healthmate.screen.chat.datasource.data.models.BODYUnreadMessageCheck
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModel
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ChatUsecase
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.screen.tab1.adapter.ChatListAdapter
import com.synerex.healthmate.screen.tab1.adapter.ChatListSearchAdapter
import com.synerex.healthmate.util.Logging
import com.paginate.Paginate

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatListPresenter(
    var useCase: ChatUsecase,
    var viewModel: ChatListViewModel,
    var context: Context?
) : ChatListContract.Presenter {

    /**
     * Fetches the page named by viewModel.page for the keyword in viewModel.keywordSearch. SUCCESS
     * and ERROR pass the reply data on. Any other status becomes an exception Resource carrying
     * the reply message, or "error" when the message is null.
     */
    override fun requestListConversation(onResult: (Resource<GetListConversationModel>) -> Unit) {
        useCase.requestListConversation(
            viewModel.page,viewModel.keywordSearch
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult(Resource.success(it.data))
                }
                Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestListConversation", it.data.toString())

                }
                else ->
                    onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }
    /**
     * Sends the same use-case request as requestListConversation with the same status mapping.
     * Search callers store keywordSearch before calling it.
     */
    override fun requestListSearchConversation(onResult: (Resource<GetListConversationModel>) -> Unit) {
        useCase.requestListConversation(
                viewModel.page,viewModel.keywordSearch
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult(Resource.success(it.data))
                }
                Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestListConversation", it.data.toString())

                }
                else ->
                    onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }

    /**
     * Creates a conversation from viewModel.staffID, flagCall and statusCall, using the same
     * three-way status mapping as the list requests.
     */
    override fun requestCreateConversation(onResult: (Resource<GetConversationModel>) -> Unit) {
        useCase.requestCreateConversation(viewModel.staffID,viewModel.flagCall,viewModel.statusCall
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult(Resource.success(it.data))
                }
                Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestListConversation", it.data.toString())

                }
                else ->
                    onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }


    /**
     * Runs the questions check with the same mapping: data is kept for SUCCESS and ERROR, and any
     * other status becomes an exception with a message.
     */
    override fun getQuestionsCheck(onResult: (Resource<BODYQestionsCheckModel>) -> Unit) {
        useCase.getQuestionsCheck {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult(Resource.success(it.data))
                }
                Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestListConversation", it.data.toString())

                }
                else ->
                    onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }
    /**
     * Runs the unread-message check with the same mapping as the other use-case wrappers.
     */
    override fun getUnreadMessagesCheck(onResult: (Resource<BODYUnreadMessageCheck>) -> Unit) {
        useCase.getUnreadMessagesCheck {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult(Resource.success(it.data))
                }
                Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestListConversation", it.data.toString())

                }
                else ->
                    onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }

    /**
     * When viewModel.conversationId is null no request is made, and onResult is never invoked.
     */
    override fun removeConversation(onResult: (Resource<Int>) -> Unit) {
        viewModel.conversationId?.let { it1 ->
            useCase.removeConversation(it1
            ) {
                when (it.status) {
                    Status.SUCCESS -> {
                        onResult(Resource.success(it.data))
                    }
                    Status.ERROR -> {
                        onResult(Resource.error(it.data))
                        Logging.e("requestListConversation", it.data.toString())

                    }
                    else ->
                        onResult(Resource.exception(it.message ?: "error"))
                }
            }
        }
    }

    /**
     * Loads the first page. It reopens pagination, hides the empty view, resets page to 0 and, on
     * success, replaces the adapter contents. On any non-success status it stops pagination and
     * shows an alert dialog built from context.
     */
    fun requestListConversation(pg: Paginate?, context: Context) {
        if (pg != null) {
            pg.setHasMoreDataToLoad(true)
        }
        // The showEmpty update is queued on the main dispatcher, so it may be applied after this
        // method has returned.
        GlobalScope.launch(Dispatchers.Main) {
            viewModel.showEmpty.value = false
        }
        viewModel.page = 0
        requestListConversation {
            if (it.status != Status.SUCCESS) {
                if (pg != null) {
                    pg.setHasMoreDataToLoad(false)
                }
                with(DialogBase(context)) {
                    DialogSimple(
                        context.getString(R.string.noti_alert),
                            context.getString(R.string.error_api157),
                        null
                    )
                }
            } else {
                // If the adapter or the response body is null, nothing is updated and pagination
                // stays enabled.
                viewModel.chatListAdapter?.let { it1 ->
                    it.data?.body?.let { it2 ->
                        addArrtoAdapter(
                            it1,
                            it2,
                            pg
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the list with a first page. With 15 rows paging stays on, with 14 it is turned off.
     * With 0 rows the list is cleared, paging stops and the empty view is shown. mIsLoading is
     * reset only when rows arrive.
     */
    fun addArrtoAdapter(adapter: ChatListAdapter?, resp: ArrayList<com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModelBody>, pg: Paginate?) {
        adapter?.clear()
        if (resp.size > 0) {
            adapter?.updateArray(resp)
            if (resp.size < 15 && pg != null) {
                pg!!.setHasMoreDataToLoad(false)
            }
            viewModel.apply {
                mIsLoading = false
                showEmpty.value = false
            }
        } else {
            if (pg != null) {
                pg!!.setHasMoreDataToLoad(false)
            }
            viewModel.showEmpty.value =  true
        }
    }

    /**
     * Stores the requested page, then fetches it with whatever keywordSearch currently holds.
     * Unlike the first-page load, a failure leaves pagination enabled and shows an alert only when
     * context is non-null.
     */
    fun requestListConversationLoadmore(context: Context?, page: Int, pg: Paginate?) {
        viewModel.page = page
        if (pg != null) {
            pg.setHasMoreDataToLoad(true)
        }
        requestListConversation{
            if (it.status != Status.SUCCESS) {
                Logging.e("requestListConversation error", it.message)
                if (context != null) {
                    with(DialogBase(context)) {
                        DialogSimple(
                                context.getString(R.string.noti_alert),
                                context.getString(R.string.error_api166),
                                null
                        )
                    }
                }
            } else {
                viewModel.chatListAdapter?.let { it1 ->
                    it.data?.body?.let { it2 ->
                        updateArrtoAdapter(
                                it1,
                                it2,
                                pg
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends a page inside a coroutine on Dispatchers.Unconfined, which starts running on the
     * calling thread. A short page stops paging and sets mIsLoading to true. A full page sets
     * mIsLoading to false. An empty page only stops paging.
     */
    fun updateArrtoAdapter(adapter: ChatListAdapter?, resp: ArrayList<com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModelBody>, pg: Paginate?) {
        GlobalScope.launch(Dispatchers.Unconfined) {
            Logging.e("resProductLoadMore", resp.toString())
            if (resp.size > 0) {
                // New rows are numbered from the current list size, or from 0 when the adapter or
                // its array is null. For example, with 30 existing rows and 15 new ones,
                // notifyItemInserted is called for positions 30 through 44, one at a time.
                var x = adapter?.array?.size ?: 0
                for (rs in resp) {
                    adapter?.array?.add(rs)
                    adapter?.notifyItemInserted(x)
                    x++
                }
                if (resp.size < 15) {
                    if (pg != null) {
                        pg!!.setHasMoreDataToLoad(false)
                    }
                    viewModel.mIsLoading = true
                } else {
                    viewModel.mIsLoading = false
                }
            } else {
                if (pg != null) {
                    pg!!.setHasMoreDataToLoad(false)
                }
            }
        }
    }


    /**
     * Search version of the first-page load. It also saves the keyword into
     * viewModel.keywordSearch so that later load-more calls reuse it, and it fills
     * chatListSeachAdapter.
     */
    fun requestListSearchConversation(pg: Paginate?, context: Context,keyword: String) {
        if (pg != null) {
            pg.setHasMoreDataToLoad(true)
        }
        GlobalScope.launch(Dispatchers.Main) {
            viewModel.showEmpty.value = false
        }
        viewModel.page = 0
        viewModel.keywordSearch = keyword
        requestListSearchConversation {
            if (it.status != Status.SUCCESS) {
                if (pg != null) {
                    pg.setHasMoreDataToLoad(false)
                }
                with(DialogBase(context)) {
                    DialogSimple(
                            context.getString(R.string.noti_alert),
                            context.getString(R.string.error_api158),
                            null
                    )
                }
            } else {
                viewModel.chatListSeachAdapter?.let { it1 ->
                    it.data?.body?.let { it2 ->
                        addArrSearchtoAdapter(
                                it1,
                                it2,
                                pg
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the same rules as addArrtoAdapter, applied to the search adapter and
     * mIsLoadingSearch. Fewer than 15 rows stops paging, and zero rows clears the list and shows
     * the empty view.
     */
    fun addArrSearchtoAdapter(adapter: ChatListSearchAdapter?, resp: ArrayList<com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModelBody>, pg: Paginate?) {
        adapter?.clearList()
        if (resp.size > 0) {
            adapter?.updateArray(resp)
            if (resp.size < 15 && pg != null) {
                pg!!.setHasMoreDataToLoad(false)
            }
            viewModel.apply {
                mIsLoadingSearch = false
                showEmpty.value = false
            }
        } else {
            pg?.setHasMoreDataToLoad(false)
            viewModel.showEmpty.value =  true
        }
    }

    /**
     * Loads a further page of search results. The keyword comes from viewModel.keywordSearch,
     * which was set by the last call to requestListSearchConversation(pg, context, keyword).
     */
    fun requestListConversationSearchLoadmore(context: Context?, page: Int, pg: Paginate?) {
        viewModel.page = page
        if (pg != null) {
            pg.setHasMoreDataToLoad(true)
        }
        requestListSearchConversation{
            if (it.status != Status.SUCCESS) {
                Logging.e("requestListConversation error", it.message)
                if (context != null) {
                    with(DialogBase(context)) {
                        DialogSimple(
                                context.getString(R.string.noti_alert),
                                context.getString(R.string.error_api166),
                                null
                        )
                    }
                }
            } else {
                viewModel.chatListSeachAdapter?.let { it1 ->
                    it.data?.body?.let { it2 ->
                        updateArrSearchtoAdapter(
                                it1,
                                it2,
                                pg
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends search rows to arrayList in the same way as updateArrtoAdapter, including the
     * position numbering. A page under 15 rows sets mIsLoadingSearch to true and stops paging.
     */
    fun updateArrSearchtoAdapter(adapter: ChatListSearchAdapter?, resp: ArrayList<com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModelBody>, pg: Paginate?) {
        GlobalScope.launch(Dispatchers.Unconfined) {
            Logging.e("resProductLoadMore", resp.toString())
            if (resp.size > 0) {
                var x = adapter?.arrayList?.size ?: 0
                for (rs in resp) {
                    adapter?.arrayList?.add(rs)
                    adapter?.notifyItemInserted(x)
                    x++
                }
                if (resp.size < 15) {
                    if (pg != null) {
                        pg!!.setHasMoreDataToLoad(false)
                    }
                    viewModel.mIsLoadingSearch = true
                } else {
                    viewModel.mIsLoadingSearch = false
                }
            } else {
                if (pg != null) {
                    pg!!.setHasMoreDataToLoad(false)
                }
            }
        }
    }


    /**
     * Attaches a TextWatcher. On each change it calls onChangeText, then restarts the search from
     * page 0 with the whole current text. The reload happens in onTextChanged, and the other two
     * callbacks do nothing.
     */
    fun searchData(etdSearch: EditText, pg: Paginate?, context: Context, onChangeText: () -> Unit) {
        etdSearch.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onChangeText()
                // Both branches send the same request, and an empty string is sent as the keyword
                // too. Only the textChangeStatusisEmpty flag differs between them.
                if (s.toString().length == 0) {
                    requestListSearchConversation(pg,context,s.toString())
                    viewModel.textChangeStatusisEmpty.value =  true
                } else {
                    requestListSearchConversation(pg,context,s.toString())
                    viewModel.textChangeStatusisEmpty.value =  false
                }
            }

        })
    }
}
