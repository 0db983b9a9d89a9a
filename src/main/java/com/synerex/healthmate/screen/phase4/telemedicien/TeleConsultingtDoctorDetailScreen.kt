/*
 * Shows one consultant's profile, per-service prices, online status and weekly service hours, and
 * lets the user start a chat, a Q&A, a voice call or a video call. The screen's arguments supply
 * the consultant's account id. setValue asks the detail view model for that consultant, and the
 * observer in initModelFunction stores the reply in consultantItemDetail, fills the views in
 * setData and then binds the service buttons through init and vCallConnect. A wallet view model
 * keeps myCoin current, and the chat, Q&A, voice and video buttons each compare it with the
 * service's price, offering the coin purchase screen when it falls short. Chat goes through
 * createConversations on the injected chat list presenter, first with status 1 to check the room
 * and then with status 0 to create it, while each time the screen becomes active a delayed job
 * repeats the detail and wallet requests so the views and bindings are rebuilt from fresh data.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BODYListConsultantItemDetail
import com.synerex.healthmate.model.ListConsultantItemData
import com.synerex.healthmate.model.RealtimeChat
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.model.ScheduleData
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionChat
import com.synerex.healthmate.screen.chat.datasource.common.enums.TypeService
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.ConversationListViewModel
import com.synerex.healthmate.screen.phase4.telemedicien.adapter.TimeScheduleAdapter
import com.synerex.healthmate.screen.phase4.telemedicien.model.ListTimeData
import com.synerex.healthmate.screen.phase4.telemedicien.model.ScheduleGroupTimeData
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VideoTwillioScreen
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VoiceTwillioScreen
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleBuyCoinScreenViewModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleConsultingtDoctorDetailScreenViewModel
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.app.common.extensions.applicationContext
import com.twilio.conversations.app.common.extensions.lazyViewModel
import com.twilio.conversations.app.data.ConversationsClientWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Holds the consultant detail state; the fields below are rewritten on each detail reload, so the
 * screen always reflects the response that arrived last.
 */
class TeleConsultingtDoctorDetailScreen: ScreenUnit()  {
    lateinit var rootView: View
    private lateinit var viewModel: TeleConsultingtDoctorDetailScreenViewModel
    /**
     * Koin's sharedViewModel resolves this instance from the host activity, so the wallet values
     * are shared with other fragments of that activity that use the same view model.
     */
    private val viewModelCoin: TeleBuyCoinScreenViewModel by sharedViewModel()
    /**
     * Read from the TELE_ACCOUNT_ID argument and stays 0 when there are no arguments; it is also
     * the id passed to the call screens, to Q&A and to conversation creation.
     */
    private var accountIDConsult = 0
    var img: String? = null
    /**
     * 1 for voice and 2 for video, set by the matching button just before intentWaitcallerScreen.
     */
    var typeCall = 0
    /**
     * True means the service-time list is collapsed (GONE). It starts false with the list shown
     * and setValue does not reset it, so the state survives reloads.
     */
    var clickServiceTime = false
    /**
     * Delayed reload started in onScreenActive; it is cancelled before each new start and in
     * onDestroyView.
     */
    private var reload: Job? = null

    /**
     * Latest detail response. It starts empty, so anything that reads it before the first response
     * sees no consultant and no prices.
     */
    private var consultantItemDetail: BODYListConsultantItemDetail = BODYListConsultantItemDetail()

    /**
     * Coin balance from the last successful wallet response, converted with toInt; it is 0 until
     * then.
     */
    var myCoin = 0
    var remoteEventMsg: HashMap<String, Any> = hashMapOf()
    private val chatListPresenter: ChatListPresenter by inject()
    /**
     * Created on first access, which happens in crateChat when a new conversation is joined.
     */
    val conversationListViewModel: ConversationListViewModel by lazyViewModel {
        injector.createConversationListViewModel(applicationContext, ConversationsClientWrapper.INSTANCE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.sc_tele_consultingt_doctor_detail_screen_fragment, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model must exist before setValue runs, because setValue sends the detail
        // request through it.
        viewModel = ViewModelProvider(this).get(TeleConsultingtDoctorDetailScreenViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        setValue()
        // Attaches the detail and error observers after setValue has sent the first request, and
        // also starts a wallet request through setMyWalletCoin.
        initModelFunction()
    }

    /**
     * Runs at the end of setData, so the buttons are bound with the service data of the response
     * just shown.
     */
    private fun init() {
        vCallConnect()
    }

    /**
     * Resets per-load state and re-reads the arguments. It is called from onViewCreated and again
     * by the delayed reload, and every listener set here replaces the previous one rather than
     * stacking.
     */
    private fun setValue(){
        rootView.findViewById<TextView>(R.id.toolbar_title)?.text = getString(R.string.category_tele)
        rootView.findViewById<RelativeLayout>(R.id.btn_menu_coin)?.setOnClickListener{
            IntentFragment(TeleBuyListCoinScreen.newInstance(""))
        }
        remoteEventMsg = hashMapOf()
        consultantItemDetail = BODYListConsultantItemDetail()

        arguments?.let { bdl ->
            accountIDConsult = bdl.getInt(MsgProperties.TELE_ACCOUNT_ID)
            // The detail request is sent only when arguments exist; the reply arrives through
            // consultantDetaiData.
            viewModel.requesConsultantDetailViewModel(accountIDConsult)
        }
        arguments?.let { bdl ->
            bdl.getString(MsgProperties.TELE_IMAGE)?.let { img = it }
        }
        onClickViewServiceTime()
    }

    private fun initModelFunction(){
        // The progress bar shown here is hidden by either the detail observer or the error
        // observer, whichever fires.
        showProgressbar()
        setMyWalletCoin()
        viewModel.consultantDetaiData.observe(viewLifecycleOwner, Observer {
            Logging.e("consultantDetaiData", it.toString())
            hideProgressbar()
            // Replaces the stored detail with the newest response before setData redraws and
            // rebinds from it.
            consultantItemDetail = it.bODY?.bODYListConsultantItemDetail!!
            setData(consultantItemDetail)
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            hideProgressbar()
            // Every failure of the detail request shows the same generic alert, whatever the error
            // value.
            DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api101), null)
            Logging.e("error", it.toString())
        })
    }

    /**
     * Every field comes from the first consultant entry. The profile image URL is the configured
     * profile path with that entry's img appended.
     */
    private fun setData(it: BODYListConsultantItemDetail){
        Glide.with(requireContext()).load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String + it.let{ it.consultant?.get(0)!!.img}.toString()).apply(ImageUtil.imageDefualtCircle).into(rootView.findViewById<ImageView>(R.id.img_profile_doctor))
        rootView.findViewById<TextView>(R.id.tv_name).setText(it.consultant?.get(0)?.name)

        // A missing price counts as 0 and a missing state as 1, so setColorCoinConsualt labels a
        // service the response omits as free. Example: video price null and state null gives
        // price_free.
        setColorCoinConsualt(rootView.findViewById<TextView>(R.id.txtVideoPrice), it.typeConsultant?.video?.price ?: 0,TypeService.VIDEO_CALL,  it.typeConsultant?.video?.state ?: 1)
        setColorCoinConsualt(rootView.findViewById<TextView>(R.id.txtQAPrice), it.typeConsultant?.chat?.price ?: 0, TypeService.QA,it.typeConsultant?.chat?.state ?: 1)
        setColorCoinConsualt(rootView.findViewById<TextView>(R.id.txtVoicePrice), it.typeConsultant?.voice?.price ?: 0, TypeService.CALL,it.typeConsultant?.voice?.state ?: 1)
        setColorCoinConsualt(rootView.findViewById<TextView>(R.id.txtMsgPrice), it.typeConsultant?.realtimechat?.price ?: 0,TypeService.CHAT, it.typeConsultant?.realtimechat?.state ?: 1)
        // Each icon uses its active drawable only when the state is exactly 1.
        rootView.findViewById<ImageView>(R.id.call_q_a).setImageDrawable(if(it.typeConsultant?.chat?.state==1) ContextCompat.getDrawable(requireContext(), R.drawable.ic_qa_active) else ContextCompat.getDrawable(requireContext(), R.drawable.ic_qa))
        rootView.findViewById<ImageView>(R.id.call_message).setImageDrawable(if(it.typeConsultant?.realtimechat?.state==1) ContextCompat.getDrawable(requireContext(), R.drawable.ic_message_doctor) else ContextCompat.getDrawable(requireContext(), R.drawable.ic_message))
        rootView.findViewById<ImageView>(R.id.voice_call).setImageDrawable(if(it.typeConsultant?.voice?.state==1) ContextCompat.getDrawable(requireContext(), R.drawable.ic_call_doctor) else ContextCompat.getDrawable(requireContext(), R.drawable.ic_call_close))
        rootView.findViewById<ImageView>(R.id.video_call).setImageDrawable(if(it.typeConsultant?.video?.state==1) ContextCompat.getDrawable(requireContext(), R.drawable.ic_videocall_doctor) else ContextCompat.getDrawable(requireContext(), R.drawable.ic_video_close))
        // 0 gives the red indicator and offline text, 1 green and online, 2 orange and busy. Any
        // other value, including null, leaves the indicator and text as they were.
        when(it.consultant?.get(0)?.status_account) {
            0->{
                rootView.findViewById<View>(R.id.checkSteate).setBackgroundResource(R.drawable.circle_red)
                rootView.findViewById<TextView>(R.id.tv_msg).text = getString(R.string.txtoffline)
            }
            1->{
                rootView.findViewById<View>(R.id.checkSteate).setBackgroundResource(R.drawable.circle_green)
                rootView.findViewById<TextView>(R.id.tv_msg).text = getString(R.string.txtonline)
            }
            2->{
                rootView.findViewById<View>(R.id.checkSteate).setBackgroundResource(R.drawable.circle_orange)
                rootView.findViewById<TextView>(R.id.tv_msg).text = getString(R.string.status_busy)
            }
        }

        rootView.findViewById<TextView>(R.id.ic_detail).setText(it.consultant?.get(0)?.detail)
        rootView.findViewById<TextView>(R.id.tv_placeWoking).setText(it.consultant?.get(0)?.placeWoking)
        rootView.findViewById<TextView>(R.id.tv_adtitude).setText(it.consultant?.get(0)?.atitude)
        rootView.findViewById<TextView>(R.id.tv_occupation).setText(it.consultant?.get(0)?.occupations)

        // A null schedule skips this section and leaves its visibility unchanged; an empty list
        // hides it.
        it.schedule?.let { setAdapterTimeSchedule(it) }
        init()
    }

    /**
     * Groups the slots by day id into one row per day holding all of that day's times. Example:
     * day 3 09-12, day 1 08-10 and day 3 13-17 give the rows [1: 08-10] and [3: 09-12, 13-17]
     * after sorting. Each day's short names come from its last slot.
     */
    private fun setAdapterTimeSchedule(list: ArrayList<ScheduleData>) {
        if(list.size<=0){
            rootView.findViewById<View>(R.id.line2).visibility = View.GONE
            rootView.findViewById<RelativeLayout>(R.id.view_serviceTime).visibility = View.GONE
        }else{
            rootView.findViewById<View>(R.id.line2).visibility = View.VISIBLE
            rootView.findViewById<RelativeLayout>(R.id.view_serviceTime).visibility = View.VISIBLE
            var scheduleGroupTimeData: MutableList<ScheduleGroupTimeData> = arrayListOf()
            list.groupBy { it.dayofweekID }.entries.forEach{ entry ->
                var listtime: ArrayList<ListTimeData> = arrayListOf()
                entry.value.forEach {
                    listtime.add(ListTimeData(startTime = it.start_time, endTime = it.end_time, short_name_th = it.short_name_th,  short_name_en = it.short_name_en))
                }
                // groupBy only creates keys that have at least one element, so listtime is never
                // empty and last() cannot throw.
                scheduleGroupTimeData.add(ScheduleGroupTimeData(id = entry.key, ListTime = listtime, short_name_th = listtime.last().short_name_th, short_name_en = listtime.last().short_name_en))
            }

            // groupBy keeps first-seen order, so this sort by day id is what puts the rows in day
            // order.
            scheduleGroupTimeData = scheduleGroupTimeData.sortedBy {
                it.id
            }.toMutableList()

            rootView.findViewById<RecyclerView>(R.id.rec_servoce_time).apply {
                // A new layout manager and adapter are set on each reload, replacing the previous
                // ones.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = TimeScheduleAdapter(scheduleGroupTimeData)
            }
        }

    }

    /**
     * Each call requests the wallet and adds another pair of observers tied to the view lifecycle.
     */
    private fun setMyWalletCoin(){
        viewModelCoin.requesMyWallet()
        viewModelCoin.resMyWallet.observe(viewLifecycleOwner, Observer {
            // tv_coin shows the balance through NumberUtil.comma, and a null balance shows as 0.
            rootView?.findViewById<TextView>(R.id.tv_coin)!!.text = NumberUtil.comma(it.tankoonCoin?.toDouble() ?: 0.00)
            myCoin = it.tankoonCoin?.toInt() ?: 0
        })
        // Wallet errors are ignored, so myCoin keeps its last value, which is 0 before any
        // success, and priced services fail the coin check until a balance arrives.
        viewModelCoin.errorMyWallet.observe(viewLifecycleOwner, Observer {

        })
    }

    /**
     * There are three cases. An open, priced service shows the amount with the coin icon, with the
     * per-minute suffix for every type except CHAT and QA. An open service with a price of 0 or
     * below shows price_free, and any state other than 1 shows close. Example: voice, price 15,
     * state 1 shows the comma-formatted 15 followed by per_minute in the coin colour, while QA at
     * price 15 shows only the amount.
     */
    fun setColorCoinConsualt(txt: TextView, price: Int, type: TypeService, state: Int){
        if(state==1){
            if(price>0){
                when(type){
                    TypeService.CHAT,  TypeService.QA->{
                        txt.text = NumberUtil.comma(price.toDouble())
                    }
                    else->{
                        txt.text = NumberUtil.comma(price.toDouble()) + " "+getString(R.string.per_minute)
                    }
                }
                txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.coin))
                txt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_coin_sm10), null, null, null);

            }else{
                txt.text = getString(R.string.price_free)
                txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_catequestion))
                txt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }else{
            txt.text = getString(R.string.close)
            txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_catequestion))
            txt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        reload?.cancel()
        super.onDestroyView()
    }

    /**
     * Each time the screen becomes active, it waits 2.5 seconds, re-reads the arguments, requests
     * the detail again and requests the wallet again. The wait ends with the
     * page's view (onDestroyView), so a page left within it reloads nothing.
     */
    override fun onScreenActive() {
        super.onScreenActive()
        reload?.cancel()
        // Runs on the main thread because it touches views. In GlobalScope the job is stopped only
        // by the cancel calls, not by the fragment's lifecycle.
        reload = GlobalScope.launch(Dispatchers.Main) {
            // The detail observer hides this progress bar when the repeated response arrives.
            showProgressbar()
            delay(2500)
            setValue()
            // accountIDConsult is the id setValue has just re-read from the arguments, so this
            // request targets the same consultant as the one setValue sent.
            viewModel.requesConsultantDetailViewModel(accountIDConsult)
            viewModelCoin.requesMyWallet()
        }
    }

    /**
     * Binds the four service buttons and the back button. The typeConsultant values are captured
     * here, so the prices and states checked on click come from the detail that was current when
     * binding, while status_account is read from consultantItemDetail at click time.
     */
    fun vCallConnect(){
        val chat = consultantItemDetail.typeConsultant?.chat
        val voice = consultantItemDetail.typeConsultant?.voice
        val video = consultantItemDetail.typeConsultant?.video
        val realtimechat = consultantItemDetail.typeConsultant?.realtimechat
        val prescription = consultantItemDetail.typeConsultant?.prescription
        rootView.findViewById<LinearLayout>(R.id.layoutMessageChat).setOnClickListener {
            Logging.e("sliver", "DetailScreen video GetOnlineUser")
            // A null realtime chat entry, or any state other than 1, makes the tap do nothing.
            if(realtimechat != null){
                if(realtimechat.state==1){
                    // Status 1 checks the room before anything is created. A statusRoom of 0 opens
                    // the existing chat log directly, and any other value goes through the status
                    // and coin checks.
                    createConversations(1) { dataCheck: GetConversationBODY ->
                        hideProgressbar()
                        if (dataCheck.statusRoom != 0) {
                            // status_account 1 goes to the coin check; 0, 2 or null go to the
                            // offline confirmation.
                            consultantItemDetail.consultant?.get(0)?.status_account.run {
                                if (this == 1) {
                                    // Example: myCoin 40 against a price of 50 fails and opens the
                                    // buy-coin prompt, while myCoin 50 passes. The dialog then
                                    // shows coinChat from the room check, not realtimechat.price.
                                    if (myCoin >= (realtimechat.price ?: 0)) {
                                        DialogBase(requireContext()).DialogCoinPX(getString(R.string.chat), getString(R.string.start_case_detail), dataCheck.coinChat.toString(), object : DialogBase.OnClickDialog {
                                            override fun onClickPositive() {
                                                crateChat()
                                            }

                                            override fun onClickNegative() {
                                            }
                                        })
                                    } else {
                                        dialogBuyCoin()
                                    }
                                } else {
                                    // This path has no coin check. Confirming leads to
                                    // orderPrescription, which asks once more before calling
                                    // crateChat.
                                    DialogBase(requireContext()).DialogYesNo(getString(R.string.excume), getString(R.string.consult_offline_chat), object : DialogBase.OnClickDialog {
                                        override fun onClickPositive() {
                                            consultantItemDetail.consultant?.get(0)?.let { orderPrescription(realtimechat, it) }
                                        }

                                        override fun onClickNegative() {

                                        }
                                    })
                                }
                            }

                        } else {
                            // Passes false as the third argument where crateChat passes true.
                            consultantItemDetail.consultant?.get(0)?.let { data ->
                                IntentFragment(ChatlogTwilloScreen.newInstance(consultant = dataCheck,data,false))
                            }
                        }
                    }
                }
            }
        }
        rootView.findViewById<LinearLayout>(R.id.layoutQA).setOnClickListener {
            // Unlike video and voice, Q&A checks coins before the consultant's status, and a
            // consultant who is not online only needs a confirmation.
            if(chat?.state==1){
                if(myCoin >= (chat.price ?: 0)){
                    if(consultantItemDetail.consultant?.get(0)?.status_account==1){
                        IntentFragment(TeleAddCreateQuestion.newInstance(accountIDConsult))
                    }else{
                        DialogBase(requireContext()).DialogYesNo(getString(R.string.excume), getString(R.string.consult_offline), object :DialogBase.OnClickDialog{
                            override fun onClickPositive() {
                                IntentFragment(TeleAddCreateQuestion.newInstance(accountIDConsult))
                            }

                            override fun onClickNegative() {
                            }
                        })
                    }
                }else{
                    dialogBuyCoin()
                }
            }

        }

        rootView.findViewById<LinearLayout>(R.id.layoutVideoCall).setOnClickListener {
            Logging.e("sliver", "DetailScreen video GetOnlineUser")
            if(video?.state==1){
                // typeCall is set before the checks, so it changes even when the call does not go
                // ahead.
                typeCall = 2
                //status account 1 = online 0 = offline 2 = callingToPatient
                if(consultantItemDetail.consultant?.get(0)?.status_account==1){
                    if(myCoin >= (video.price ?: 0)){
                        intentWaitcallerScreen(typeCall)
                    }else{
                        dialogBuyCoin()
                    }
                }else{
                    // Offline, busy and unknown statuses all get the same consult_busy dialog.
                    DialogBase(requireContext()).DialogSimple(getString(R.string.excume), getString(R.string.consult_busy), null)
                }
            }

        }

        rootView.findViewById<LinearLayout>(R.id.layoutCallPhone).setOnClickListener {
            Logging.e("sliver", "DetailScreen voice GetOnlineUser")
            if(voice?.state==1){
                // Same flow as video, with type 1, which intentWaitcallerScreen maps to the voice
                // screen.
                typeCall = 1
                //status account 1 = online 0 = offline 2 = callingToPatient
                if(consultantItemDetail.consultant?.get(0)?.status_account==1){
                    if(myCoin >= (voice.price ?: 0)){
                        intentWaitcallerScreen(typeCall)
                    }else{
                        dialogBuyCoin()
                    }
                }else{
                    DialogBase(requireContext()).DialogSimple(getString(R.string.excume), getString(R.string.consult_busy), null)
                }
            }
        }

        rootView.findViewById<ImageView>(R.id.ic_back)?.setOnClickListener {
            goback(false)
        }

    }


    /**
     * Status 0 asks the presenter to create the conversation. The join is skipped when the reply
     * has no conversation, but the chat log still opens. The progress bar shown by
     * createConversations stays up through the wait below.
     */
    fun crateChat(){
        createConversations(0) { dataCreate: GetConversationBODY ->
            dataCreate.conversation?.let { conversationListViewModel.joinConversation(it) }
            consultantItemDetail.consultant?.get(0)?.let { consultantData ->
                // Opens the chat log after a fixed wait so the joined conversation is ready
                UpdateUI({
                    IntentFragment(ChatlogTwilloScreen.newInstance(consultant = dataCreate,consultantData,true))
                    hideProgressbar()
                }, 6000)
            }
        }


    }


    /**
     * Confirmation used for a consultant who is not online. It shows realtimeChat.price rather
     * than the room's coinChat, and confirming goes through the same crateChat path.
     */
    fun orderPrescription(realtimeChat: RealtimeChat, consultant: ListConsultantItemData){
        DialogBase(requireContext()).DialogCoinPX(getString(R.string.chat), getString(R.string.start_case_detail), realtimeChat.price.toString(), object : DialogBase.OnClickDialog {
            override fun onClickPositive() {
                crateChat()
            }

            override fun onClickNegative() {
            }
        })

    }

    /**
     * Shared prompt for every coin shortfall; confirming opens the coin list screen and declining
     * does nothing.
     */
    fun dialogBuyCoin(){
        DialogBase(requireContext()).DialogYesNo(getString(R.string.excume), getString(R.string.coins_is_zero), object : DialogBase.OnClickDialog {
            override fun onClickPositive() {
                IntentFragment(TeleBuyListCoinScreen.newInstance(""))
            }

            override fun onClickNegative() {
            }
        })
    }

    /**
     * Opens the voice screen for type 1 or the video screen for type 2, passing the first
     * consultant's img and name. If either is null, or type is any other value, nothing opens.
     */
    fun intentWaitcallerScreen( type: Int) {
        consultantItemDetail.consultant?.get(0).also { consult: ListConsultantItemData? ->
            consult?.img?.let { consult?.name?.let { name ->
                if (type == 1) {
                    IntentFragment(VoiceTwillioScreen.newInstance(accountId = accountIDConsult, type = type, imgCaller = it, nameCaller = name, reciveType = MsgProperties.ADVISOR))
                } else if (type == 2) {
                    IntentFragment(VideoTwillioScreen.newInstance(accountId = accountIDConsult, type = type, imgCaller = it, nameCaller = name, reciveType = MsgProperties.ADVISOR))
                }
            } }
        }
    }

    /**
     * staffID, flagCall and statusCall are written on the shared presenter's view model before the
     * request is made. The request reads them from there, so the order matters. On success, hiding
     * the progress bar is left to the callback. On failure it is hidden here and an error dialog
     * is shown. A success with no BODY never calls cb and only hides the progress bar.
     */
    fun createConversations(status:Int, cb: (data: GetConversationBODY) -> Unit) {
        // Shown for both the room check and the creation call.
        showProgressbar()
        chatListPresenter.viewModel.staffID = accountIDConsult
        chatListPresenter.viewModel.flagCall = ActionChat.TELEMEDICINE.value
        chatListPresenter.viewModel.statusCall = status
        chatListPresenter.requestCreateConversation { resource: Resource<GetConversationModel> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with null data or a null BODY falls through to the elvis branch.
                    resource.data?.BODY?.let {
                        cb(it)
                    } ?: hideProgressbar()

                }
                else -> {
                    // Every status other than SUCCESS is treated as a failure.
                    hideProgressbar()
                    DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert), getString(R.string.error_api139), null)
                }
            }
        }
    }

    fun onClickViewServiceTime(){
        // Tapping the title or the arrow's word forwards to the arrow, so all share a single toggle state.
        rootView.findViewById<TextView>(R.id.tv_title_servicetime).setOnClickListener {
            // performClick runs the arrow's listener below, so the toggle logic lives in one
            // place.
            rootView.findViewById<ImageView>(R.id.view_hide).performClick()
        }
        rootView.findViewById<TextView>(R.id.tv_hide).setOnClickListener {
            rootView.findViewById<ImageView>(R.id.view_hide).performClick()
        }
        rootView.findViewById<ImageView>(R.id.view_hide).setOnClickListener {
            // Example: the first tap sets true, switches to the up arrow and service_time_show
            // text, and hides the list. The second tap restores the down arrow and
            // service_time_hide text and shows the list.
            clickServiceTime = !clickServiceTime
            onExpansionToggled(clickServiceTime)
            if(!clickServiceTime){
                rootView.findViewById<RecyclerView>(R.id.rec_servoce_time).visibility=View.VISIBLE
            }else{
                rootView.findViewById<RecyclerView>(R.id.rec_servoce_time).visibility=View.GONE
            }
        }
    }

    fun onExpansionToggled(expanded: Boolean) {

        rootView.findViewById<ImageView>(R.id.view_hide).setImageResource(if(expanded) R.drawable.ic_arrow_drop_up_spn else R.drawable.ic_arrow_drop_donw_spn)
        rootView.findViewById<TextView>(R.id.tv_hide).setText(if(expanded) R.string.service_time_show else R.string.service_time_hide)
        // Rotates from 0 to 180 degrees on every toggle, whichever way it goes, alongside the
        // image swap.
        var rotate = ObjectAnimator.ofFloat(rootView.findViewById<ImageView>(R.id.view_hide), View.ROTATION_X, 0f, 180f).setDuration(500)
        rotate.start()
    }

    companion object {
        /**
         * Passed to setFrangment in onViewCreated.
         */
        val TAG: String = TeleConsultingtDoctorDetailScreen::class.java.simpleName
        /**
         * img may be null. putString then stores null and setValue leaves the img field unchanged.
         */
        fun newInstance(accountID: Int, img: String?): TeleConsultingtDoctorDetailScreen {
            val scTele = TeleConsultingtDoctorDetailScreen()
            val bundle = Bundle()
            bundle.apply {
                putInt(MsgProperties.TELE_ACCOUNT_ID, accountID)
                putString(MsgProperties.TELE_IMAGE, img)
            }
            scTele.arguments = bundle
            return scTele
        }
    }
}
