/*
 * Shows one pharmacy's detail page and starts paid consultations or drug orders with it. After the
 * view is created, the arguments are read, observers are attached and the detail request is sent.
 * The detail observer fills the page and then asks for the wallet balance. The wallet observer
 * passes that balance to vCallConnect, which wires the chat, Q&A, voice and video buttons. Each
 * button checks the service state, the pharmacy's online status and the coins before it opens a
 * screen. The paths through ListAddressScreen send an order request for the address the user
 * picks; that request carries either the call room id or the conversation id.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.PharmacyStoreScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionChat
import com.synerex.healthmate.screen.chat.datasource.common.enums.TypeService
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.ConversationListViewModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.BodyPharmacyDetailResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.ContactPharmacyItem
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.ScheduleItem
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.PrescripOrderScreen
import com.synerex.healthmate.screen.phase4.ListAddressScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleAddCreateQuestion
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen
import com.synerex.healthmate.screen.phase4.telemedicien.adapter.TimeScheduleAdapter
import com.synerex.healthmate.screen.phase4.telemedicien.model.ListTimeData
import com.synerex.healthmate.screen.phase4.telemedicien.model.ScheduleGroupTimeData
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VideoTwillioScreen
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VoiceTwillioScreen
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.GoogleMapUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.app.common.extensions.applicationContext
import com.twilio.conversations.app.common.extensions.lazyViewModel
import com.twilio.conversations.app.data.ConversationsClientWrapper
import org.koin.android.ext.android.inject

/**
 * Uses companyID for the detail, coin and order requests and receiveID for the question and call
 * screens; both come from newInstance or the arguments Bundle.
 */
class PharmacyStoreScreen : ScreenUnit(), PharmacyStoreContract.View {

    /**
     * Injected through Koin; its viewModel holds the LiveData for the pharmacy detail, the wallet
     * and the empty-data flag observed below.
     */
    internal val presenter : PharmacyStorePresenter by inject()
    /**
     * Only used by createConversations, which writes request parameters onto its shared viewModel
     * before each conversation request.
     */
    private val chatListPresenter : ChatListPresenter by inject()

    private lateinit var binding: PharmacyStoreScreenBinding
    /**
     * Stays null until the first detail response arrives, so the history and order buttons pass
     * null if tapped before that.
     */
    private var phamacytItem : DetailPharmacy? = null
    internal var companyID = 0
    internal var receiveID = 0
    /**
     * The two call screen fields are kept so innitCallBackCallScreen can attach stop-call
     * callbacks to the screen that intentCallScreen just created.
     */
    private var voiceTwillioScreen: VoiceTwillioScreen? = null
    private var videoTwillioScreen: VideoTwillioScreen? = null
    /**
     * Address picker opened by paymentPrescription and intentWaitcallerScreen; each call replaces
     * it with a new instance and new callbacks.
     */
    private var fgList : ListAddressScreen? = null
    private var chatlogTwilloScreen : ChatlogTwilloScreen? = null

    /**
     * Created on first use; createConversations uses it to join a conversation after one is
     * created with status 0.
     */
    val conversationListViewModel: ConversationListViewModel by lazyViewModel {
        injector.createConversationListViewModel(applicationContext, ConversationsClientWrapper.INSTANCE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pharmacy_store_screen, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values in the arguments win; the current field values, set by newInstance, are only the
        // fallback.
        arguments?.let {
            companyID = it.getInt("companyID", companyID)
            receiveID = it.getInt("receiveID", receiveID)
        }
        setFrangment(PharmacyStoreScreen::class.simpleName.toString(),binding.root)
        onBindView()
        // Observers are attached before initData sends the detail request, so the response has a
        // listener when it arrives.
        onBindObserve()
        initData()

    }
    /**
     * The progress bar shown here is hidden by the detail observer when the response comes back.
     */
    private fun initData(){
        showProgressbar()
        presenter.requestPharmacyDetail(requireView().findViewById<RelativeLayout>(R.id.onProgress),companyID,requireContext())
        setOnclickView()
        onClickViewServiceTime()
    }
    /**
     * Must run after intentCallScreen, because the callbacks attach only to call screens that
     * already exist. When a call screen reports a stop with true, an order is sent with the call's
     * roomId and the chosen address's accountInvoiceID. A null screen field means no callback is
     * attached to that screen.
     */
    internal fun innitCallBackCallScreen(addressShipping:BodyListAddressShipping) {
        voiceTwillioScreen?.callbackStopCall = {roomId,isTrue->
            if (isTrue){
                // accountInvoiceID is converted with toInt before it is sent; "Telemedicine" and 0
                // are passed as given, and the result lambda is left empty.
                presenter.requestPharmacyRequestOrder(requireContext(),companyID,addressShipping.accountInvoiceID.toInt(),roomId,"Telemedicine",0) { }
            }
        }
        videoTwillioScreen?.callbackStopCall = {roomId,isTrue->
            if (isTrue){
                presenter.requestPharmacyRequestOrder(requireContext(),companyID,addressShipping.accountInvoiceID.toInt(),roomId,"Telemedicine",0) { }
            }
        }
    }
    /**
     * The history and order buttons pass phamacytItem as it is at click time, not at the time the
     * listener was set.
     */
    private fun setOnclickView(){
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            goback(false)
        }
        requireView().findViewById<TextView>(R.id.tvCoin).setOnClickListener {
            IntentFragment(TeleBuyListCoinScreen.newInstance(""))
        }
        requireView().findViewById<RelativeLayout>(R.id.viewHistorySellDrugs).setOnClickListener {
            IntentFragment(PrescripOrderScreen.newInstance(companyID,phamacytItem))
        }
        requireView().findViewById<RelativeLayout>(R.id.viewOrderDrugs).setOnClickListener {
            IntentFragment(PrescripOrderListScreen.newInstance(companyID,phamacytItem))
        }
    }

    private fun onBindObserve() {

        presenter.viewModel.apply {
            // Each detail response fills the page, stores the detail and requests the wallet
            // balance, so the call buttons are only wired once the coins are known.
            respPhamacyDetail.observe(viewLifecycleOwner, { resp ->
                hideProgressbar()
               setDataStatusCall(resp)
                phamacytItem = resp.detailPharmacy
                presenter.requestCoinMywallet(requireContext())
                presenter.viewModel.apply {
                    // Clearing the old wallet observers first stops a repeated detail response
                    // from stacking wallet observers, each calling vCallConnect again.
                    respCoinMywallet.removeObservers(viewLifecycleOwner)
                    respCoinMywallet.observe(viewLifecycleOwner){ wallet ->
                        requireView().findViewById<TextView>(R.id.tvCoin).text = NumberUtil.comma(wallet.tankoonCoin?.toDouble() ?: 0.0)
                        val myCoin = wallet?.tankoonCoin ?: "0"
                        // Each wallet emission calls vCallConnect again, which replaces the click
                        // listeners so they compare against the latest balance.
                        vCallConnect(myCoin.toInt(),resp.detailPharmacy,resp.contactPharmacy)

                    }

                }

            })
        }
            // Maps the flag to showDataEmpty: true gives 0 and false gives 1.
            presenter.viewModel.dataEmptry?.observe(
                viewLifecycleOwner,
                Observer {
                    if (it) {
                        showDataEmpty(0)
                    } else {
                        showDataEmpty(1)
                    }
                }
            )

    }
    /**
     * Loads the font from assets each time and applies it to both the collapsed and the expanded
     * title, then sets the company name as the title.
     */
    private fun setCollapsing(consultantItem: BodyPharmacyDetailResp) {

        val font = Typeface.createFromAsset(context?.assets, "fonts/Prompt-Light.ttf")
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setCollapsedTitleTypeface(font)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setExpandedTitleTypeface(font)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setTitle(consultantItem.detailPharmacy?.nameCompany)
    }
    private fun onBindView() {
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }


    @SuppressLint("SetTextI18n")
    private fun setDataStatusCall(consultantItemDetail: BodyPharmacyDetailResp?){
        if (consultantItemDetail != null){
            requireView().findViewById<TextView>(R.id.tvPlacePharmacy).text = "${consultantItemDetail.detailPharmacy?.srcHomeNo}, ${consultantItemDetail.detailPharmacy?.districtSrc}, ${consultantItemDetail.detailPharmacy?.citySrc}, ${consultantItemDetail.detailPharmacy?.provinceSrc}, ${consultantItemDetail.detailPharmacy?.zipcodeSrc}"
            setCollapsing(consultantItemDetail)

            // The distance is filled in asynchronously once the current location is known. Missing
            // pharmacy coordinates default to 0.0. When getDistance2Postion returns null, the text
            // becomes "- " followed by the kilo string.
            GoogleMapUtil.getCurrentLocation(activityMain) { startLocation ->
                val loc2 = Location("gps")
                loc2.latitude = consultantItemDetail.detailPharmacy?.lat?.toDouble() ?: 0.0
                loc2.longitude = consultantItemDetail.detailPharmacy?.lng?.toDouble() ?: 0.0
                // view?. is used here because the callback can run after the view is gone; in that
                // case the text is skipped.
                view?.findViewById<TextView?>(R.id.tvDistance)?.apply {
                    this.text = GoogleMapUtil.getDistance2Postion(startLocation, loc2)?.toDouble()?.let {
                            distance ->
                        "${NumberUtil.comma(distance)} ${requireContext().getString(R.string.kilo)}"
                    } ?: "- ${requireContext().getString(R.string.kilo)}"
                }
            }

            // The image URL is the configured companyPath string followed directly by the picture
            // path; ImageUtil.imageDefualt options are applied.
            Glide.with(requireContext()).load("${ConfigShare.getShareConfig(ConfigShare.companyPath) as String}${consultantItemDetail.detailPharmacy?.picture}").apply(ImageUtil.imageDefualt).into(requireView().findViewById(R.id.imgProfilePharmacy))

            requireView().findViewById<TextView>(R.id.tvNamePharmacy).text = consultantItemDetail.detailPharmacy?.nameCompany
            // Consultant functions: 1 = Q&A, 2 = voice call, 3 = video call, 5 = chat
            val qaPharmacy = consultantItemDetail.contactPharmacy?.firstOrNull { it.consultantFunction == 1 }
            val voicePharmacy = consultantItemDetail.contactPharmacy?.firstOrNull { it.consultantFunction == 2 }
            val videoPharmacy = consultantItemDetail.contactPharmacy?.firstOrNull { it.consultantFunction == 3 }
            val messagePharmacy = consultantItemDetail.contactPharmacy?.firstOrNull { it.consultantFunction == 5 }

            // A missing contact passes price 0 and state 0, which setColorCoinConsualt shows as
            // close.
            setColorCoinConsualt(requireView().findViewById(R.id.txtVideoPrice),videoPharmacy?.price ?: 0,TypeService.VIDEO_CALL,videoPharmacy?.state ?: 0)
            setColorCoinConsualt(requireView().findViewById(R.id.txtQAPrice),qaPharmacy?.price ?: 0,TypeService.QA,qaPharmacy?.state ?: 0)
            setColorCoinConsualt(requireView().findViewById(R.id.txtVoicePrice),voicePharmacy?.price ?: 0,TypeService.CALL,voicePharmacy?.state ?: 0)
            setColorCoinConsualt(requireView().findViewById(R.id.txtMsgPrice),messagePharmacy?.price ?: 0,TypeService.CHAT,messagePharmacy?.state ?: 0)

            // The four blocks below swap each icon between its active and inactive drawable. For a
            // closed service, the price text is set to close again, as setColorCoinConsualt
            // already did.
            if (messagePharmacy?.state == 1){
                requireView().findViewById<ImageView>(R.id.callMessage).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_message_doctor))
            }else{
                requireView().findViewById<ImageView>(R.id.callMessage).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_message))
                requireView().findViewById<TextView>(R.id.txtMsgPrice).text = getString(R.string.close)
            }
            if (qaPharmacy?.state == 1){
                requireView().findViewById<ImageView>(R.id.callQA).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_qa_active))
            }else{
                requireView().findViewById<ImageView>(R.id.callQA).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_qa))
                requireView().findViewById<TextView>(R.id.txtQAPrice).text = getString(R.string.close)

            }
            if (voicePharmacy?.state == 1){
                requireView().findViewById<ImageView>(R.id.voiceCall).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_call_doctor))
            }else{
                requireView().findViewById<ImageView>(R.id.voiceCall).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_call_close))
                requireView().findViewById<TextView>(R.id.txtVoicePrice).text = getString(R.string.close)

            }
            if (videoPharmacy?.state == 1){
                requireView().findViewById<ImageView>(R.id.videoCall).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_videocall_doctor))
            }else{
                requireView().findViewById<ImageView>(R.id.videoCall).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_video_close))
                requireView().findViewById<TextView>(R.id.txtVideoPrice).text = getString(R.string.close)
            }

            // Values other than 0, 1 or 2, and null, leave the status dot and text unchanged.
            when (consultantItemDetail.detailPharmacy?.statusOnline) {
                0 -> {
                    requireView().findViewById<View>(R.id.checkSteate).setBackgroundResource(R.drawable.circle_red)
                    requireView().findViewById<TextView>(R.id.tvMsg).text = getString(R.string.txtoffline)
                }
                1 -> {
                    requireView().findViewById<View>(R.id.checkSteate).setBackgroundResource(R.drawable.circle_green)
                    requireView().findViewById<TextView>(R.id.tvMsg).text = getString(R.string.txtonline)
                }
                2 -> {
                    requireView().findViewById<View>(R.id.checkSteate).setBackgroundResource(R.drawable.circle_orange)
                    requireView().findViewById<TextView>(R.id.tvMsg).text = getString(R.string.status_busy)
                }
            }


            requireView().findViewById<TextView>(R.id.tvNamePharmacist).text = consultantItemDetail.detailPharmacy?.nameAdvisor
            requireView().findViewById<TextView>(R.id.tvDetail).text = consultantItemDetail.detailPharmacy?.detailCompany

            // A null schedule leaves the service-time section as the layout defines it; an empty
            // list hides it inside setAdapterTimeSchedule.
            if (consultantItemDetail.schedule != null){
                setAdapterTimeSchedule(consultantItemDetail.schedule!!)
            }

        }

    }
    /**
     * Chooses one of three displays. With state 1 and price 20, CHAT or QA shows "20" and the
     * others show "20 " plus per_minute, in coin color with a coin icon. With state 1 and price 0
     * it shows price_free. Any other state shows close; the last two have no icon.
     */
    fun setColorCoinConsualt(
        txt: TextView,
        price: Int,
        type: TypeService,
        state: Int
    ) {
        if (state == 1){
            if (price > 0){
                when (type) {
                    TypeService.CHAT, TypeService.QA -> {
                        txt.text = NumberUtil.comma(price.toDouble())
                    }
                    else -> {
                        txt.text = NumberUtil.comma(price.toDouble()) + " " + getString(R.string.per_minute)
                    }
                }
                txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.coin))
                txt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(),R.drawable.ic_coin_sm10), null, null, null);

            }
            else{
                txt.text = getString(R.string.price_free)
                txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_catequestion))
                txt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            }
        }else{
            txt.text = getString(R.string.close)
            txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_catequestion))
            txt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }
    /**
     * myCoin is captured in every listener at the moment this runs. A button whose contact is
     * missing or whose state isn't 1 does nothing when tapped. Each check compares myCoin with the
     * contact's price, where a null price counts as 0.
     */
    fun vCallConnect(myCoin: Int,detail : DetailPharmacy?, consultantItemDetail : ArrayList<ContactPharmacyItem>?){
        val qaPharmacy = consultantItemDetail?.firstOrNull { it.consultantFunction == 1 }
        val voicePharmacy = consultantItemDetail?.firstOrNull { it.consultantFunction == 2 }
        val videoPharmacy = consultantItemDetail?.firstOrNull { it.consultantFunction == 3 }
        val messagePharmacy = consultantItemDetail?.firstOrNull { it.consultantFunction == 5 }
        requireView().findViewById<LinearLayout>(R.id.layoutMessageChat).setOnClickListener {
            Logging.e("sliver","DetailScreen video GetOnlineUser")

            // The chat path first creates a conversation with status 1, which isn't joined. In the
            // callback it checks coins, then goes to createChatInit if the pharmacy is online, or
            // to createChatOffile (a confirmation first) otherwise. Too few coins leads to
            // buycoin.
            if (messagePharmacy?.state == 1){
                detail?.apply {
                    hideProgressbar()
                    // createConversations shows the progress bar again; it is hidden only by the
                    // later dialogs or on failure.
                    createConversations(1,detail) { dataCheck ->
                        if (myCoin >= (messagePharmacy.price ?: 0)){
                            if (statusOnline == 1){
                                createChatInit(dataCheck,detail,messagePharmacy)
                            }else{
                                createChatOffile(dataCheck,detail,messagePharmacy)
                            }
                        }else{
                            hideProgressbar()
                            buycoin()
                        }
                    }
                }

            }

        }

        // Q&A checks coins before the online status: enough coins and online opens the question
        // screen at once, while offline asks for confirmation first. Too few coins offers the coin
        // store.
        requireView().findViewById<LinearLayout>(R.id.layoutQA).setOnClickListener {
            qaPharmacy?.let {
                if (it.state == 1){
                    if (myCoin >= (qaPharmacy.price?:0)){
                        if (detail?.statusOnline == 1){
                            IntentFragment(TeleAddCreateQuestion.newInstance(receiveID))
                        }else{
                            DialogBase(requireContext()).DialogYesNo(getString(R.string.excume),getString(R.string.consult_offline),object : DialogBase.OnClickDialog{
                                override fun onClickPositive() {
                                    IntentFragment(TeleAddCreateQuestion.newInstance(receiveID))
                                }

                                override fun onClickNegative() {
                                }
                            })
                        }


                    }else {
                        DialogBase(requireContext()).DialogYesNo(getString(R.string.excume),getString(R.string.coins_is_zero),object : DialogBase.OnClickDialog{
                            override fun onClickPositive() {
                                IntentFragment(TeleBuyListCoinScreen.newInstance(""))
                            }

                            override fun onClickNegative() {
                            }
                        })
                    }

                }
            }
        }

        // Video checks the online status before coins, so a pharmacy that isn't online (including
        // busy, 2) gets the consult_busy dialog whatever the balance. Type 2 selects the video
        // call.
        requireView().findViewById<LinearLayout>(R.id.layoutVideoCall).setOnClickListener {
            Logging.e("sliver","DetailScreen video GetOnlineUser")
            videoPharmacy?.apply {
                if (this.state == 1){
                    if (detail?.statusOnline == 1){
                        if (myCoin >= (this.price?:0)){
                            intentWaitcallerScreen(detail,2)
                        }else{
                            DialogBase(requireContext()).DialogYesNo(getString(R.string.excume),getString(R.string.coins_is_zero),object : DialogBase.OnClickDialog{
                                override fun onClickPositive() {
                                    IntentFragment(TeleBuyListCoinScreen.newInstance(""))
                                }

                                override fun onClickNegative() {
                                }
                            })
                        }
                    }else{
                        DialogBase(requireContext()).DialogSimple(getString(R.string.excume),getString(R.string.consult_busy),null)
                    }

                }
            }
        }
        // Same rules as the video button, but type 1 selects the voice call screen.
        requireView().findViewById<LinearLayout>(R.id.layoutCallPhone).setOnClickListener {
            Logging.e("sliver","DetailScreen voice GetOnlineUser")
            voicePharmacy?.apply {
                if (this.state == 1){
                    if (detail?.statusOnline == 1){
                        if (myCoin >= (this.price?:0)){
                            intentWaitcallerScreen(detail,1)
                        }else{
                            DialogBase(requireContext()).DialogYesNo(getString(R.string.excume),getString(R.string.coins_is_zero),object : DialogBase.OnClickDialog{
                                override fun onClickPositive() {
                                    IntentFragment(TeleBuyListCoinScreen.newInstance(""))
                                }

                                override fun onClickNegative() {
                                }
                            })
                        }
                    }else{
                        DialogBase(requireContext()).DialogSimple(getString(R.string.excume),getString(R.string.consult_busy),null)
                    }

                }
            }
        }


    }

    /**
     * Asks the user to confirm, then opens the coin store; the negative button does nothing.
     */
    internal fun buycoin(){
        DialogBase(requireContext()).DialogYesNo(getString(R.string.excume),getString(R.string.coins_is_zero),object : DialogBase.OnClickDialog{
            override fun onClickPositive() {
                IntentFragment(TeleBuyListCoinScreen.newInstance(""))
            }

            override fun onClickNegative() {
            }
        })
    }
    /**
     * Yes charges dataCheck.coinChat and goes through paymentPrescription, which orders to an
     * address. No charges the chat contact's price and creates a joined conversation (status 0)
     * before opening the chat. Cancel only hides the progress bar.
     */
    internal fun createChatInit(dataCheck:GetConversationBODY,detail : DetailPharmacy,chat:ContactPharmacyItem){
        DialogBase(requireContext()).Dialog3btn(getString(R.string.order_medicine),
            getString(R.string.detail_order_phamacy),object : DialogBase.OnClickDialog3Btn{
                override fun onClickYes() {
                    hideProgressbar()
                    DialogBase(requireContext()).DialogCoinPX(getString(R.string.chat),getString(R.string.start_case_detail),dataCheck.coinChat.toString(),object : DialogBase.OnClickDialog{
                        override fun onClickPositive() {
                            paymentPrescription(detail,dataCheck)
                        }

                        override fun onClickNegative() {
                        }
                    })
                }

                override fun onClickNo() {
                    hideProgressbar()
                    DialogBase(requireContext()).DialogCoinPX(getString(R.string.chat),getString(R.string.start_case_detail),chat.price.toString(),object : DialogBase.OnClickDialog{
                        override fun onClickPositive() {
                            createConversations(0, detail) { body ->
                                crateChat(detail, body)
                            }
                        }

                        override fun onClickNegative() {
                        }
                    })
                }

                override fun onClickCancel() {
                    hideProgressbar()
                }
            })
    }
    /**
     * Used when the pharmacy isn't online: once the user confirms, the same three-way choice as
     * for an online pharmacy is shown.
     */
    internal fun createChatOffile(dataCheck:GetConversationBODY,detail : DetailPharmacy,chat:ContactPharmacyItem){
       DialogBase(requireContext()).DialogYesNo(getString(R.string.excume),getString(R.string.consult_offline_chat),object : DialogBase.OnClickDialog{
            override fun onClickPositive() {
                createChatInit(dataCheck,detail,chat)
            }

            override fun onClickNegative() {

            }
        })
    }

    /**
     * Opens the address picker. Backing out of the picker calls goback. Picking an address creates
     * a joined conversation and sends an order with that conversation id (an empty string if it is
     * null), then opens the chat.
     */
    internal fun paymentPrescription(detail: DetailPharmacy,chat:GetConversationBODY){
        fgList = ListAddressScreen.newInstance("",true)
        fgList?.callbackFragment = {
            goback(false)
        }
        fgList?.let {
            it.callbackAddress = { address ->
                createConversations(0, detail) { body ->
                    presenter.requestPharmacyRequestOrder(requireContext(),companyID,address.accountInvoiceID.toInt(),body.conversation ?: "","Telemedicine",0) { }
                    crateChat(detail, body)
                }
            }
        }
        IntentFragment(fgList)
    }
    /**
     * The chat screen is built at once, but opening it and hiding the progress bar happen inside
     * UpdateUI, which also receives 6000.
     */
    internal fun crateChat(detail: DetailPharmacy,dataCreate : GetConversationBODY){
        chatlogTwilloScreen = ChatlogTwilloScreen.newInstance(dataCreate,detail,true)
        UpdateUI({
            IntentFragment(chatlogTwilloScreen)
            hideProgressbar()

        },6000)
    }
    /**
     * Nothing opens unless both picture and nameCompany are non-null. Type 1 opens voice, type 2
     * opens video, and any other type opens nothing. The screen is stored in its field so
     * innitCallBackCallScreen can reach it.
     */
    fun intentCallScreen(detail: DetailPharmacy?,type : Int){
        detail?.apply {
            this.picture?.let { picture ->
                this.nameCompany?.let { nameCompany ->
                    when(type){
                        1 ->{
                            voiceTwillioScreen = VoiceTwillioScreen.newInstance(receiveID,type,picture,nameCompany, MsgProperties.PHARMACY)
                            IntentFragment(voiceTwillioScreen)

                        }
                        2->{
                            videoTwillioScreen = VideoTwillioScreen.newInstance(receiveID,type,picture,nameCompany, MsgProperties.PHARMACY)
                            IntentFragment(videoTwillioScreen)

                        }
                    }
                }
            }
        }
    }
    /**
     * staffID, flagCall and statusCall are written on the shared chat view model before the
     * request, so each request uses the values set just before it. Status 0 also joins the new
     * conversation. cb runs only on SUCCESS with a non-null BODY, and the progress bar stays
     * visible for cb to hide. Failure hides it and shows an error dialog.
     */
    fun createConversations(status : Int, data: DetailPharmacy, cb: (GetConversationBODY) -> Unit) {
        showProgressbar()
        chatListPresenter.viewModel.staffID = data.accountId ?:0
        chatListPresenter.viewModel.flagCall = ActionChat.PHAMACY.value
        chatListPresenter.viewModel.statusCall = status
        chatListPresenter.requestCreateConversation {
            if (it.status == Status.SUCCESS) {

                it.data?.BODY?.let {
                    if (status == 0 ){
                        it.conversation?.let {
                            conversationListViewModel.joinConversation(it)
                        }
                    }

                    cb(it)
                }
            }else{
                hideProgressbar()
                DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api139),null)
            }
        }
    }

    /**
     * Yes opens the address picker; picking an address opens the call screen and attaches the
     * stop-call order callback. No opens the call with no order callback. Cancel does nothing.
     */
    fun intentWaitcallerScreen(detail: DetailPharmacy?, type: Int) {
        DialogBase(requireContext()).Dialog3btn(getString(R.string.order_medicine),
            getString(R.string.detail_order_phamacy),object : DialogBase.OnClickDialog3Btn{
                override fun onClickYes() {
                    fgList = ListAddressScreen.newInstance("",true)
                    fgList?.let {
                        it.callbackFragment = {
                            goback(false)
                        }
                    }
                    fgList?.let {
                        it.callbackAddress = { address ->
                            intentCallScreen(detail,type)
                            innitCallBackCallScreen(address)
                        }
                    }
                    IntentFragment(fgList)
                }

                override fun onClickNo() {
                    intentCallScreen(detail,type)
                }

                override fun onClickCancel() {
                }
            })

    }

    /**
     * An empty list hides the section. Otherwise the items are grouped by dayofweekId, and each
     * group keeps its items in input order as ListTimeData. Example: two items for day 1
     * (09:00–12:00, 13:00–17:00) become one group with two time ranges. The groups are then sorted
     * by id.
     */
    private fun setAdapterTimeSchedule(schedule : ArrayList<ScheduleItem>){
        if (schedule.size <= 0){
            requireView().findViewById<View?>(R.id.lineServiceTime).visibility = View.GONE
            requireView().findViewById<RelativeLayout?>(R.id.viewServiceTime).visibility = View.GONE
        }else{
            requireView().findViewById<View?>(R.id.lineServiceTime).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout?>(R.id.viewServiceTime).visibility = View.VISIBLE
            val groupedData = mutableListOf<ScheduleGroupTimeData>()
            val groupedByDayofweekId = schedule.groupBy { it.dayofweekId }
            for ((dayofweekId, items) in groupedByDayofweekId) {
                val listTime = ArrayList<ListTimeData>()
                // After the loop, objData holds the group's last item, whose Thai and English
                // short names label the group; the initial empty ListTimeData is always replaced,
                // because groupBy never yields an empty group.
                var objData = ListTimeData()
                for (item in items) {
                    objData = ListTimeData(item.startTime, item.endTime, item.shortNameTh, item.shortNameEn)
                    listTime.add(objData)
                }

                val groupData = ScheduleGroupTimeData(dayofweekId, listTime,objData.short_name_th, objData.short_name_en)
                groupedData.add(groupData)
            }

           val dataSchedule = groupedData.sortedBy { it.id }.toMutableList()
            val setAdapterTime = requireView().findViewById<RecyclerView>(R.id.recServoceTime)
            setAdapterTime.layoutManager = LinearLayoutManager(requireContext())
            val adapter =  TimeScheduleAdapter(dataSchedule)
            setAdapterTime.adapter = adapter

        }

    }
    /**
     * false at start matches a visible list; each tap on the arrow flips it, so the first tap
     * hides the list.
     */
    private var clickServiceTime = false
    fun onClickViewServiceTime(){

        // Tapping the title reuses the arrow's listener, so both toggle the same state.
        requireView().findViewById<TextView>(R.id.tvTitleServicetime).setOnClickListener{
            requireView().findViewById<ImageView>(R.id.viewHide).performClick()
        }

        requireView().findViewById<ImageView>(R.id.viewHide).setOnClickListener {
            clickServiceTime =  !clickServiceTime
            onExpansionToggled(clickServiceTime)
            if(!clickServiceTime){
                requireView().findViewById<RecyclerView>(R.id.recServoceTime).visibility = View.VISIBLE
            }else{
                requireView().findViewById<RecyclerView>(R.id.recServoceTime).visibility = View.GONE
            }
        }


    }
    /**
     * The icon is chosen from expanded, but the animation always rotates the arrow from 0 to 180
     * degrees on the X axis over 500, in both directions.
     */
    fun onExpansionToggled(expanded: Boolean) {

        requireView().findViewById<ImageView>(R.id.viewHide)
            .setImageResource(if (expanded) R.drawable.ic_arrow_drop_up_spn else R.drawable.ic_arrow_drop_donw_spn)
        ObjectAnimator.ofFloat(
            requireView().findViewById<ImageView>(R.id.viewHide),
            View.ROTATION_X,
            0f,
            180f
        ).setDuration(500).start()



    }

    companion object{
        /**
         * Both ids are stored on the fragment's fields and in the arguments Bundle, which restores
         * them when the fragment is recreated.
         */
        fun newInstance(companyID_:Int,receiveId:Int) :PharmacyStoreScreen{
            // The fields set here take effect at once; the Bundle copy is what onViewCreated reads
            // back.
            val f = PharmacyStoreScreen()
            val args = Bundle()
            f.companyID =  companyID_
            f.receiveID =  receiveId
            args.putInt("companyID", companyID_)
            args.putInt("receiveID", receiveId)
            f.arguments = args
            return f

        }
    }

}
