/*
 * Shows the detail of one order, fetched by its ID. newInstance stores the ID in the fragment's
 * arguments, and onViewCreated reads it back under the same key. setValue then wires the toolbar,
 * call and back controls, shows a progress bar and starts the request. When the response carries
 * error code 0, initdata fills every view, turns coordinates into addresses and wires the map and
 * external-link taps. A failed request shows an alert dialog instead.
 */
package com.synerex.healthmate.screen.tab2.src

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.LatlngMeet
import com.synerex.healthmate.model.PatientPaymentDetail
import com.synerex.healthmate.model.PatientPaymentDetailModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.GoogleMapUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class OrderDetailScreen: ScreenUnit() {
    /**
     * Holds -1 only until onViewCreated copies the argument in.
     */
    var orderID = -1
    /**
     * Assigned in setValue before the request starts, so the request's error callback always finds
     * it initialised.
     */
    lateinit var dialog: DialogBase
    var phoneNum: String? = ""

    companion object{
        /**
         * The "orderID" key must match the key that onViewCreated reads. A null orderID throws at
         * the !! here, not later on the screen.
         */
        fun newInstance(orderID: Int?): OrderDetailScreen{
            val frangment = OrderDetailScreen()
            val bundle = Bundle()
            bundle.putInt("orderID",orderID!!)

            frangment.arguments = bundle
            return frangment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.sc_detail, container, false)
        setFrangment(OrderDetailScreen::class.simpleName.toString(),v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without the bundle that newInstance
        // builds.
        orderID = requireArguments().getInt("orderID")
        setValue()

    }

    private fun setValue() {

        // view is non-null here because setValue is only called from onViewCreated.
        view!!.findViewById<TextView>(R.id.toolbar_title).setText(getString(R.string.detail))

        dialog  = DialogBase(requireContext())


        view!!.findViewById<RelativeLayout>(R.id.view_call).setOnClickListener {
            // Uses the dialog created just above to offer a call to the fixed admin number.
            dialog.DialogCall(activityMain, MsgProperties.ADMIN_PHONE)
        }
        view!!.findViewById<ImageView>(R.id.ic_back).setOnClickListener({goback(false)})

        // The progress bar is hidden in both the success and the error callback of the request
        // below.
        showProgressbar()
        onGetAppointmentDetail()

    }

    private fun onGetAppointmentDetail() {
        // The subscription is handed to callApi at the end of this method.
        var disposable = APIService.instance.requestPatientDetail(orderID)
                .subscribe({
                    var value = it.body()  as PatientPaymentDetailModel
                    // errorCode arrives as a string and is parsed here. A value such as "0" fills
                    // the screen, while any other number leaves the views empty but still hides
                    // the progress bar.
                    val errorCode = Integer.parseInt(value.head.errorCode)

                    if (errorCode == 0) {
                        initdata(value.body.data)
                    }
                    hideProgressbar()
                }, {
                    // The OK handler is empty, so the screen stays as it is after the alert.
                    dialog.DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api27),object : DialogBase.OnClickDialogSimple{
                        override fun onClickOK() {

                        }
                    })
                    hideProgressbar()
                    Logging.e("Respond error",it.toString())
                })
        callApi(disposable)

    }

    /**
     * Each image URL is a base path from ConfigShare followed by a file name from the response.
     * Every view is looked up by ID on each call.
     */
    private fun initdata(data: PatientPaymentDetail) {
        var info = data.moreInfo
        Glide.with(requireContext()).load(ConfigShare.getShareConfig(ConfigShare.patientProfilePathImage) as String + info.picPath).apply(ImageUtil.imageCirclePartientProfile).into(view!!.findViewById<ImageView>(R.id.imgProfile))
        view!!.findViewById<TextView>(R.id.tvName).setText(data.moreInfo.name +" "+data.moreInfo.surename)
        view!!.findViewById<TextView>(R.id.tvPlaceDetail).setText(data.moreInfo.houseName)
        // A null date falls back to today in yyyy-MM-dd form before it is converted for display.
        view!!.findViewById<TextView>(R.id.tvDateDetail).setText(DateUtil.convertDateFormat(data.date ?: DateUtil.currentDate("yyyy-MM-dd").toString()))
        view!!.findViewById<TextView>(R.id.tvTimeDetail).setText(data.startTime)
        view!!.findViewById<TextView>(R.id.tvSymtomDetail).setText(data.symtom)
        view!!.findViewById<TextView>(R.id.tvReasonDetail).setText(data.reason)
        view!!.findViewById<TextView>(R.id.tvAge).setText(data.moreInfo.age.toString() +" "+getString(R.string.year))
        view!!.findViewById<TextView>(R.id.tvWeight).setText(data.moreInfo.weight.toString() +" "+getString(R.string.kilogram))
        view!!.findViewById<TextView>(R.id.tvHight).setText(data.moreInfo.height.toString() +" "+getString(R.string.centimeter))
        view!!.findViewById<TextView>(R.id.tvDisease).setText(data.moreInfo.diseaseName)
        view!!.findViewById<TextView>(R.id.tvDetail).setText(data.moreInfo.remark)
        view!!.findViewById<TextView>(R.id.tvMeetingPlace).setText(data.moreInfo.houseName)
        view!!.findViewById<TextView>(R.id.tvPacketName).setText(data.patientPackage.packageName)
        // A null price becomes 0.0, so the text reads the formatted zero followed by the baht
        // label.
        view!!.findViewById<TextView>(R.id.tvPricePackage).setText("${NumberUtil.comma(data.patientPackage.packagePrice ?:0.0)} "+ getString(R.string.baht))
        view!!.findViewById<TextView>(R.id.tvDetailPackage).setText(data.patientPackage.packageDesc)
        Glide.with(requireContext()).load(ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String +data.patientPackage.imgPackage).apply(ImageUtil.imageCirclePersonnalProfile).into(view!!.findViewById<ImageView>(R.id.imgPackage))
        Glide.with(requireContext()).load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String +data.picture).apply(ImageUtil.imageCirclePersonnalProfile).into(view!!.findViewById<ImageView>(R.id.imgStaff))
        // Until a staff member is assigned, the name shows the waiting-for-nurse text and the type
        // is blank.
        view!!.findViewById<TextView>(R.id.tvStaffName).setText(data.nameStaff ?: getString(R.string.wait_for_nurse))
        view!!.findViewById<TextView>(R.id.tvStafftype).setText(data.nurseType ?: "")


        // The result replaces the houseName written into tvMeetingPlace above. If either
        // coordinate is null, setText(null) leaves the field empty.
        var meetingPlace = if (info.houseLat != null && info.houseLng != null) GoogleMapUtil.getAddress(info.houseLat!!,info.houseLng!!) else null
        view!!.findViewById<TextView>(R.id.tvMeetingPlace).setText(meetingPlace)


        var servicePlace = if (info.desLat != null && info.desLng != null) GoogleMapUtil.getAddress(info.desLat!!,info.desLng!!) else null
        view!!.findViewById<TextView>(R.id.tvServicePlace).setText(servicePlace)

        view!!.findViewById<RelativeLayout>(R.id.viewMeeting).setOnClickListener {

            // Missing coordinates are passed to the map as the string "0.0", so the map still
            // opens.
            IntentFragment(MapScreen.newInstance(LatlngMeet(info.houseLat ?: "0.0",info.houseLng ?: "0.0")))
        }

        view!!.findViewById<RelativeLayout>(R.id.view_service).setOnClickListener {

            IntentFragment(MapScreen.newInstance(LatlngMeet(info.desLat ?: "0.0",info.desLng ?: "0.0")))
        }

        view!!.findViewById<RelativeLayout>(R.id.view_chart).setOnClickListener {

            // Opens the fixed LINE_URL in any activity that handles ACTION_VIEW for it.
            val url = Uri.parse(MsgProperties.LINE_URL)
            startActivity(Intent(Intent.ACTION_VIEW,url))
        }

    }



}
