/*
 * Fragment that lists chat conversations in a paged RecyclerView and lets the user open, search or
 * delete them. onViewCreated, onScreenActive and pull-to-refresh all go through initViews, which
 * builds a new adapter in the presenter's view model, rebinds Paginate and requests the first
 * page. Paginate then drives paging through onLoadMore, isLoading and hasLoadedAllItems, which use
 * flags kept on the presenter's view model. This screen only sets mIsLoading to true and never
 * clears either flag.
 */
package com.synerex.healthmate.screen.chat.ui.chat_list.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.ChatListScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingContract
import com.synerex.healthmate.screen.phase4.adapter.ProductAdapter
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.screen.tab1.adapter.ChatListAdapter
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.paginate.Paginate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ChatListScreen : ScreenUnit(), TrackingContract.View, Paginate.Callbacks {
    private lateinit var binding: ChatListScreenBinding

    private val TAG = ChatListScreen::class.java.simpleName
    /**
     * Injected lazily by Koin, and its viewModel holds the adapter, the loading flags and the
     * conversation id.
     */
    private val presenter: ChatListPresenter by inject()
    /**
     * Kept in a field so initAdapter can unbind the previous instance before it builds a new one.
     */
    var paginate: Paginate? = null
    companion object {
        /**
         * Puts the conversation SID into the fragment arguments under EXTRA_CONVERSATION_SID.
         */
        fun newInstance(conversationsSID: String): ChatListScreen {
            val fragment = ChatListScreen()
            val args = Bundle()
            args.putString(EXTRA_CONVERSATION_SID, conversationsSID)
            fragment.arguments = args
            return fragment
        }

        private const val EXTRA_CONVERSATION_SID: String = "ExtraConversationSid"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.chat_list_screen, container, false
        )
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        setFrangment(TAG, binding.root)
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.chat)
        initViews()
        setOnClickview()
        onBindObserve()
        onBindView()
        // The refresh runnable launches on IO, but initViews moves the adapter work back onto
        // Main, so views are still touched only on the main thread.
        SwipePullRefesh(null,
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshPayment),
            Runnable {
                GlobalScope.launch(Dispatchers.IO) {
                    initViews()
                }
            })
    }

    /**
     * Rebuilds the list from the first page each time the screen becomes active again.
     */
    override fun onScreenActive() {
        super.onScreenActive()
        initViews()

    }

    private fun setOnClickview() {
        requireView().findViewById<ImageView>(R.id.icBack).setOnClickListener {
            goback(false)
        }

        setupToolbarSearch()
    }

    private fun setupToolbarSearch() {
        requireView().findViewById<ImageView>(R.id.imgSearch).setOnClickListener {
            // Hands the rows currently in the adapter to the search screen, or an empty list if no
            // adapter exists yet.
            val lsChat = presenter.viewModel.chatListAdapter?.array ?: arrayListOf()
            IntentFragment(ChatListSearchScreen.newInstance(lsChat))
        }
    }

    fun initViews() {
        // Runs on Main because initAdapter reads views and sets the RecyclerView adapter.
        GlobalScope.launch(Dispatchers.Main) {
            initAdapter()
        }

    }

    private fun initAdapter() {
        // A new adapter every time drops all earlier rows, so each refresh starts from an empty
        // list.
        presenter.viewModel.chatListAdapter = ChatListAdapter(requireContext())
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.chatList).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.chatList).adapter =
            presenter.viewModel.chatListAdapter

        // Unbinds the old instance so that only one Paginate fires load callbacks on this
        // RecyclerView.
        paginate?.unbind()
        // With a threshold of 2, onLoadMore fires once the list scrolls within two items of its
        // end, and a loading row made by LoadmoreView is shown meanwhile.
        paginate = Paginate.with(requireView().findViewById<RecyclerView>(R.id.chatList), this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(ProductAdapter.LoadmoreView())
            .build()
        presenter.requestListConversation(paginate,requireContext())

        presenter.viewModel.chatListAdapter?.callClick = {
            IntentFragment(ChatlogTwilloScreen.newInstance(it))
        }

        // removeConversation takes no id, so the row's conversation SID is stored on the view
        // model before the call.
        presenter.viewModel.chatListAdapter?.callDelete = { itemData, position ->
            presenter.viewModel.conversationId = itemData.getConversationSid()
            presenter.removeConversation{rep->
                if(rep.status == Status.SUCCESS){
                    // 0 removes the row and reloads the first page, 2 shows an alert dialog, and
                    // any other code does nothing.
                    when(rep.data){
                        0->{
                            presenter.viewModel.chatListAdapter?.remove(itemData.copy(),position)
                            presenter.requestListConversation(paginate,requireContext())
                        }
                        else->{
                            rep.data?.let {
                                if(it==2){
                                    DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.not_remove_conversation), null)
                                }
                            }
                        }
                    }
                } else{
                    // A failed request only logs and leaves the list unchanged.
                    Logging.e("removeConversation", "error api")
                }
            }
        }
    }

    private fun loadmoreData() {
        // Does nothing if no adapter has been built yet.
        presenter.viewModel.chatListAdapter?.let {
            // next page index, 15 conversations per page
            var page = presenter.viewModel.chatListAdapter?.array?.size?:0
            // Integer division already floors. For example, 30 rows give page 2, 15 rows give page
            // 1, and 14 rows give page 0.
            page = Math.floor((page / 15).toDouble()).toInt()
            // Page 0 means fewer than 15 rows are loaded, so the first page was short and paging
            // stops.
            if (page != 0) {
                presenter.requestListConversationLoadmore(requireContext(),page,paginate)
            }else{
                paginate?.setHasMoreDataToLoad(false)
            }
        }
    }


    private fun onBindObserve() {}


    private fun onBindView() {
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }

    /**
     * The 2000 ms delay keeps mIsLoading true, so isLoading stops Paginate from firing again
     * before loadmoreData runs.
     */
    override fun onLoadMore() {
        presenter.viewModel.mIsLoading = true
        UpdateUI(Runnable {
            loadmoreData()
        }, 2000)
    }

    override fun isLoading(): Boolean {
        return presenter.viewModel.mIsLoading
    }

    /**
     * Nothing in this screen sets mIsLoadedAll, so paging stops here only through
     * setHasMoreDataToLoad(false).
     */
    override fun hasLoadedAllItems(): Boolean {
        return presenter.viewModel.mIsLoadedAll

    }
}
