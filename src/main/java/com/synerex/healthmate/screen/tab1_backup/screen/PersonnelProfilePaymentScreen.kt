/*
 * Shows a nurse's profile next to the payment details of one appointment order, and lets the
 * patient go on to the bill, call or message the nurse, read reviews, or send a report.
 * newInstance supplies the nurse and order ids, and onViewCreated binds every view through
 * setValue and setComponent. It then starts two independent requests whose results fill the
 * profile through setObj and the payment section through setPaymentComponent. A dim background
 * view and two sliding panels form a small menu: the more icon or the report button opens it and a
 * tap on the background closes it, which other actions reuse through performClick. The loaded
 * payment detail is kept in model for the bill screen.
 */
package com.synerex.healthmate.screen.tab1_backup.screen

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.PatientPaymentDetail
import com.synerex.healthmate.model.ProfileNurseModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab1.screen.ListReviewScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.synerex.healthmate.util.view.ObservableScrollView

class PersonnelProfilePaymentScreen : ScreenUnit() {

    lateinit var rootView : View
    lateinit var onProgress : View
    lateinit var tvPrice: TextView
    lateinit var tvService: TextView
    lateinit var tvUser : TextView
    /**
     * Payment detail from the last appointment response; it stays null until that request succeeds
     * and is passed as is to BillScreen, so tapping submit earlier sends null.
     */
    var model: PatientPaymentDetail? = null
    val TAG = PersonnelProfilePaymentScreen::class.java.simpleName
    /**
     * Both ids stay -1 until onViewCreated reads them from the arguments; if newInstance got a
     * null for either id, neither key is stored and Bundle.getInt yields 0 instead.
     */
    var nurseId : Int = -1
    var orderId : Int = -1
    lateinit var rating: AppCompatRatingBar
    lateinit var imgProfile : ImageView
    lateinit var tvName : TextView
    lateinit var viewTab : View
    lateinit var tvHospital : TextView
    lateinit var tvAptitude : TextView
    lateinit var tvUniversity : TextView
    lateinit var tvAge : TextView
    lateinit var tvDes : TextView
    lateinit var icMoreItem : ImageView
    lateinit var btnRevice : ImageView
    lateinit var viewBg : View
    lateinit var viewTabIcon : View
    lateinit var scrollView : ObservableScrollView
    lateinit var toolbar : Toolbar
    lateinit var icBack: ImageView
    lateinit var toolbarTitle: TextView
    lateinit var edtMessageReport: EditText
    lateinit var tvSendReport: TextView
    lateinit var btnReport: View
    lateinit var btnReview: View
    lateinit var viewTabBlock: View
    /**
     * Created in setValue; every listener and response callback that shows a dialog depends on
     * that having run first.
     */
    lateinit var dialog : DialogBase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(PersonnelProfilePaymentScreen::class.java.simpleName,rootView)
        // newInstance always attaches a Bundle, so this assertion only fails when the screen is
        // built some other way without arguments.
        nurseId = arguments?.getInt(MsgProperties.NurseId)!!
        orderId = arguments?.getInt(MsgProperties.OrderId)!!
        // Views must be bound before the requests start, because their callbacks write straight
        // into these lateinit fields.
        setValue()
        showProgressbar()
        // The two requests run independently, and each hides the progress bar when it finishes,
        // whether the result is success, a non-zero error code or a failed call.
        UpdateLogic {
            UpdateUI {
                showProgressbar()
            }
            onGetRequestProfileNurse()
            onGetAppointmentDetail()
        }
    }
    companion object {

        /**
         * Both ids are stored only when both are non-null; a single null leaves the Bundle empty.
         */
        fun newInstance(nurseId: Int?, orderId: Int?): PersonnelProfilePaymentScreen {
            Log.d("wow", "4: PersonnelProfilePayment")
            val screen = PersonnelProfilePaymentScreen()
            val bundle = Bundle()
            if (nurseId != null && orderId != null){
                bundle.putInt(MsgProperties.NurseId , nurseId)
                bundle.putInt(MsgProperties.OrderId , orderId)
            }
            screen.arguments = bundle
            return screen
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // rootView must be set here before onViewCreated, since setValue looks up every view from
        // it.
        rootView = inflater.inflate(R.layout.sc_personal_profile_payment, container, false)
        return  rootView
    }
    /**
     * Binds all views from rootView, sets the toolbar title, then wires the listeners; later
     * methods assume this ran once.
     */
    private fun setValue() {
        dialog = DialogBase(requireContext())
        onProgress = rootView.findViewById(R.id.onProgress)
        rating = rootView.findViewById(R.id.ratting)
        imgProfile = rootView.findViewById(R.id.img_add_profile)
        btnRevice = rootView.findViewById(R.id.btn_revice)
        icMoreItem = rootView.findViewById(R.id.ic_more_item)
        viewBg = rootView.findViewById(R.id.view_bg)
        viewTabIcon = rootView.findViewById(R.id.view_tab_icon)
        toolbar = rootView.findViewById(R.id.toolbar)
        (getActivityMain())?.setSupportActionBar(toolbar)
        scrollView = rootView.findViewById(R.id.scroll_view)
        viewTab = rootView.findViewById(R.id.view_tab)
        btnReport = rootView.findViewById(R.id.view_report)
        btnReview = rootView.findViewById(R.id.view_review)
        viewTabBlock = rootView.findViewById(R.id.view_tab_block)
        icBack = rootView.findViewById(R.id.ic_back)
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        toolbarTitle.text = getText(R.string.payment_reserve)



        tvName = rootView.findViewById(R.id.tv_name)
        tvHospital = rootView.findViewById(R.id.tv_hospital)
        tvAptitude = rootView.findViewById(R.id.tv_aptitude)
        tvUniversity = rootView.findViewById(R.id.tv_university)
        tvAge = rootView.findViewById(R.id.tv_age)
        tvDes = rootView.findViewById(R.id.tv_detail)

        tvUser = rootView.findViewById(R.id.tv_user)
        tvService = rootView.findViewById(R.id.tv_service)
        tvPrice = rootView.findViewById(R.id.tv_price)

        edtMessageReport = rootView.findViewById(R.id.edt_report)
        tvSendReport = rootView.findViewById(R.id.btn_report)

        setComponent()
    }
    /**
     * Wires only listeners that need no server data; those that depend on the nurse profile are
     * added later by setObj.
     */
    private fun setComponent() {

        icBack.setOnClickListener { goback(false) }

        // Opens the menu: the background appears at once while the icon panel slides up.
        icMoreItem.setOnClickListener {
            viewBg.visibility = View.VISIBLE
            viewTabIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_up_tab))
            viewTabIcon.visibility = View.VISIBLE
        }

        // Closing only happens while the background is visible; the shared down animation hides
        // the background when it ends, and only a panel that is currently open is animated away.
        viewBg.setOnClickListener {
            if (viewBg.visibility == View.VISIBLE) {
                val downAnim = AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                downAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        viewBg.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })

                if (viewTabIcon.visibility == View.VISIBLE) {
                    viewTabIcon.startAnimation(downAnim)
                    viewTabIcon.visibility = View.GONE
                }
                if (viewTabBlock.visibility == View.VISIBLE) {
                    viewTabBlock.startAnimation(downAnim)
                    viewTabBlock.visibility = View.GONE
                }
            }
        }

        // Switches the menu from the icon panel to the report panel: the icon panel is hidden
        // without animation and the report panel slides up over the same background.
        btnReport.setOnClickListener {
            viewBg.visibility = View.VISIBLE
            viewTabIcon.visibility = View.GONE
            viewTabBlock.startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_up_tab))
            viewTabBlock.visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            // Opens the bill for this order with whatever model holds at tap time and the fixed
            // type "SERVICE".
            IntentFragment(BillScreen.newInstance(model, orderId,"SERVICE"))
        }
        tvSendReport.setOnClickListener {
            val title = getString(R.string.confirm)
            val subTitle = getString(R.string.confirm_dialog)
            // The report is sent only on the positive answer; the negative handler does nothing.
            dialog.DialogYesNo(title, subTitle, object : DialogBase.OnClickDialog {
                override fun onClickPositive() {

                Log.d("dddx","${edtMessageReport.text}")
                sendReportNurse()

                }

                override fun onClickNegative() {

                }

            })
        }
    }
    /**
     * Fills the profile from a successful response and wires the actions that need its data, so
     * the certificate, call and review buttons have no listener until this has run.
     */
    private fun setObj(res:ProfileNurseModel){
        val body = res.body
        rating.rating = body.rate.toFloat()
        // Image URLs are the configured path prefix plus the relative path from the response; the
        // cast throws if the stored config value is not a String.
        Glide.with(this)
            .load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String +  body.imgPath)
            .apply(ImageUtil.imageDefualtCircle)
            .into(imgProfile)
        tvName.text = "${body.name} ${body.surename}"
        tvHospital.text = body.hospital
        tvAptitude.text = body.aptitude
        tvUniversity.text = body.universityName
        // requireView throws if the response arrives after the fragment's view is gone, so this
        // needs the screen to still be showing.
        requireView().findViewById<TextView>(R.id.tv_package_name).text = body.description
        // Age is the number followed by a space and the localized year string, so an age of 30
        // shows as "30 " plus that string.
        tvAge.text = body.age.toString() +" "+ getString(R.string.year)

        requireView().findViewById<RelativeLayout>(R.id.view_cer).setOnClickListener {
            // Load the certificate image off the UI thread, then show it
            UpdateLogic {
                // The default picture resource is handed in as a fallback; a null bitmap skips the
                // dialog but still closes the menu.
                val bitmap: Bitmap? = ImageUtil.BitmapformUrl(ConfigShare.getShareConfig(ConfigShare.certNursePath) as String + body.destinationPath,
                    context, R.drawable.ic_pic_default)

                UpdateUI {
                    bitmap?.let { it1 -> dialog.DialogShowImage(it1) }
                    // Simulating a background tap closes whichever menu panel is open.
                    viewBg.performClick()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.ic_call).setOnClickListener {
            // No dialog opens when the profile has no phone number.
            body.tel?.let { it1 -> dialog.DialogCall(getActivityMain(), it1) }
        }

        requireView().findViewById<ImageView>(R.id.ic_msg).setOnClickListener {
            // Opens the fixed MsgProperties.LINE_URL in any app that can view it; no nurse data
            // goes into the link.
            val uri =
                Uri.parse(MsgProperties.LINE_URL)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            getActivityMain().startActivity(intent)
        }
        btnReview.setOnClickListener {
            // Reviews are listed by the nurse's account id, passed as a string, and the menu is
            // closed behind the new screen.
            IntentFragment(ListReviewScreen.newInstance(body.accountID.toString()))
            viewBg.performClick()

        }

    }

    @SuppressLint("SetTextI18n")
    private fun setPaymentComponent(res: PatientPaymentDetail?) {
            // model is assigned before the null check, so a null data field also clears what
            // submit would send.
            model = res
        if (res != null) {
            tvUser.text = "${res.moreInfo?.name} ${res.moreInfo?.surename}"
            val dateTextView: TextView = requireView().findViewById(R.id.tv_date)
            // A missing date is converted as an empty string rather than skipped.
            dateTextView.text = DateUtil.convertDateFormat(res.date ?: "")

            requireView().findViewById<TextView>(R.id.tv_time).text = res.startTime

            tvService.text = res.patientPackage?.packageName
            val price = res.patientPackage?.packagePrice
            // The price must be present: a null package or a null price throws here.
            NumberUtil.comma(price!!)
            // Shown with a baht sign in front of NumberUtil's comma grouping of the price as a
            // Double.
            tvPrice.text = "฿"+NumberUtil.comma(price.toDouble())
            // The target view is looked up on the current view and asserted non-null, so the
            // fragment's view must still exist when the response arrives.
            Glide.with(this@PersonnelProfilePaymentScreen)
                .load(ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String +  res.patientPackage?.imgPackage)
                .apply(ImageUtil.imageCirclePersonnalProfile)
                .into(view?.findViewById<ImageView>(R.id.img_package)!!)
        }
    }

    private fun onGetAppointmentDetail() {

        // Loads the order's appointment and payment details; a non-zero error code in the head is
        // treated as no data and only hides the progress bar, while a failed call also shows an
        // alert.
        val disPose = APIService.instance.requestPatientDetail(orderId)
            .subscribe({
                // body() must be non-null; the assertion throws on an empty response body.
                val res = it?.body()!!
                if (res.head.errorCode.toInt() == 0){
                    setPaymentComponent(res.body.data)
                }
                hideProgressbar()
            }, {
                dialog.DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api27), object :
                    DialogBase.OnClickDialogSimple {
                    override fun onClickOK() { }
                })
                hideProgressbar()
                Logging.e("Respond error", it.toString())
            })
        callApi(disPose)
    }

    private fun onGetRequestProfileNurse() {
        // Same pattern for the nurse profile, keyed by nurseId: code 0 fills the profile through
        // setObj, and any other code leaves it empty without an alert.
        val dispose = APIService.instance.requestProfileNurse(nurseId)
            .subscribe({
                val res = it?.body()!!
                if (res.head.errorCode.toInt() == 0){
                    setObj(res)
                }
                hideProgressbar()
            }, {

                dialog.DialogSimple("แจ้งเตือน",getString(R.string.error_api28), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() { }
                })
                hideProgressbar()
                Logging.e(TAG+" Respond error", it.toString())
            })
        callApi(dispose)
    }

    private fun onCertificateNurse(accountID : Int) {
        val disPose = APIService.instance.requestCerNurse(accountID)
            .subscribe({
                val res = it?.body()!!
                val errorCode = res.head.errorCode.toInt()
                val body = res.body
                if (errorCode == 0 && body.size > 0){

                    requireView().findViewById<RelativeLayout>(R.id.view_cer).setOnClickListener {
                        val bitmap : Bitmap? = ImageUtil.BitmapformUrl(
                                ConfigShare.getShareConfig(ConfigShare.certNursePath) as String +
                                        body[0].pic,
                                context,R.drawable.ic_pic_default)
                        bitmap?.let { it1 -> dialog.DialogShowImage(it1) }
                        viewBg.performClick()
                    }
                }
                hideProgressbar()
            }, {

                dialog.DialogSimple("แจ้งเตือน",getString(R.string.error_api29), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() { }
                })
                hideProgressbar()
                Logging.e(TAG+" Respond error", it.toString())
            })
        callApi(disPose)
    }

    /**
     * Sends the report text for this order with the fixed value 1; success closes the screen,
     * while a non-zero code or a failed call shows an alert and keeps the screen open.
     */
    internal fun sendReportNurse() {
        // The field is sent as typed, so an empty field goes out as an empty string; nothing
        // checks it first.
        val dispose = APIService.instance.requestReportNurse(orderId,1,edtMessageReport.text.toString())
            .subscribe({
                val res = it?.body()!!
                if (res.head.errorCode.toInt() == 0) {
                    goback(false)
                } else {
                    dialog.DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api121), object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    })
                }
                hideProgressbar()
            }, {
                dialog.DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api122), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                    }
                })
                hideProgressbar()
                Logging.e("Respond error", it.toString())
            })

        callApi(dispose)
    }
}
