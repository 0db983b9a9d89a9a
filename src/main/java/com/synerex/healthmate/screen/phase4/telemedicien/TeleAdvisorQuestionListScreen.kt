/*
 * Shows a paged list of tele-consultation history entries in a RecyclerView, with pull-to-refresh,
 * an empty-state view and item taps that open TeleAdvisorQuestionDetail. setValue reads the
 * newInstance arguments, builds the views and triggers the first load. onScreenActive and swipe
 * refresh reload from page 0. Each load rebuilds the adapter and the Paginate binding, asks
 * TeleBuyCoinScreenViewModel for page 0 and installs a callback that fills the list. Paginate then
 * calls onLoadMore near the end of the list, which fetches the next page through a second callback
 * and appends it, while mIsLoading and setHasMoreDataToLoad gate further requests.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.TeleConsultationhistoryListAdapter
import com.synerex.healthmate.screen.phase4.adapter.TeleLoghistoryVoiceVideoListAdapter
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryTwilioModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleBuyCoinScreenViewModel
import com.synerex.healthmate.screen.tab5.viewmodel.NavigationViewmodel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.paginate.Paginate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TeleAdvisorQuestionListScreen : ScreenUnit(), Paginate.Callbacks {

    val viewModel: NavigationViewmodel by sharedViewModel()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the history callbacks assigned
     * below sit on an instance shared with other fragments of that activity.
     */
    private val viewModelCoin: TeleBuyCoinScreenViewModel by sharedViewModel()
    lateinit var dialog: DialogBase
    var teleConsultationhistoryListAdapter: TeleConsultationhistoryListAdapter? = null
    lateinit var rootView: View
    private var accountIDConsult: Int = 0
    /**
     * Stays null until setValue reads the arguments; true hides the new-message button. The
     * one-argument newInstance stores no flag, so getBoolean yields false for it.
     */
    private var checkFloatingaccountIDConsult: Boolean? = null

    companion object {
        val TAG: String = TeleAdvisorQuestionListScreen::class.java.simpleName
        fun newInstance(AccountId: Int): TeleAdvisorQuestionListScreen {
            val fragment = TeleAdvisorQuestionListScreen()
            val b = Bundle()
            b.putInt(MsgProperties.TELE_ACCOUNT_ID, AccountId)
            fragment.arguments = b
            return fragment
        }

        /**
         * Also stores the flag that setComponent uses to hide the new-message button.
         */
        fun newInstance(AccountId: Int, boolean: Boolean): TeleAdvisorQuestionListScreen {
            val fragment = TeleAdvisorQuestionListScreen()
            val b = Bundle()
            b.putInt(MsgProperties.TELE_ACCOUNT_ID, AccountId)
            b.putBoolean(MsgProperties.TELE_CHECK_STATE, boolean)
            fragment.arguments = b
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
                R.layout.sc_tele_message_doctor_list_screen_fragment,
                container,
                false
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        setValue()
    }

    private lateinit var viewManager: RecyclerView.LayoutManager

    fun setValue() {
        this.arguments?.let {
            accountIDConsult = it.getInt(MsgProperties.TELE_ACCOUNT_ID)
        }
        this.arguments?.let {
            checkFloatingaccountIDConsult = it.getBoolean(MsgProperties.TELE_CHECK_STATE)
        }
        setComponent()
    }

    private fun setComponent() {
        dialog = DialogBase(requireContext())
        requireView().findViewById<TextView>(R.id.toolbar_title).text =
                getString(R.string.txt_message)
        showProgressbar()
        loadInnitQA()
        // Depends on setValue having assigned the flag from the arguments before setComponent
        // runs.
        if (checkFloatingaccountIDConsult!!) {
            requireView().findViewById<FloatingActionButton>(R.id.fab_new_message).visibility =
                    View.GONE
        }
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener { goback(false) }
        val onProgress: View = requireView().findViewById(R.id.onProgress)
        val swipeRefresh: SwipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        // On pull-to-refresh the list reloads from page 0 on the main dispatcher; the load
        // callback later clears the refreshing spinner.
        SwipePullRefesh(onProgress, swipeRefresh) {
            GlobalScope.launch(Dispatchers.Main) {
                showProgressbar()
                loadInnitQA()
            }
        }
    }

    /**
     * Each activation reloads from page 0, dropping any appended pages because loadInnitQA builds
     * a fresh adapter.
     */
    override fun onScreenActive() {
        super.onScreenActive()
        showProgressbar()
        loadInnitQA()
    }


    /**
     * Replaces the adapter with an empty one and rebinds Paginate, so earlier pages disappear
     * until the new response arrives.
     */
    private fun setAdapterQA() {
        viewManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycle_message_list_doctor).apply {
            setHasFixedSize(true)
            teleConsultationhistoryListAdapter = TeleConsultationhistoryListAdapter(
                requireContext(),
                ArrayList<BODYHistoryTwilioModel>(), 0
            )
            layoutManager = viewManager
            adapter = teleConsultationhistoryListAdapter
            // Tapping an item opens the detail screen for its idBlog converted to Int; with a null
            // idBlog, IntentFragment receives null.
            teleConsultationhistoryListAdapter?.callBack = {
                Logging.e("TabOneContainActivity", it.toString())
                IntentFragment(it.idBlog?.let { idBlog -> TeleAdvisorQuestionDetail.newInstance(idBlog.toInt()) })
            }
        }
        // Unbinding first stops the previous Paginate instance from also watching the same
        // RecyclerView.
        paginate?.unbind()
        // With threshold 2, Paginate calls onLoadMore once the list scrolls within two items of
        // its end, showing a LoadmoreView row while more data is expected.
        paginate = Paginate.with(
            requireView().findViewById<RecyclerView>(R.id.recycle_message_list_doctor),
            this
        )
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(TeleLoghistoryVoiceVideoListAdapter.LoadmoreView())
            .build()
    }

    var paginate: Paginate? = null   //ตัว load สำหร้บงโหลดข้อมูลหน้าสุดท้าย
    /**
     * Starts true so Paginate requests nothing before the first page arrives; loadInnitQA sets it
     * false only for a non-empty first page.
     */
    internal var mIsLoading: Boolean = true
    /**
     * Stays false in this class, so the end of the data is signalled only through
     * setHasMoreDataToLoad(false).
     */
    private var mIsLoadedAll: Boolean = false

    /**
     * Marks loading at once so Paginate does not call again during the wait, then hands
     * LoadmoreDataQA to UpdateUI with 2000.
     */
    override fun onLoadMore() {
        mIsLoading = true
        UpdateUI(
            {
                LoadmoreDataQA()
            }, 2000
        )
    }

    override fun isLoading(): Boolean {
        return mIsLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return mIsLoadedAll
    }

    fun loadInnitQA(){
        setAdapterQA()
        showProgressbar()
        // Requests page index 0 with false for the initial load; LoadmoreDataQA passes a later
        // page with true.
        viewModelCoin.reqHistoryTwillio(1,0,false)
        // Each load replaces this callback, so only the latest lambda receives first-page results.
        viewModelCoin.logHistoryTwillio = history@{
            // The response can arrive after the view is destroyed; without this return,
            // requireView would throw.
            if (view == null) return@history
            hideProgressbar()
            if (it.size>0){
                requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty).visibility = View.GONE
                teleConsultationhistoryListAdapter?.list = it
                teleConsultationhistoryListAdapter?.notifyDataSetChanged()
                // A first page shorter than 15 means there are no more pages, e.g. 9 items stops
                // pagination at once.
                if (it.size < 15) {
                    paginate?.setHasMoreDataToLoad(false)
                }
                mIsLoading = false
            }else{
                requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty).visibility = View.VISIBLE
                paginate?.setHasMoreDataToLoad(false)
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        }
        // A reported error hides the progress bar and shows an alert dialog instead of updating
        // the list.
        viewModelCoin.errorlogHistoryTwillio.observe(viewLifecycleOwner, Observer{
            hideProgressbar()
            val dailog = DialogBase(requireContext())
            dailog.DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api87), null)
        })
    }

    private fun LoadmoreDataQA(){
        teleConsultationhistoryListAdapter?.let { adapter ->
            val currentSize = adapter.list.size
            // The next page index is the number of full 15-item pages already shown: 15 items
            // gives page 1 and 30 gives page 2. A count of 14 gives 0, which ends pagination in
            // the else branch.
            val productLoadMoreCurrentPage: Int =
                currentSize / 15
            if (productLoadMoreCurrentPage != 0) {
                viewModelCoin.reqHistoryTwillio(1, productLoadMoreCurrentPage, true)
                viewModelCoin.logHistoryTwillioLoadmore = {
                    // append the loaded items to the adapter's list
                    Logging.e("resProductLoadMore", it.toString())
                    if (it.size > 0) {
                        // Inserts start at the size captured before the request, e.g. with 15
                        // existing items the new ones land at positions 15, 16 and so on.
                        var position = currentSize
                        for (item in it) {
                            adapter.list.add(item)
                            adapter.notifyItemInserted(position++)
                        }
                        if (it.size < 15) {
                            paginate?.setHasMoreDataToLoad(false)
                            // Leaving mIsLoading true after a short page keeps Paginate from
                            // triggering another request.
                            mIsLoading = true
                        } else {
                            mIsLoading = false
                        }
                    } else {
                        // An empty page also ends pagination, though mIsLoading stays true from
                        // onLoadMore.
                        paginate?.setHasMoreDataToLoad(false)
                    }
                }
                // Any reported error while loading more also stops further paging.
                viewModelCoin.errorlogHistoryTwillio.observe(viewLifecycleOwner, Observer {
                    paginate?.setHasMoreDataToLoad(false)
                })
            } else {
                paginate?.setHasMoreDataToLoad(false)
            }
        }
    }
}
