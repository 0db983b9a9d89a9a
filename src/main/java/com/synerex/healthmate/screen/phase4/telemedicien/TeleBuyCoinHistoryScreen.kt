/*
 * Shows the coin wallet balance, a per-channel coin summary and a history list that reuses one
 * RecyclerView for five tabs. checkclickActive holds the selected tab (0 coin, 1 chat, 2 call, 3
 * video call, 5 chat history). Each tab click sets it, builds the matching adapter and Paginate
 * binding, and requests page 0 from the activity-shared TeleBuyCoinScreenViewModel. Results arrive
 * through callback properties that are reassigned for each request, while errors arrive on
 * LiveData. Paginate then calls onLoadMore, which branches on the same tab code to append further
 * pages of 15 rows.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.PrescripDetailScreen
import com.synerex.healthmate.screen.phase4.adapter.TeleConsultationhistoryListAdapter
import com.synerex.healthmate.screen.phase4.adapter.TeleLoghistoryCoinListAdapter
import com.synerex.healthmate.screen.phase4.adapter.TeleLoghistoryVoiceVideoListAdapter
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryWallet
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleBuyCoinScreenViewModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleConsultationhistoryViewModel
import com.synerex.healthmate.screen.tab1_backup.adapter.PackageAdapter
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.paginate.Paginate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.jvm.internal.Ref

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Implements Paginate.Callbacks. Paginate consults isLoading and hasLoadedAllItems and calls
 * onLoadMore when the list nears its end.
 */
class TeleBuyCoinHistoryScreen : ScreenUnit(), Paginate.Callbacks {
    private val viewModel: TeleConsultationhistoryViewModel by sharedViewModel()
    /**
     * Every request in this screen goes through this view model. sharedViewModel keeps it in the
     * host activity, so its state and callback properties outlive this fragment's view.
     */
    private val viewModelCoin: TeleBuyCoinScreenViewModel by sharedViewModel()

    private lateinit var viewManager: RecyclerView.LayoutManager

    /**
     * Only one of these three adapters is attached at a time. Each setAdater method empties the
     * other two and builds a fresh one for the selected tab. The handler classes in this package
     * read and fill these adapters directly.
     */
    var teleConsultationhistoryListAdapter: TeleConsultationhistoryListAdapter? = null
    var teleLoghistoryVoiceVideoListAdapter: TeleLoghistoryVoiceVideoListAdapter? = null
    var teleLoghistoryCoinListAdapter: TeleLoghistoryCoinListAdapter? = null

    /**
     * Selected tab code. It is also sent as the call type for tabs 2, 3 and 5, and it is passed to
     * the chat adapter's constructor.
     */
    private var checkclickActive = 0

    /**
     * Set in onCreateView and cleared in onDestroyView, so the inflated hierarchy is not held once
     * the view is gone.
     */
    var rootView: View? = null
    private var accountId: Int? = 0
    /**
     * Returned by isLoading, so true holds back onLoadMore. It is set true while a load-more runs
     * or after the last page, and false after a full page.
     */
    internal var mIsLoading: Boolean = true
    /**
     * Returned by hasLoadedAllItems. Nothing in this class changes it, so paging ends through
     * mIsLoading and setHasMoreDataToLoad(false).
     */
    private var mIsLoadedAll: Boolean = false
    /**
     * Rebound every time an adapter is built. The previous instance is unbound first, so only one
     * Paginate watches the list.
     */
    internal var paginate: Paginate? = null
    lateinit var dialog: DialogBase

    companion object {
        fun newInstance(accountId: Int?): TeleBuyCoinHistoryScreen {
            val fragment = TeleBuyCoinHistoryScreen()
            val args = Bundle()
            // accountId!! throws on null, so callers must pass a value.
            args.putInt(MsgProperties.TELE_ACCOUNT_ID, accountId!!)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        rootView = inflater.inflate(
            R.layout.sc_tele_buy_coin_history_screen, container, false
        )
        return rootView
    }

    override fun onDestroyView() {
        rootView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setValue and setCompronent both use requireView(), which only succeeds once the view
        // exists, as it does from this callback on.
        setFrangment(TeleBuyCoinHistoryScreen::class.simpleName.toString(), rootView)
        setValue()
        setCompronent()
    }

    /**
     * Wires the five tab buttons and pull-to-refresh, and starts the wallet request. Each tab
     * handler sets checkclickActive before loading, because the chat adapter and later onLoadMore
     * calls read it.
     */
    private fun setCompronent() {
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        setMyWalletCoin()

        requireView().findViewById<LinearLayout>(R.id.rel_rel_coin).setOnClickListener {
            checkclickActive = 0
            // The coin tab loads through resCoinHistory rather than the history callbacks the
            // other tabs use.
            loadListLogCoin()
            clickActive(
                requireView().findViewById<View>(R.id.viewcoin),
                requireView().findViewById<TextView>(R.id.txt_coin_name)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_chat),
                requireView().findViewById<TextView>(R.id.txt_chat)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_call),
                requireView().findViewById<TextView>(R.id.txt_call)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_video_call),
                requireView().findViewById<TextView>(R.id.txt_video_call)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_chat_his),
                requireView().findViewById<TextView>(R.id.txt_chat_his)
            )
        }

        requireView().findViewById<LinearLayout>(R.id.rel_rel_chat).setOnClickListener {
            checkclickActive = 1
            // Tab 1 has its own loader with an inline result callback instead of
            // LoadListLogCallHandler.
            loadListQAQuestionsModel()
            clickinActive(
                requireView().findViewById<View>(R.id.viewcoin),
                requireView().findViewById<TextView>(R.id.txt_coin_name)
            )
            clickActive(
                requireView().findViewById<View>(R.id.view_chat),
                requireView().findViewById<TextView>(R.id.txt_chat)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_call),
                requireView().findViewById<TextView>(R.id.txt_call)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_video_call),
                requireView().findViewById<TextView>(R.id.txt_video_call)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_chat_his),
                requireView().findViewById<TextView>(R.id.txt_chat_his)
            )
        }

        requireView().findViewById<LinearLayout>(R.id.rel_rel_call).setOnClickListener {
            checkclickActive = 2
            // Tabs 2, 3 and 5 share loadListLogCall. The tab code is sent as the call type,
            // starting at page 0.
            loadListLogCall(2, 0)
            clickinActive(
                requireView().findViewById<View>(R.id.viewcoin),
                requireView().findViewById<TextView>(R.id.txt_coin_name)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_chat),
                requireView().findViewById<TextView>(R.id.txt_chat)
            )
            clickActive(
                requireView().findViewById<View>(R.id.view_call),
                requireView().findViewById<TextView>(R.id.txt_call)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_video_call),
                requireView().findViewById<TextView>(R.id.txt_video_call)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_chat_his),
                requireView().findViewById<TextView>(R.id.txt_chat_his)
            )
        }
        requireView().findViewById<LinearLayout>(R.id.rel_video_call).setOnClickListener {
            checkclickActive = 3
            loadListLogCall(3, 0)
            clickinActive(
                requireView().findViewById<View>(R.id.viewcoin),
                requireView().findViewById<TextView>(R.id.txt_coin_name)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_chat),
                requireView().findViewById<TextView>(R.id.txt_chat)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_call),
                requireView().findViewById<TextView>(R.id.txt_call)
            )
            clickActive(
                requireView().findViewById<View>(R.id.view_video_call),
                requireView().findViewById<TextView>(R.id.txt_video_call)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_chat_his),
                requireView().findViewById<TextView>(R.id.txt_chat_his)
            )
        }

        requireView().findViewById<LinearLayout>(R.id.rel_chat).setOnClickListener {
            checkclickActive = 5
            loadListLogCall(5, 0)
            clickinActive(
                requireView().findViewById<View>(R.id.viewcoin),
                requireView().findViewById<TextView>(R.id.txt_coin_name)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_chat),
                requireView().findViewById<TextView>(R.id.txt_chat)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_call),
                requireView().findViewById<TextView>(R.id.txt_call)
            )
            clickinActive(
                requireView().findViewById<View>(R.id.view_video_call),
                requireView().findViewById<TextView>(R.id.txt_video_call)
            )
            clickActive(
                requireView().findViewById<View>(R.id.view_chat_his),
                requireView().findViewById<TextView>(R.id.txt_chat_his)
            )
        }

        // A pull reloads the selected tab from its first page. Any code other than 0 or 1 goes to
        // the call list, with the code as the call type.
        SwipePullRefesh(
            requireView().findViewById<View>(R.id.onProgress),
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
            Runnable {
                if (checkclickActive == 0)
                    UpdateUI({ loadListLogCoin() })
                else if (checkclickActive == 1)
                    UpdateUI({ loadListQAQuestionsModel() })
                else
                    UpdateUI({ loadListLogCall(checkclickActive, 0) })
            })
    }

    override fun onResume() {
        super.onResume()
        // Resets to the coin tab and reloads it every time the screen resumes.
        initArrayFunction()
    }

    override fun onScreenActive() {
        super.onScreenActive()
        // Same reset as onResume whenever the screen is reported active.
        initArrayFunction()
    }

    @SuppressLint("SetTextI18n")
    private fun setValue() {
        requireView().findViewById<TextView>(R.id.toolbar_title).text =
            resources.getString(R.string.title_history)
        requireView().findViewById<View>(R.id.view_tab_img_color).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.btn_menu_coin).visibility = View.INVISIBLE
        initArrayFunction()

        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }

        requireView().findViewById<RelativeLayout>(R.id.btn_coin_init).setOnClickListener {
            IntentFragment(TeleBuyListCoinScreen.newInstance(""))
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setMyWalletCoin() {
        showProgressbar()
        viewModelCoin.requesMyWallet()
        viewModelCoin.resMyWallet.observe(viewLifecycleOwner) { it ->
            (requireView().findViewById(R.id.tv_coin_wallet) as TextView).text =
                NumberUtil.comma(it.tankoonCoin?.toDouble() ?: 0.0)
            loadSummarySoin()
        }
        viewModelCoin.errorMyWallet.observe(viewLifecycleOwner) {
            hideProgressbar()
            // A wallet failure hides the spinner, shows an alert, and never triggers the summary
            // request.
            DialogBase(requireContext()).DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.error_api99),
                null
            )
        }
    }

    private fun loadSummarySoin() {
        viewModelCoin.reqSummaryCoin()
        // Each of the five totals displays as 0 when null. Hiding the progress bar here ends the
        // spinner that setMyWalletCoin started.
        viewModelCoin.resSummaryCoin.observe(viewLifecycleOwner) { it ->
            hideProgressbar()
            requireView().findViewById<TextView>(R.id.txtMsgPrice).text =
                NumberUtil.comma((it.chatCoin?.toDouble() ?: 0.0))
            requireView().findViewById<TextView>(R.id.txtVoicePrice).text =
                NumberUtil.comma((it.voiceCoin?.toDouble() ?: 0.0))
            requireView().findViewById<TextView>(R.id.txtVideoPrice).text =
                NumberUtil.comma((it.videoCoin?.toDouble() ?: 0.0))
            requireView().findViewById<TextView>(R.id.tvSummaryCoin).text =
                NumberUtil.comma((it.all?.toDouble() ?: 0.0))
            requireView().findViewById<TextView>(R.id.txtChatHisPrice).text =
                NumberUtil.comma((it.realtimechatCoin?.toDouble() ?: 0.0))
            hideProgressbar()
        }
        viewModelCoin.errorSummaryCoin.observe(viewLifecycleOwner) {
            DialogBase(requireContext()).DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.error_api98),
                null
            )
        }
    }

    private fun setComponent() {
        // A fresh DialogBase is created on each initArrayFunction call.
        dialog = DialogBase(requireContext())
    }

    /**
     * Prepares the list for tab 1. It empties the other two adapters, attaches a new empty
     * TeleConsultationhistoryListAdapter built with the current tab code, and rebinds Paginate. A
     * row tap opens TeleAdvisorQuestionDetail for the row's idBlog; when idBlog is null, the let
     * yields null and IntentFragment receives null.
     */
    private fun setAdapterChat() {
        viewManager = LinearLayoutManager(requireContext())
        teleLoghistoryVoiceVideoListAdapter?.list?.clear()
        teleLoghistoryVoiceVideoListAdapter?.notifyDataSetChanged()

        teleLoghistoryCoinListAdapter?.list?.clear()
        teleLoghistoryCoinListAdapter?.notifyDataSetChanged()

        requireView().findViewById<RecyclerView>(R.id.recycle_list_log_histoty).apply {
            setHasFixedSize(true)
            teleConsultationhistoryListAdapter = TeleConsultationhistoryListAdapter(
                requireContext(), list = ArrayList(), checkclickActive
            )
            layoutManager = viewManager
            adapter = teleConsultationhistoryListAdapter
            (this.adapter as TeleConsultationhistoryListAdapter).callBack = {
                Logging.e("TabOneContainActivity", "$it")
                IntentFragment(it.idBlog?.let { idBlog -> TeleAdvisorQuestionDetail.newInstance(idBlog.toInt()) })
            }
            paginate?.unbind()
            // Paginate asks for more when the user scrolls within 2 items of the end, and shows a
            // loading row at the bottom until told there is no more data.
            paginate = Paginate.with(
                requireView().findViewById<RecyclerView>(R.id.recycle_list_log_histoty),
                this@TeleBuyCoinHistoryScreen
            ).setLoadingTriggerThreshold(2).addLoadingListItem(true)
                .setLoadingListItemCreator(TeleLoghistoryVoiceVideoListAdapter.LoadmoreView())
                .build()
        }
    }

    /**
     * Same preparation for tabs 2, 3 and 5, using a TeleLoghistoryVoiceVideoListAdapter. A row tap
     * opens PrescripDetailScreen only when the prescription status is "ACCEPTED". Other rows
     * ignore taps, and a missing prescriptionId passes null to IntentFragment.
     */
    private fun setAdaterCall() {
        viewManager = LinearLayoutManager(requireContext())
        teleConsultationhistoryListAdapter?.list?.clear()
        teleConsultationhistoryListAdapter?.notifyDataSetChanged()

        teleLoghistoryCoinListAdapter?.list?.clear()
        teleLoghistoryCoinListAdapter?.notifyDataSetChanged()

        requireView().findViewById<RecyclerView>(R.id.recycle_list_log_histoty).apply {
            setHasFixedSize(true)
            teleLoghistoryVoiceVideoListAdapter = TeleLoghistoryVoiceVideoListAdapter(
                requireContext(), list = ArrayList()
            )
            layoutManager = viewManager
            adapter = teleLoghistoryVoiceVideoListAdapter
            (this.adapter as TeleLoghistoryVoiceVideoListAdapter).callBack = {
                Logging.e("TeleAdvisorAnswerDetail", "$it")
                if ("ACCEPTED" == it.prescription?.prescriptionRequest_status) {
                    IntentFragment(it.prescription?.prescriptionId?.let { prescriptionId ->
                        PrescripDetailScreen.newInstance(prescriptionId)
                    })
                }
            }
            paginate?.unbind()
            paginate = Paginate.with(
                requireView().findViewById<RecyclerView>(R.id.recycle_list_log_histoty),
                this@TeleBuyCoinHistoryScreen
            ).setLoadingTriggerThreshold(2).addLoadingListItem(true)
                .setLoadingListItemCreator(PackageAdapter.LoadmoreView()).build()
        }
    }

    /**
     * Same preparation for tab 0, using a TeleLoghistoryCoinListAdapter. Row taps go to
     * SetAdaterCoinCallHandler, which only logs.
     */
    private fun setAdaterCoinCall() {
        viewManager = LinearLayoutManager(requireContext())
        teleConsultationhistoryListAdapter?.list?.clear()
        teleConsultationhistoryListAdapter?.notifyDataSetChanged()

        teleLoghistoryVoiceVideoListAdapter?.list?.clear()
        teleLoghistoryVoiceVideoListAdapter?.notifyDataSetChanged()

        requireView().findViewById<RecyclerView>(R.id.recycle_list_log_histoty).apply {
            setHasFixedSize(true)
            teleLoghistoryCoinListAdapter = TeleLoghistoryCoinListAdapter(
                requireContext(), list = ArrayList()
            )
            layoutManager = viewManager
            adapter = teleLoghistoryCoinListAdapter
            (this.adapter as TeleLoghistoryCoinListAdapter).callBack = SetAdaterCoinCallHandler
            paginate?.unbind()
            paginate = Paginate.with(
                requireView().findViewById<RecyclerView>(R.id.recycle_list_log_histoty),
                this@TeleBuyCoinHistoryScreen
            ).setLoadingTriggerThreshold(2).addLoadingListItem(true)
                .setLoadingListItemCreator(PackageAdapter.LoadmoreView()).build()
        }
    }

    /**
     * Returns the screen to the coin tab. It recreates the dialog, refreshes the red dots, reloads
     * the coin list from page 0 and restyles the tab headers. It runs from setValue, onResume and
     * onScreenActive.
     */
    fun initArrayFunction() {
        setComponent()
        setReddot()
        checkclickActive = 0
        loadListLogCoin()
        clickActive(
            requireView().findViewById<View>(R.id.viewcoin),
            requireView().findViewById<TextView>(R.id.txt_coin_name)
        )
        clickinActive(
            requireView().findViewById<View>(R.id.view_chat),
            requireView().findViewById<TextView>(R.id.txt_chat)
        )
        clickinActive(
            requireView().findViewById<View>(R.id.view_call),
            requireView().findViewById<TextView>(R.id.txt_call)
        )
        clickinActive(
            requireView().findViewById<View>(R.id.view_video_call),
            requireView().findViewById<TextView>(R.id.txt_video_call)
        )
        clickinActive(
            requireView().findViewById<View>(R.id.view_chat_his),
            requireView().findViewById<TextView>(R.id.txt_chat_his)
        )
    }

    /**
     * Loads tab 1's first page with type 1, page 0 and load-more false. The callback is assigned
     * after the request is sent, and it does nothing once the view is gone. Like
     * LoadListLogCallHandler, it treats fewer than 15 rows as the last page.
     */
    private fun loadListQAQuestionsModel() {
        setAdapterChat()
        showProgressbar()
        viewModelCoin.reqHistoryTwillio(1, 0, false)
        viewModelCoin.logHistoryTwillio = history@{ it ->
            if (view == null) return@history
            hideProgressbar()
            if (it.size > 0) {
                requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty).visibility =
                    View.GONE
                teleConsultationhistoryListAdapter?.list = it
                teleConsultationhistoryListAdapter?.notifyDataSetChanged()
                if (it.size < 15) {
                    paginate?.setHasMoreDataToLoad(false)
                    mIsLoading = true
                } else {
                    mIsLoading = false
                }
            } else {
                requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty).visibility =
                    View.VISIBLE
                paginate?.setHasMoreDataToLoad(false)
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                .isRefreshing = false
        }
        // Removing earlier observers first keeps repeated tab switches from stacking error
        // handlers on the same LiveData.
        viewModelCoin.errorlogHistoryTwillio.removeObservers(viewLifecycleOwner)
        viewModelCoin.errorlogHistoryTwillio.observe(viewLifecycleOwner) {
            hideProgressbar()
        }
    }

    /**
     * Loads the coin tab's first page into a fresh coin adapter.
     */
    private fun loadListLogCoin() {
        setAdaterCoinCall()
        showProgressbar()
        viewModelCoin.requesCoinHistory(0, false)
        // Dispatchers.Unconfined runs the block at once on the thread that invokes the callback,
        // since nothing inside suspends. The view check skips responses that arrive after the view
        // is destroyed.
        viewModelCoin.resCoinHistory = {it ->
            GlobalScope.launch(Dispatchers.Unconfined) {
                if (view == null) return@launch
                hideProgressbar()
                if (it.size > 0) {
                    requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty).visibility =
                        View.GONE
                    teleLoghistoryCoinListAdapter?.list = it
                    teleLoghistoryCoinListAdapter?.notifyDataSetChanged()
                    // The page-end test reads viewModelCoin.coinHistoryRows, not it.size. Paging
                    // therefore continues whenever that value is 15 or more, even if fewer rows
                    // are shown, for example 12.
                    if (viewModelCoin.coinHistoryRows < 15) {
                        paginate?.setHasMoreDataToLoad(false)
                        mIsLoading = true
                    } else {
                        mIsLoading = false
                    }
                } else {
                    requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty).visibility =
                        View.VISIBLE
                    paginate?.setHasMoreDataToLoad(false)
                }
            }
        }
        // Registered afresh on each load after the old observer is removed. An error hides the
        // spinner and stops paging.
        viewModelCoin.errorCoinHistory.removeObservers(viewLifecycleOwner)
        viewModelCoin.errorCoinHistory.observe(viewLifecycleOwner) {
            hideProgressbar()
            paginate?.setHasMoreDataToLoad(false)
        }

    }

    /**
     * Loads page `page` of call type `callType` into a fresh call adapter, and
     * LoadListLogCallHandler applies the result.
     */
    private fun loadListLogCall(callType: Int, page: Int) {
        setAdaterCall()
        showProgressbar()
        viewModelCoin.reqHistoryTwillio(callType, page, false)
        viewModelCoin.logHistoryTwillio = { LoadListLogCallHandler(this, it)() }
        viewModelCoin.errorlogHistoryTwillio.removeObservers(viewLifecycleOwner)
        viewModelCoin.errorlogHistoryTwillio.observe(viewLifecycleOwner) {
            hideProgressbar()
            paginate?.setHasMoreDataToLoad(false)
        }
    }

    /**
     * Marks a tab as selected: it shows the tab's indicator view and makes its label bold in the
     * highlight color.
     */
    private fun clickActive(view: View, tvText: TextView) {
        view.visibility = View.VISIBLE
        tvText.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.textedit_catequestion
            )
        )
        tvText.setTypeface(
            tvText.typeface, Typeface.BOLD
        );

    }

    /**
     * Reverses clickActive. Typeface.create with NORMAL drops the bold that setTypeface(typeface,
     * BOLD) added.
     */
    private fun clickinActive(view: View, tvText: TextView) {
        view.visibility = View.GONE
        tvText.setTextColor(ContextCompat.getColor(requireContext(), R.color.line_dialog))
        tvText.setTypeface(
            Typeface.create(tvText.typeface, Typeface.NORMAL)
        );
    }

    /**
     * Requests the red-dot counts and shows each of the three dots only when its count is above 0.
     * A null response or a null count is treated as 0. Observers are bound to the fragment, not
     * its view, and removed before being re-added because this runs on every initArrayFunction.
     * Errors are observed with an empty body, which leaves the dots as they were.
     */
    private fun setReddot() {
        viewModelCoin.reqReddotRx()
        viewModelCoin.logReddotRx.removeObservers(this)
        viewModelCoin.logReddotRx.observe(this) {
            (requireView().findViewById(R.id.red_c) as ImageView).visibility =
                if ((it?.callRedntdot?.red_dot_call ?: 0) > 0) View.VISIBLE else View.GONE
            (requireView().findViewById(R.id.red_v) as ImageView).visibility =
                if ((it?.vCallRedntdot?.red_dot_call ?: 0) > 0) View.VISIBLE else View.GONE
            (requireView().findViewById(R.id.red_chat) as ImageView).visibility =
                if ((it?.realtimechatDot?.red_dot_realtimechat ?: 0) > 0) View.VISIBLE else View.GONE
        }
        viewModelCoin.errorReddotRx.removeObservers(this)
        viewModelCoin.errorReddotRx.observe(this) {
        }
    }

    /**
     * Setting mIsLoading first keeps Paginate from calling again until a handler clears it. The
     * request for the selected tab is then passed to UpdateUI with 2000. Tab 0 goes to the coin
     * list, 1 to chat, and every other code to the call list.
     */
    override fun onLoadMore() {
        mIsLoading = true
        UpdateUI({
            when (checkclickActive) {
                0 -> loadmoreListLogCoin()

                1 -> LoadmoreDataConsultChat()

                else -> LoadmoreDataConsultCall()
            }
        }, 2000)

    }

    override fun isLoading(): Boolean = mIsLoading

    override fun hasLoadedAllItems(): Boolean = mIsLoadedAll


    /**
     * Derives the next page from the item count at 15 per page: 15 items give page 1, and 30 give
     * page 2. Fewer than 15 items give page 0, meaning the first page was not full, so paging
     * stops without a request. The handler receives the current count so that inserts are numbered
     * from the end of the list.
     */
    private fun LoadmoreDataConsultChat() {
        teleConsultationhistoryListAdapter?.apply {
            var cntNumItem: Int = this.list.size
            var page = cntNumItem / 15
            if (page != 0) {
                viewModelCoin.reqHistoryTwillio(checkclickActive, page, true)
                viewModelCoin.logHistoryTwillioLoadmore = LoadmoreDataConsultChatHandler(
                    Ref.IntRef().apply { element = cntNumItem }, this@TeleBuyCoinHistoryScreen, this
                )
                viewModelCoin.errorlogHistoryTwillio.observe(viewLifecycleOwner) {
                    paginate?.setHasMoreDataToLoad(false)
                }
            } else {
                paginate?.setHasMoreDataToLoad(false)
            }
        }
    }

    /**
     * Same page arithmetic as LoadmoreDataConsultChat, applied to the call adapter. Its error
     * observer is tied to the fragment's lifecycle rather than the view's.
     */
    private fun LoadmoreDataConsultCall() {
        teleLoghistoryVoiceVideoListAdapter?.apply {
            var cntNumItem: Int = this.list.size
            var page = cntNumItem / 15
            if (page != 0) {
                viewModelCoin.reqHistoryTwillio(checkclickActive, page, true)
                viewModelCoin.logHistoryTwillioLoadmore = LoadmoreDataConsultCallHandler(
                    Ref.IntRef().apply { element = cntNumItem }, this@TeleBuyCoinHistoryScreen, this
                )
                viewModelCoin.errorlogHistoryTwillio.observe(this@TeleBuyCoinHistoryScreen) {
                    paginate?.setHasMoreDataToLoad(false)
                }
            } else {
                paginate?.setHasMoreDataToLoad(false)
            }
        }
    }

    /**
     * Appends the next coin page. The page number comes from the view model rather than the item
     * count, and new rows go after the cntNumItem rows already shown.
     */
    private fun loadmoreListLogCoin() {
        teleLoghistoryCoinListAdapter?.apply {
            var cntNumItem: Int = this.list.size
            // The page after the last one answered: the rows shown are fewer than the server's
            // when some were filtered out.
            var page = viewModelCoin.coinHistoryPage + 1
            if (page != 0) {
                showProgressbar()
                viewModelCoin.requesCoinHistory(page, true)
                viewModelCoin.resCoinHistoryLoadmore = {it ->
                    hideProgressbar()
                    Logging.e("resProductLoadMore", "$it")
                    if (it.size > 0) {
                        // Example: with 15 rows shown and 4 arriving, inserts are notified at 15,
                        // 16, 17 and 18.
                        var positionToRemove = cntNumItem
                        it.forEach { item: BODYHistoryWallet ->
                            this.list.add(item)
                            this.notifyItemInserted(positionToRemove)
                            positionToRemove += 1
                        }
                        // Uses the same coinHistoryRows test as the first coin page, so a value
                        // under 15 ends paging.
                        if (viewModelCoin.coinHistoryRows < 15) {
                            paginate?.setHasMoreDataToLoad(false)
                            mIsLoading = true
                        } else {
                            mIsLoading = false
                        }
                    } else {
                        paginate?.setHasMoreDataToLoad(false)
                    }
                }
                // A failed page hides the spinner, ends paging and shows an alert.
                viewModelCoin.errorCoinHistory.observe(viewLifecycleOwner) {
                    hideProgressbar()
                    paginate?.setHasMoreDataToLoad(false)
                    DialogBase(requireContext()).DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api97),
                        null
                    )
                }
            } else {
                paginate?.setHasMoreDataToLoad(false)
            }
        }
    }



}
