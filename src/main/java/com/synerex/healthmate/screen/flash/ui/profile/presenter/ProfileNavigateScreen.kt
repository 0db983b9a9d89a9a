/*
 * Shows the user's profile tab. The header comes from account detail, and the tab also shows a
 * coin balance and badge states for orders, cart, Q&A and chat; each row opens another screen.
 * When the view is created, observers on the presenter's view model are registered first, then the
 * layout is bound, then initData wires clicks and calls getAPI, which runs again on every
 * onResume. Results arrive as LiveData emissions or chat callbacks that update views directly.
 * activeAccount and modelAccountDetail carry server state into the click handlers, and the host
 * activity must implement SelectLanguageListener.
 */
package com.synerex.healthmate.screen.flash.ui.profile.presenter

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

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.OTPActivity
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.databinding.ProfileFlashScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AccountDetailBody
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingContract
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingScreen
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleAdvisorQuestionListScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyCoinHistoryScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.screen.tab5.screen.ListNotifyHealthScreen
import com.synerex.healthmate.screen.tab5.screen.PolicyListScreen
import com.synerex.healthmate.screen.tab5.screen.ProfileScreen
import com.synerex.healthmate.screen.tab5.screen.WebViewScreen
import com.synerex.healthmate.util.BottomDialog
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.helper.LocaleHelper
import com.synerex.healthmate.util.listener.SelectLanguageListener
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import org.koin.android.ext.android.inject

class ProfileNavigateScreen : ScreenUnit() , TrackingContract.View  {

    /**
     * Stays null until setObject receives a non-null body, so an edit click before that passes
     * null to ProfileScreen.newInstance.
     */
    var modelAccountDetail: AccountDetailBody?=null
    private lateinit var binding : ProfileFlashScreenBinding

    internal val presenter: ProfilePresenter by inject()
    private val chatListPresenter: ChatListPresenter by inject()
    val TAG = ProfileNavigateScreen::class.java.simpleName
    /**
     * Starts at 0, so the profile row is treated as unregistered until respCheckAccountAPI
     * answers; a null active value also maps to 0.
     */
    var activeAccount:Int=0
    /**
     * Assigned in onAttach from the host context; the language dialog reports the chosen item
     * through it.
     */
    var selectLanguageListener: SelectLanguageListener? = null

    companion object {
        /**
         * Stores the string under MsgProperties.MODEL; nothing in this class reads that argument
         * back.
         */
        fun newInstance(model: String): ProfileNavigateScreen {
            return ProfileNavigateScreen().apply {
                arguments = Bundle().apply {
                    putSerializable(MsgProperties.MODEL, model)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding  =
            DataBindingUtil.inflate(
                inflater, R.layout.profile_flash_screen, container, false
            )

        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before initData sends the first requests, so every response has
        // a receiver. On first display both initData and the following onResume call getAPI, so
        // the requests go out twice.
        setFrangment(TAG,view)
        onBindObserve()
        onBindView()
        initData()

    }

    //*** Bind Data Between Xml and Presenter
    private fun onBindView() {
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout refresh on
        // their own.
        binding.setLifecycleOwner(this)
        binding.viewModel = presenter.viewModel
    }

    override fun onResume() {
        super.onResume()
        getAPI()
    }
    override fun onScreenActive() {
        super.onScreenActive()

    }

    //*** Handle Action
    private fun onBindObserve() {

        // Among these observers, only dotTracking, respAccountDetailAPI and respCheckAccountAPI
        // hide the progress bar that getAPI shows.
        presenter.viewModel.dotTracking.observe(viewLifecycleOwner) {
            hideProgressbar()
            if(it){
                view!!.findViewById<View>(R.id.redOrder).visibility = View.VISIBLE
            }else{
                view!!.findViewById<View>(R.id.redOrder).visibility = View.GONE
            }

        }

        presenter.viewModel.respAccountDetailAPI.observe(viewLifecycleOwner) {
            setObject(it)
            hideProgressbar()
        }

        presenter.viewModel.respCheckAccountAPI.observe(viewLifecycleOwner) {

            // For example, a null or 0 active value labels the row "register for use", and any
            // other value labels it "edit profile".
            activeAccount = it.active ?: 0

            hideProgressbar()

            if(activeAccount==0){
                view!!.findViewById<TextView>(R.id.tvEditProfile).text = getString(R.string.register_for_use)
            }else {
                view!!.findViewById<TextView>(R.id.tvEditProfile).text =
                    getString(R.string.edit_profile)
            }

        }

        // A logout response closes the host activity and starts OTPActivity, so the user returns
        // to the OTP flow.
        presenter.viewModel.respLogout.observe(viewLifecycleOwner) {
            activityMain.finish()
            startActivity(Intent(context, OTPActivity::class.java))
        }
        presenter.viewModel.respCoinMywallet.observe(viewLifecycleOwner) {
            // A null tankoonCoin shows as 0.0 passed through NumberUtil.comma, not as blank text.
            view!!.findViewById<TextView>(R.id.tvCoin).text = NumberUtil.comma(it.tankoonCoin?.toDouble()?:0.0)
        }

        // Swaps the cart icon between a notification variant and the plain one rather than
        // toggling a separate dot.
        presenter.viewModel.dotCart.observe(viewLifecycleOwner) {
            if(it){
                view!!.findViewById<ImageView>(R.id.imgCard).setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_cart_noti))
            }else{
                view!!.findViewById<ImageView>(R.id.imgCard).setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_cart))
            }
        }
        // redQA is also set by the getQuestionsCheck callback in getAPI, so whichever source
        // answers last decides the dot.
        presenter.viewModel.dotNewsFlagQA.observe(viewLifecycleOwner) {
            if(it){
                view!!.findViewById<View>(R.id.redQA).visibility = View.VISIBLE
            }else{
                view!!.findViewById<View>(R.id.redQA).visibility = View.GONE
            }
        }



    }

    private fun setObject(it:AccountDetailBody?) {
        if(it!=null) {
            this.modelAccountDetail = it

            // The `as String` cast throws if the stored config value is missing or not a String.
            // The URL is a plain concatenation, so a prefix "p/" and pictureName "a.jpg" give
            // "p/a.jpg".
            val pathPicture = ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String
            val pictureName = pathPicture + it.pictureName

            Glide.with(requireContext())
                .load(pictureName)
                .apply(ImageUtil.getImageCirclePartientProfile())
                .into(view!!.findViewById<ImageView>(R.id.imgProfile))

            // The full name is written only when name is non-empty and surename is non-null and
            // non-empty. With name "Ann" and a null surename, tvName keeps its previous text.
            if(it.name.isNotEmpty() && !it.surename.isNullOrEmpty()){
                view!!.findViewById<TextView>(R.id.tvName).text = it.name+" "+it.surename
            }

        }
    }

    private fun initData() {


        setOnClickView()
        getAPI()
        // Flags 0 request only basic package info, which is enough for the version label.
        val pinfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        val versionName = pinfo.versionName
        view!!.findViewById<TextView>(R.id.tvVersionApp).text="version "+versionName ?: "version 2.4.1"

    }

    private fun setOnClickView() {

        view!!.findViewById<LinearLayoutCompat>(R.id.viewRegis).setOnClickListener {

            showProgressbar()
            // The unregistered case (activeAccount 0, including before the check response) only
            // shows an alert. Otherwise the row opens ProfileScreen with the cached account detail
            // and a true flag.
            if(activeAccount==0){
                hideProgressbar()
                DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.register_first),object : DialogBase.OnClickDialogSimple {
                    override fun onClick() {
                    }
                })
            }else {

                view!!.findViewById<TextView>(R.id.tvEditProfile).text =
                    getString(R.string.edit_profile)

                // The target fragment is hosted in TabFiveContainActivity, not in this tab's
                // activity.
                activityMain.startNewActivity(
                    TabFiveContainActivity::class.java,
                    ProfileScreen.newInstance(modelAccountDetail,true)
                )
            }
        }


        view!!.findViewById<RelativeLayout>(R.id.viewTracking).setOnClickListener {

            activityMain.startNewActivity(TabFiveContainActivity::class.java,TrackingScreen.newInstance(""))
        }
        view!!.findViewById<RelativeLayout>(R.id.viewManual).setOnClickListener {

            // The manual address comes from shared config and must be stored as a String for this
            // cast to succeed.
            val pinfo = ConfigShare.getShareConfig(ConfigShare.manual) as String

            activityMain.startNewActivity(TabFiveContainActivity::class.java,WebViewScreen.newInstance(pinfo))
        }
        view!!.findViewById<RelativeLayout>(R.id.viewPrivacy).setOnClickListener {
            activityMain.startNewActivity(TabFiveContainActivity::class.java,PolicyListScreen.newInstance(""))
        }
        view!!.findViewById<RelativeLayout>(R.id.viewContact).setOnClickListener {

            DialogBase(requireContext()).DialogCallcenter(activityMain)

        }

        view!!.findViewById<RelativeLayout>(R.id.viewLanguage).setOnClickListener {
            // Builds a fresh bottom sheet on every click. It marks the current locale and hands
            // the choice to the host instead of changing the locale here.
            val dialog = BottomDialog(requireContext(), 0, true)
            val customView: View = LayoutInflater.from(context).inflate(R.layout.dialog_language, null, false)
            val LayoutEnglish = customView.findViewById<LinearLayout>(R.id.LayoutEnglish)
            val imgEng = customView.findViewById<ImageView>(R.id.imglanguageEng)
            val layoutThai = customView.findViewById<LinearLayout>(R.id.LayoutThai)
            val imgThai = customView.findViewById<ImageView>(R.id.imglanguageThai)

            LocaleHelper.getLocale(requireContext())
            Logging.e("LocaleHelper",LocaleHelper.getLocale(requireContext()).language)

            // A locale other than "en" or "th" leaves both check icons at their layout defaults.
            if(LocaleHelper.getLocale(requireContext()).language == "en"){
                imgEng.visibility = View.VISIBLE
                imgThai.visibility = View.INVISIBLE
                imgEng.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_true_email))
            }else if(LocaleHelper.getLocale(requireContext()).language == "th"){
                imgEng.visibility = View.INVISIBLE
                imgThai.visibility = View.VISIBLE
                imgThai.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_true_email))
            }

            LayoutEnglish.setOnClickListener {
                // The host receives 1 for English and 2 for Thai, and the dialog closes right
                // after.
                selectLanguageListener?.onItemClick(1)
                dialog.dismiss()
            }

            layoutThai.setOnClickListener {
                selectLanguageListener?.onItemClick(2)
                dialog.dismiss()
            }
            dialog.setContentView(customView)
            dialog.show()

        }


        view!!.findViewById<RelativeLayout>(R.id.viewMore).setOnClickListener {

            activityMain.startNewActivity(TabFiveContainActivity::class.java,ListNotifyHealthScreen.newInstance(""))
        }
        view!!.findViewById<RelativeLayout>(R.id.viewTeleHistory).setOnClickListener {

            activityMain.startNewActivity(TabFiveContainActivity::class.java,
                TeleBuyCoinHistoryScreen.newInstance(0))
        }
        view!!.findViewById<RelativeLayout>(R.id.viewWallet).setOnClickListener {
            activityMain.startNewActivity(TabFiveContainActivity::class.java,
                TeleBuyListCoinScreen.newInstance(""))
        }
        view!!.findViewById<ImageView>(R.id.imgCard).setOnClickListener {

            // Both cart counts are read from shared config as Int and passed to the cart pager; a
            // missing or non-Int value makes the cast throw.
            val productCount = ConfigShare.getShareConfig(ConfigShare.productCount) as Int
            val serviceCount = ConfigShare.getShareConfig(ConfigShare.serviceCount) as Int

            activityMain.startNewActivity(TabOneContainActivity::class.java,MainCartPagerScreen.newInstance(productCount,serviceCount))
        }

        view!!.findViewById<RelativeLayout>(R.id.viewQA).setOnClickListener {

            // The account id is read from shared config and must be stored as Int.
            val id = ConfigShare.getShareConfig(ConfigShare.accountId) as Int
            activityMain.startNewActivity(TabFiveContainActivity::class.java,  TeleAdvisorQuestionListScreen.newInstance(id,true))

        }

        view!!.findViewById<ImageView>(R.id.imgChat).setOnClickListener {
            activityMain.startNewActivity(TabFiveContainActivity::class.java, ChatListScreen.newInstance(""))
        }


        view!!.findViewById<ImageView>(R.id.viewLogout).setOnClickListener {
            // Logout is requested only after the user confirms. The respLogout observer then
            // handles navigation.
            DialogBase(requireContext()).DialogYesNo(getString(R.string.logout),getString(R.string.logout_confirm),object : DialogBase.OnClickDialog {
                override fun onClick(isConfirm: Boolean) {
                    if (isConfirm) {
                        presenter.requestLogout(requireView().findViewById(R.id.onProgress), requireContext(), null)
                    }
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement SelectLanguageListener makes attach fail with a
        // RuntimeException, so language selection always has a receiver.
        if (context !is SelectLanguageListener) {
            throw RuntimeException(requireContext().toString())
        } else {
            selectLanguageListener = context
        }
    }

    private fun getAPI() {
        // Five presenter requests and two chat checks start together, and their responses may
        // arrive in any order.
        showProgressbar()
        presenter.requestAccountDetailAPI(requireContext(),null)
        presenter.requestCheckAccountAPI(requireContext(),null)
        presenter.reqCoinMywallet(requireContext(),null)
        presenter.requestDotCart(requireContext())
        // This call receives the onProgress layout directly, unlike the other presenter requests
        // here.
        presenter.requestAppointMent(view!!.findViewById<RelativeLayout>(R.id.onProgress),requireContext(),null)

        // The callback can arrive after the view is destroyed. The early return on a null view
        // keeps the later view!! lookups from throwing.
        chatListPresenter.getQuestionsCheck { resource ->
            if (view == null) return@getQuestionsCheck
            if (resource.status == Status.SUCCESS) {

                val data = resource.data
                // A null body or null check flag counts as false, which hides the Q&A dot.
                val checkData = data?.check ?: false

                if (checkData) {
                    view!!.findViewById<View>(R.id.redQA).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<View>(R.id.redQA).visibility = View.GONE
                }

            } else {
                Logging.d("error api", "getQuestionsCheck.")
            }
        }

        // This check also requires a non-null context, because the icon drawables are loaded
        // through requireContext.
        chatListPresenter.getUnreadMessagesCheck { resource ->
            if (view == null || context == null) return@getUnreadMessagesCheck
            if (resource.status == Status.SUCCESS) {

                val data = resource.data
                // A missing unreadMessages value falls back to false and shows the inactive chat
                // icon.
                val checkData = data?.unreadMessages ?: false

                if (checkData) {
                    view!!.findViewById<ImageView>(R.id.imgChat).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_chat_conver_active))
                } else {
                    view!!.findViewById<ImageView>(R.id.imgChat).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_chat_conver))
                }

            } else {
                Logging.d("error api", "getUnreadMessagesCheck.")
            }
        }
    }
}
