/*
 * Searches chat conversations in a fragment. It inflates a data-bound layout, wires the search
 * field to the injected presenter, and lists results in a RecyclerView paged by Paginate. The
 * adapter and the loading flags live on the presenter's viewModel, and Paginate reads those flags
 * through isLoading and hasLoadedAllItems. Deleting a row goes through the presenter; on success
 * the row is removed and the list is requested again for the current keyword.
 */
package com.synerex.healthmate.screen.chat.ui.chat_list.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.ChatListSearchScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModelBody
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.screen.phase4.adapter.ProductAdapter
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.screen.tab1.adapter.ChatListSearchAdapter
import com.synerex.healthmate.util.KeyboardUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.paginate.Paginate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.io.Serializable
import kotlin.math.floor

class ChatListSearchScreen : ScreenUnit(), ChatListContract.View, Paginate.Callbacks {
    private val TAG = ChatListSearchScreen::class.java.simpleName
    private val presenter: ChatListPresenter by inject<ChatListPresenter>()
    private lateinit var binding: ChatListSearchScreenBinding
    var paginate: Paginate? = null

    companion object {
        /**
         * Stores the given conversations as a Serializable argument under MsgProperties.ARRAY; the
         * cast works because ArrayList implements Serializable.
         */
        fun newInstance(arr: ArrayList<GetListConversationModelBody>): ChatListSearchScreen {
            val screen = ChatListSearchScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.ARRAY, arr as Serializable)
            screen.arguments = bundle
            return screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.chat_list_search_screen,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG,binding.root)
        // Both initViews and initSearch call requireView(), so they can only run here, after the
        // view exists; onBindView runs last to attach the viewModel to the binding.
        initViews()
        initSearch()
        setOnClickview()
        onBindObserve()
        onBindView()
    }

    override fun onScreenActive() {
        super.onScreenActive()
        // Running initViews again on each activation recreates the adapter and Paginate and
        // re-requests the list with an empty keyword.
        initViews()
    }

    private fun setOnClickview() {
        setupToolbarSearch()
    }

    private fun setupToolbarSearch() {
        requireView().findViewById<ImageView>(R.id.ic_back_serach).setOnClickListener {
            goback(false)
        }
    }

    /**
     * Marks the search text as empty and builds the adapter in a Main-dispatcher coroutine. It
     * then focuses the search field and opens the keyboard on it.
     */
    private fun initViews() {
        presenter.viewModel.textChangeStatusisEmpty.value=true
        GlobalScope.launch(Dispatchers.Main) {
            initAdapter()
        }
        requireView().findViewById<AppCompatEditText>(R.id.etdSearch).requestFocus()
        KeyboardUtil.showKeyboard(requireView().findViewById<AppCompatEditText>(R.id.etdSearch), activityMain)
    }

    private fun initSearch() {
        presenter.searchData(
            requireView().findViewById<AppCompatEditText>(R.id.etdSearch),
            paginate,
            requireContext()
        ) {}
        requireView().findViewById<ImageButton>(R.id.menuCloseSerach).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.etdSearch).setText("")
        }
    }

    private fun initAdapter() {
        presenter.viewModel.chatListSeachAdapter = ChatListSearchAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.chat_list_search).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.chat_list_search).adapter =
            presenter.viewModel.chatListSeachAdapter
        // Unbinds any earlier Paginate first, because initViews can run again against the same
        // RecyclerView.
        paginate?.unbind()
        paginate = Paginate.with(
            requireView().findViewById<RecyclerView>(R.id.chat_list_search),
            this
        )
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(ProductAdapter.LoadmoreView())
            .build()
        // The first request uses an empty keyword, so the list starts unfiltered.
        presenter.requestListSearchConversation(paginate, requireContext(),"")
        // Hides the keyboard before opening the chat log for the tapped conversation.
        presenter.viewModel.chatListSeachAdapter?.callClick = {
            KeyboardUtil.hideSoftKeyboard(activityMain)
               IntentFragment(ChatlogTwilloScreen.newInstance(it))
        }
        presenter.viewModel.chatListSeachAdapter?.callDelete = {
                chat, position ->
            presenter.viewModel.conversationId = chat.getConversationSid()
            presenter.removeConversation {
                if (it.status == Status.SUCCESS) {
                    // A result of 0 removes the row locally and reloads the search; 2 shows the
                    // "not removed" alert; other values do nothing.
                    if (it.data == 0) {
                        presenter.viewModel.chatListSeachAdapter?.remove(chat.copy(), position)
                        presenter.requestListSearchConversation(paginate, requireContext(), presenter.viewModel.keywordSearch)
                    } else if (it.data == 2) {
                        DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(
                            R.string.not_remove_conversation),null)
                    }
                } else {
                    // A failed call is only logged, and the row stays in the list.
                    Logging.e("removeConversation", "error api")
                }
            }
        }
    }

    private fun onBindView() {
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }

    private fun onBindObserve() {
    }

    private fun loadmoreData() {
        presenter.viewModel.chatListSeachAdapter?.let {
            // Next page index, 15 items per page
            val pageNext =
                floor(((it.arrayList?.size ?: 0) / 15).toDouble()).toInt()
            if (pageNext != 0) {
                presenter.requestListConversationSearchLoadmore(requireContext(), pageNext,paginate)
            } else {
                // With fewer than 15 items loaded, no further page exists, so Paginate is told to
                // stop asking.
                paginate?.setHasMoreDataToLoad(false)

            }
        }
    }

    override fun onLoadMore() {
        // The flag is set before the call to UpdateUI, which receives loadmoreData and 2000, so
        // isLoading reports true and Paginate does not fire again meanwhile.
        presenter.viewModel.mIsLoadingSearch = true
        UpdateUI({ loadmoreData() }, 2000)
    }

    override fun isLoading(): Boolean {
        // Paginate polls this value to decide whether a load is already in progress.
        return presenter.viewModel.mIsLoadingSearch
    }

    override fun hasLoadedAllItems(): Boolean {
        // Paginate polls this value to decide whether to keep showing the loading row and
        // triggering loads.
        return presenter.viewModel.mIsLoadedAllSearch
    }
}
