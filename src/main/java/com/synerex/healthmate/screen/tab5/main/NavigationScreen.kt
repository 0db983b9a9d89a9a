/*
 * Fragment behind the fifth tab's menu page. It shows the user's picture and name, opens a new
 * screen for each menu row or icon tap, and switches small dot badges for the cart, the Q&A
 * mailbox and four order states. Account detail from accountDetailAPI is kept in
 * modelAccountDetail. A header tap passes it to ProfileScreen, but only after checkAccountAPI
 * allows it. Badge data comes from a NavigationViewmodel shared with the host activity:
 * checkCastFlag and checkFlagQA request and observe it, and each Q&A result then starts
 * onCheckStutusShipment. The host activity must implement SelectLanguageListener, because a
 * language choice is only reported to it.
 */
package com.synerex.healthmate.screen.tab5.main

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.OTPActivity
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AccountDetailBody
import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.MainOrderListScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleAdvisorQuestionListScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyCoinHistoryScreen
import com.synerex.healthmate.screen.tab5.screen.ListNotifyHealthScreen
import com.synerex.healthmate.screen.tab5.screen.PolicyListScreen
import com.synerex.healthmate.screen.tab5.screen.ProfileScreen
import com.synerex.healthmate.screen.tab5.screen.WebViewScreen
import com.synerex.healthmate.screen.tab5.viewmodel.NavigationViewmodel
import com.synerex.healthmate.util.BottomDialog
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.helper.LocaleHelper
import com.synerex.healthmate.util.listener.SelectLanguageListener
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Every clickable row and icon registers this fragment as its listener, so one onClick handles
 * them all by matching the tapped view.
 */
class NavigationScreen : ScreenUnit(), View.OnClickListener {

    val TAG = NavigationScreen::class.simpleName

    lateinit var rootView: View
    lateinit var dialog: DialogBase
    /**
     * Set only when getAccountDetailAPI returns a non-null body. It stays null before that, and a
     * null here is passed unchanged to ProfileScreen if the header is tapped first.
     */
    var modelAccountDetail: AccountDetailBody? = null
    /**
     * Expanded state of the service-time section. It starts false (collapsed) and is flipped
     * before each redraw in onClickViewServiceTime.
     */
    var clickPolicyShow = false
    lateinit var imgProfile: ImageView
    lateinit var tvName: TextView
    lateinit var viewHeader: View
    /**
     * Filled in onAttach from the host context. Only the language bottom sheet calls it.
     */
    var selectLanguageListener: SelectLanguageListener? = null

    companion object {
        /**
         * Stores typeBd in the arguments under MsgProperties.PERSON_TYPE. This class does not read
         * that argument back.
         */
        fun newInstance(typeBd: String): NavigationScreen {
            val args = Bundle()
            args.putString(MsgProperties.PERSON_TYPE, typeBd)
            val fragment = NavigationScreen()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.sc_navigation, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(NavigationScreen::class.simpleName.toString(), rootView)
        // setValue looks up views in rootView, so it must run after onCreateView has assigned it.
        setValue()
    }

    private fun setValue() {
        // The lateinit dialog field is assigned here. API callbacks that show errors through it
        // depend on setValue having run first.
        dialog = DialogBase(requireContext())
        viewHeader = rootView.findViewById(R.id.viewProfile)
        imgProfile = rootView.findViewById(R.id.img_profile)
        tvName = rootView.findViewById(R.id.tv_name)

        // setCompornent attaches a listener to viewHeader, so it runs after the lookups above.
        setCompornent()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the profile and badges each time the screen returns to the foreground, so
        // changes made in screens opened from here show up on return.
        getAccountDetailAPI()
        checkCastFlag()
        checkFlagQA()
    }

    private fun setCompornent() {
        val params: MutableMap<Any, Any> = HashMap()

        // Each registration points at this fragment, and onClick tells the views apart by
        // comparing them with the same id lookups.
        rootView.findViewById<RelativeLayout>(R.id.viewPolicy).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.viewManual).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.viewContact).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.viewLogout).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.viewMore).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.viewLanguage).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.img_chat).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.viewTeleHistory).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.img_card).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.img_mail_box).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.layoutOutstanding).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.layoutShipment).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.layoutOutDelivery).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.layoutHistory).setOnClickListener(this)
        getAccountDetailAPI()
        checkCastFlag()
        checkFlagQA()
        // Attaches the expand/collapse listener for the service-time section. It is wired
        // separately from onClick.
        onClickViewServiceTime()

        // The progress bar shown here is hidden again in every success, rejection and error branch
        // of checkAccountAPI.
        viewHeader.setOnClickListener {
            showProgressbar()
            checkAccountAPI()
        }
    }

    private fun getAccountDetailAPI() {
        // The body is cast to AccountDetailModel, and head.errorCode is turned into an Int; only 0
        // counts as success. Any other code shows the error_api50 dialog. A network error is only
        // logged, so the previous picture and name stay on screen.
        val apiCompositeDisposable = APIService.instance.accountDetailAPI()
            .subscribe({ response ->
                val modelMerchant = response.body() as AccountDetailModel
                if (modelMerchant.head!!.errorCode.toInt() == 0) {
                    val detail = modelMerchant.body
                    setObject(detail)
                } else {

                    dialog.DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api50), null
                    )
                }

            }, { throwable ->
                Logging.e(TAG + "Respond error", throwable.toString())

            })

        callApi(apiCompositeDisposable)
    }

    private fun checkAccountAPI() {
        // On errorCode 0 it decides on body.active. When active is null or nonzero (for example
        // 1), ProfileScreen opens with the stored account detail and true. When active is 0, a
        // register_first dialog is shown instead. A nonzero errorCode shows error_api58, and a
        // failed call shows error_api59.
        val apiCompositeDisposable = APIService.instance.checkAccountAPI()
            .subscribe({ response ->
                val modelMerchant = response.body() as CheckAccountModel
                if (modelMerchant.head!!.errorCode.toInt() == 0) {
                    val active = modelMerchant.body!!.active
                    if (active != null) {
                        if (active != 0) {
                            getActivityMain().startNewActivity(
                                TabFiveContainActivity::class.java,
                                ProfileScreen.newInstance(modelAccountDetail, true)
                            )
                            hideProgressbar()

                        } else {
                            hideProgressbar()
                            // A new local DialogBase shadows the dialog field in this branch only.
                            val dialog = DialogBase(requireContext())

                            dialog.DialogSimple(
                                getString(R.string.noti_alert),
                                getString(R.string.register_first),
                                object : DialogBase.OnClickDialogSimple {
                                    // OK has no follow-up action here.
                                    override fun onClickOK() {
                                    }
                                }
                            )
                        }

                    } else {
                        getActivityMain().startNewActivity(
                            TabFiveContainActivity::class.java,
                            ProfileScreen.newInstance(modelAccountDetail, true)
                        )
                        hideProgressbar()
                    }

                } else {
                    hideProgressbar()
                    dialog.DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api58), null
                    )
                }

            }, { throwable ->
                hideProgressbar()
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api59), object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {

                        }

                    }
                )
            })

        callApi(apiCompositeDisposable)
    }

    /**
     * A null body is ignored, which leaves the last picture and name in place. The image address
     * is the stored accountProfilePathImage string joined directly to pictureName, with no
     * separator added. The stored path must therefore end in its own separator, and it must be
     * stored as a String or the cast throws.
     */
    private fun setObject(obj: AccountDetailBody?) {
        if (obj != null) {

            modelAccountDetail = obj

            Glide.with(requireContext())
                .load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String + (obj.pictureName))
                .apply(ImageUtil.getImageCirclePartientProfile())
                .into(imgProfile)

            // The name is written only when both name and surename are non-empty. For example,
            // "Anna" with an empty surename leaves tvName's earlier text unchanged.
            if (obj.name != null && obj.name != "" && obj.surename != null && obj.surename != "") {
                tvName.text = obj.name + " " + obj.surename
            }

        }
    }

    override fun onClick(v: View?) {
        // Each branch compares v with a fresh findViewById result. That lookup returns the same
        // view object that got the listener, so the match succeeds. Views with no branch are
        // ignored.
        when (v) {

            rootView.findViewById<RelativeLayout>(R.id.viewManual) -> {
                getActivityMain().startNewActivity(
                    TabFiveContainActivity::class.java,
                    WebViewScreen.newInstance(
                        ConfigShare.getShareConfig(ConfigShare.manual) as String
                    )
                )
            }

            rootView.findViewById<RelativeLayout>(R.id.viewPolicy) -> {
                getActivityMain().startNewActivity(
                    TabFiveContainActivity::class.java,
                    PolicyListScreen.newInstance(
                        ""
                    )
                )
            }

            rootView.findViewById<RelativeLayout>(R.id.viewContact) -> {
                // The call-center dialog is built with the host activity rather than this
                // fragment's context.
                dialog.DialogCallcenter(getActivityMain())
            }

            rootView.findViewById<RelativeLayout>(R.id.viewLanguage) -> {
                val mBottomDialog = BottomDialog(requireContext(), 0, true)
                val mViewDialog =
                    LayoutInflater.from(requireContext()).inflate(R.layout.dialog_language, null, false)

                val layoutEng = mViewDialog.findViewById<View>(R.id.LayoutEnglish) as LinearLayout
                val imgLanguageEng: ImageView =
                    mViewDialog.findViewById<View>(R.id.imglanguageEng) as ImageView

                val imgLanguageTh: ImageView =
                    mViewDialog.findViewById<View>(R.id.imglanguageThai) as ImageView
                val layoutThai = mViewDialog.findViewById<View>(R.id.LayoutThai) as LinearLayout
                // Only "en" and "th" get a check mark. For any other language, both icons keep
                // their layout visibility and image.
                LocaleHelper.getLocale(requireContext())
                Logging.e("LocaleHelper", LocaleHelper.getLocale(requireContext()).getLanguage())
                if (LocaleHelper.getLocale(requireContext()).getLanguage()
                        .equals("en")
                ) {
                    imgLanguageEng.setVisibility(View.VISIBLE)
                    imgLanguageTh.setVisibility(View.INVISIBLE)
                    imgLanguageEng.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_true_email
                        )
                    )
                } else if (LocaleHelper.getLocale(
                        requireContext()
                    ).getLanguage().equals("th")
                ) {
                    imgLanguageEng.setVisibility(View.INVISIBLE)
                    imgLanguageTh.setVisibility(View.VISIBLE)
                    imgLanguageTh.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_true_email
                        )
                    )
                }

                // English is reported as 1 and Thai as 2. This screen does not change the locale
                // itself; it only informs the host and closes the sheet.
                layoutEng.setOnClickListener {
                    selectLanguageListener?.onItemClick(1)
                    mBottomDialog.dismiss()
                }

                layoutThai.setOnClickListener {

                    selectLanguageListener?.onItemClick(2)
                    mBottomDialog.dismiss()
                }

                mBottomDialog.setContentView(mViewDialog)
                mBottomDialog.show()
            }

            rootView.findViewById<RelativeLayout>(R.id.viewMore) -> {
                getActivityMain().startNewActivity(
                    TabFiveContainActivity::class.java,
                    ListNotifyHealthScreen.newInstance(
                        ""
                    )
                )
            }

            rootView.findViewById<RelativeLayout>(R.id.viewTeleHistory) -> {
                getActivityMain().startNewActivity(
                    TabFiveContainActivity::class.java,
                    TeleBuyCoinHistoryScreen.newInstance(
                        0
                    )
                )
            }

            rootView.findViewById<ImageView>(R.id.img_card) -> {
                // Both counts must be stored in shared config as Int, or the cast throws before
                // navigation.
                val productCount :Int = ConfigShare.getShareConfig(ConfigShare.productCount) as Int
                val serviceCount :Int = ConfigShare.getShareConfig(ConfigShare.serviceCount) as Int
                // The cart opens inside TabOneContainActivity, unlike the other destinations here,
                // which use TabFiveContainActivity.
                getActivityMain().startNewActivity(
                    TabOneContainActivity::class.java,
                    MainCartPagerScreen.newInstance(productCount,serviceCount)
                )

            }

            rootView.findViewById<ImageView>(R.id.img_mail_box) -> {
                getActivityMain().startNewActivity(
                    TabFiveContainActivity::class.java,
                    TeleAdvisorQuestionListScreen.newInstance(
                        ConfigShare.getShareConfig(
                            ConfigShare.accountId
                        ) as Int, true
                    )
                )
            }

            // The four order rows each open MainOrderListScreen with a status constant. Their
            // badge dots are set in onCheckStutusShipment.
            rootView.findViewById<LinearLayout>(R.id.layoutOutstanding) -> {
                getActivityMain().startNewActivity(
                    TabFiveContainActivity::class.java,
                    MainOrderListScreen.newInstance(MsgProperties.PAYOUT_STATUS)
                )
            }


            rootView.findViewById<LinearLayout>(R.id.layoutShipment) -> {
                getActivityMain().startNewActivity(
                    TabFiveContainActivity::class.java,
                    MainOrderListScreen.newInstance(MsgProperties.PENDING_COMPANY)
                )
            }

            rootView.findViewById<LinearLayout>(R.id.layoutOutDelivery) -> {
                getActivityMain().startNewActivity(
                    TabFiveContainActivity::class.java,
                   MainOrderListScreen.newInstance(MsgProperties.REQUEST_STATUS)
                )
            }

            rootView.findViewById<LinearLayout>(R.id.layoutHistory) -> {
                getActivityMain().startNewActivity(
                    TabFiveContainActivity::class.java,
                    MainOrderListScreen.newInstance(MsgProperties.FINISH_STATUS)
                )
            }

            rootView.findViewById<RelativeLayout>(R.id.viewLogout) -> {
                // Logout runs only on the positive button; the negative handler does nothing.
                val dialog = DialogBase(requireContext())

                dialog.DialogYesNo(
                    getString(R.string.logout),
                    getString(R.string.logout_confirm),
                    object : DialogBase.OnClickDialog {
                        override fun onClickPositive() {
                            getLogoutAPI()
                        }

                        override fun onClickNegative() {
                        }
                    }
                )
            }

        }
    }



    fun onClickViewServiceTime() {
        // Each tap flips clickPolicyShow first, then sets the arrow and visibility from the new
        // value. From collapsed, one tap makes the flag true and shows viewItemPolicy; the next
        // tap hides it.
        rootView.findViewById<RelativeLayout>(R.id.viewPolicyShow).setOnClickListener {
            clickPolicyShow = !clickPolicyShow
            onExpansionToggled(clickPolicyShow)
            if (!clickPolicyShow) {

                rootView.findViewById<RelativeLayout>(R.id.viewItemPolicy)
                    .setVisibility(View.GONE)

            } else {
                rootView.findViewById<RelativeLayout>(R.id.viewItemPolicy)
                    .setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Picks the arrow icon from the new state, then rotates the same ImageView around X from 0 to
     * 180 degrees over 500 ms.
     */
    fun onExpansionToggled(expanded: Boolean) {
        val drawableResource =
            if (expanded) R.drawable.ic_arrow_drop_donw_spn else R.drawable.ic_arrow_drop_up_spn

        rootView.findViewById<ImageView>(R.id.img_hide).setImageResource(drawableResource)

        val reduceAnimation = ObjectAnimator.ofFloat(
            rootView.findViewById<ImageView>(R.id.img_hide),
            View.ROTATION_X,
            0f, 180f
        ).setDuration(500)
        reduceAnimation.start()
    }

    private fun getLogoutAPI() {

        // The raw response body is read as a string and passed to JsonUtil.getErrorCode. A missing
        // body, missing result or missing code all leave codeError null, and null is treated as a
        // failure.
        val apiCompositeDisposable = APIService.instance.requestLogout()
            .subscribe({ response ->
                val returnData = response?.body()
                val returnOTP = JsonUtil.instance.getErrorCode(returnData?.string())
                val codeError = returnOTP?.errorCode?.toInt()

                if (codeError != null && codeError == 0) {
                    // On success the host activity is finished, the phone number, account id,
                    // login flag and active code are removed from shared config, and OTPActivity
                    // is started.
                    getActivityMain().finish()
                    ConfigShare.removeShareConfig(ConfigShare.phoneNumber)
                    ConfigShare.removeShareConfig(ConfigShare.accountId)
                    ConfigShare.removeShareConfig(ConfigShare.loginSuccess)
                    ConfigShare.removeShareConfig(ConfigShare.codeActive)

                    startActivity(Intent(context, OTPActivity::class.java))


                } else {
                    dialog.DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api52), object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {
                            }
                        }
                    )
                }
            }, {

                // A failed request shows error_api53 and keeps the user logged in.
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api53), object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    }
                )

            })

        callApi(apiCompositeDisposable)
    }

    /**
     * Asks the view model for order status, then observes newsData. Each of the four flags
     * switches one dot: outstanding, shipping, out for delivery and history. Each flag is
     * force-unwrapped, so a null flag throws inside the observer. Errors from this request are
     * observed but not shown.
     */
    fun onCheckStutusShipment() {
        viewModel.requestAppointMent()
        viewModel.newsData.observe(viewLifecycleOwner, { shipment ->
            val flag: Boolean = shipment.flagOutstanding!!
            if (flag) {
                rootView.findViewById<View>(R.id.dotOutstanding).setVisibility(View.VISIBLE)
            } else {
                rootView.findViewById<View>(R.id.dotOutstanding).setVisibility(
                    View.GONE
                )
            }
            val flagShipment: Boolean = shipment.flagShipment!!
            if (flagShipment) {
                rootView.findViewById<View>(R.id.dotShipping).setVisibility(View.VISIBLE)
            } else {
                rootView.findViewById<View>(R.id.dotShipping).setVisibility(
                    View.GONE
                )
            }
            val flagOutofDerivery: Boolean = shipment.flagOutofDerivery!!
            if (flagOutofDerivery) {
                rootView.findViewById<View>(R.id.dotTransing).setVisibility(View.VISIBLE)
            } else {
                rootView.findViewById<View>(R.id.dotTransing).setVisibility(
                    View.GONE
                )
            }
            val flagHistory: Boolean = shipment.flagHistory!!
            if (flagHistory) {
                rootView.findViewById<View>(R.id.dotHostory).setVisibility(View.VISIBLE)
            } else {
                rootView.findViewById<View>(R.id.dotHostory).setVisibility(
                    View.GONE
                )
            }
        })

        viewModel.error.observe(viewLifecycleOwner, {
        })
    }

    /**
     * Asks for the cart flag and shows dot_cart only while the emitted value is true.
     */
    fun checkCastFlag() {
        viewModel.requestShowCart()
        viewModel.newsDataCast.observe(viewLifecycleOwner, { flag ->
            if (flag) {
                rootView.findViewById<View>(R.id.dot_cart).setVisibility(View.VISIBLE)
            } else {
                rootView.findViewById<View>(R.id.dot_cart).setVisibility(
                    View.GONE
                )
            }
        })
        // A cart flag error shows error_api89 in a new dialog, not in the shared dialog field.
        viewModel.errorCast.observe(viewLifecycleOwner, {
            DialogBase(requireContext()).DialogSimple(
                this.getString(R.string.noti_alert),
                this.getString(R.string.error_api89), null
            )

        })

    }

    /**
     * Asks for the "new Q&A" flag and switches dot_mail_tele from it.
     */
    fun checkFlagQA() {
        viewModel.requesListQAQuestionsListsFlagNew()
        viewModel.newsFlagQA.observe(viewLifecycleOwner, { flag ->
            if (flag) {
                rootView.findViewById<View>(R.id.dot_mail_tele).setVisibility(View.VISIBLE)
            } else {
                rootView.findViewById<View>(R.id.dot_mail_tele).setVisibility(
                    View.GONE
                )
            }
            // The order-status request starts only from here, after a Q&A flag arrives. If
            // errorFlagQA fires instead, no order-status request is made on this path.
            onCheckStutusShipment()
        })

        // A Q&A flag error shows error_api93 in a new dialog.
        viewModel.errorFlagQA.observe(viewLifecycleOwner, {
            DialogBase(requireContext()).DialogSimple(
                this.getString(R.string.noti_alert),
                this.getString(R.string.error_api93), null
            )

        })
    }

    /**
     * Koin's sharedViewModel gives the instance owned by the host activity, so other fragments in
     * that activity see the same LiveData. It is created lazily on first use in the check methods.
     */
    val viewModel: NavigationViewmodel by sharedViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that does not implement SelectLanguageListener throws a
        // RuntimeException whose message is that context's toString().
        if (context !is SelectLanguageListener) {
            throw RuntimeException(requireContext().toString())
        }
        this.selectLanguageListener = context
    }
}
