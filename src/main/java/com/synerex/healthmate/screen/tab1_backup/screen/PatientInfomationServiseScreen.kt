/*
 * Collects a booking of a service package for one patient and sends it to the server as a patient
 * order. newInstance packs the patient and package into the arguments. onCreateView inflates the
 * layout. onViewCreated reads the arguments, binds views in setValue, fills labels and listeners
 * in setupComponents, and then builds the Google API client. The date, the times and the pick-up
 * and drop-off points are chosen through dialogs and a location picker, and their results land in
 * fields and labels. The confirm button checks those values, asks for confirmation, and
 * onPatientOrder posts the JSON from getJsonPatientPackage and reports the server's error code.
 */
package com.synerex.healthmate.screen.tab1_backup.screen

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.adevinta.leku.LocationPickerActivity
import com.bumptech.glide.Glide
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.Places
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BODYDetailServise
import com.synerex.healthmate.model.BodyPackageNurse
import com.synerex.healthmate.model.BodyProfile
import com.synerex.healthmate.model.HeaderModel
import com.synerex.healthmate.model.ListPatientInfoModel
import com.synerex.healthmate.model.PackageModel
import com.synerex.healthmate.model.ServiceDetails
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.GoogleMapUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.synerex.healthmate.util.view.ScrollDetect
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONObject

/**
 * Handles its own date, time and place clicks in onClick, and receives the connection-failure
 * callback that enableAutoManage in buildGoogleApiClient requires.
 */
class PatientInfomationServiseScreen : ScreenUnit(), View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    lateinit var rootView: View
    lateinit var dialog: DialogBase

    lateinit var toolbar: Toolbar
    lateinit var icBack: ImageView
    lateinit var toolbarTitle: TextView
    lateinit var toolbarMenu: TextView

    lateinit var imgProfile: ImageView
    lateinit var tvName: TextView
    lateinit var tvMeetDate: TextView
    lateinit var tvStartTime: TextView
    lateinit var tvEndTime: TextView


    lateinit var edtSymptom: EditText
    lateinit var edtReason: EditText

    lateinit var vPlaceMeet: CardView
    lateinit var tvPlaceMeet: TextView
    lateinit var vPlaceDrop: CardView
    lateinit var tvPlaceDrop: TextView

    lateinit var scrollView: ScrollDetect

    lateinit var onProgress: View

    /**
     * Request codes passed to the location picker; onActivityResult uses them to tell a pick-up
     * result from a drop-off result.
     */
    private val PLACE_MEET_PICKER_REQUEST_MEET = 10001
    private val PLACE_MEET_PICKER_REQUEST_DROP = 10002
    /**
     * placeLocationMeet stays null until getPlaceLocationMeetandDrop first runs, and the confirm
     * check tests it for null.
     */
    var placeLocationMeet : JSONObject? = null
    var placeLocationDrop : JSONObject? = null

    var mGoogleApiClient: GoogleApiClient? = null

    /**
     * 0.0 is the not-yet-picked value that the confirm button tests for. onActivityResult also
     * falls back to 0.0 when the picker result lacks an extra.
     */
    private var longitude_Home : Double? = 0.0
    private var latitude_Home : Double? = 0.0
    private var longitude_Drop  : Double? = 0.0
    private var latitude_Drop  : Double? = 0.0
    /**
     * Start values for the time picker. onClick resets them to the current time each time the
     * picker opens, then stores the chosen time.
     */
    var sHour : Int = 0
    var sMinute : Int = 0
    var datePicker : String = ""


    var categorySelected : SpinCategory? = null

    var arrPacket : ArrayList<PackageModel> = ArrayList()
    var modelNurseBodyProfile : BodyProfile? = null
    var modelPackage : BodyPackageNurse? = null
    var storeModelPatient :ListPatientInfoModel? = null
    var bODYDetailServise: BODYDetailServise? = null
    var position: Int? = null

    /**
     * Sent to the server as "date". setupComponents seeds it from DateUtil and the date picker
     * replaces it.
     */
    var meetDate = ""

    companion object {
        /**
         * Wraps only the given serviceDetail in a new BODYDetailServise, so companyDetail, which
         * setupComponents reads, takes that constructor's default.
         */
        fun newInstance(
            model: ListPatientInfoModel,
            modelServiceDetails: ServiceDetails
        ): PatientInfomationServiseScreen {
            val myFragment = PatientInfomationServiseScreen()
            val args = Bundle()
            args.putSerializable(MsgProperties.MODEL, model)
            args.putSerializable(MsgProperties.PACKAGE, BODYDetailServise(serviceDetail = modelServiceDetails))
            myFragment.arguments = args
            return myFragment
        }
        /**
         * With empty arguments, both models read back as null. The name label then shows "null
         * null", and the package check stops every confirm.
         */
        fun newInstance(): PatientInfomationServiseScreen {
            val myFragment = PatientInfomationServiseScreen()
            val args = Bundle()
            myFragment.arguments = args
            return myFragment
        }

        /**
         * Passes the whole BODYDetailServise unchanged, company details included.
         */
        fun newInstance(
            model: ListPatientInfoModel,
            bODYDetailServise: BODYDetailServise
        ): PatientInfomationServiseScreen {
            val myFragment = PatientInfomationServiseScreen()
            val args = Bundle()
            args.putSerializable(MsgProperties.MODEL, model)
            args.putSerializable(MsgProperties.PACKAGE, bODYDetailServise)
            myFragment.arguments = args
            return myFragment
        }
    }


    /**
     * Builds the body as {"data": {...}}. Ids come from the arguments and text from the current
     * views. place_meeting is rebuilt here, so the latest picked coordinates are always sent.
     * nurse_id, service_charge, discount, type and hospital_id are fixed values.
     */
    private fun getJsonPatientPackage(): String {
        val jsonObject = JSONObject()
        jsonObject.put("nurse_id", 0)
        jsonObject.put("patient_id", storeModelPatient?.id )
        jsonObject.put("hospital_id", 1)
        jsonObject.put("reason", edtReason.text)
        jsonObject.put("symtom", edtSymptom.text)
        jsonObject.put("date", meetDate)
        jsonObject.put("place_meeting", getPlaceLocationMeetandDrop())
        jsonObject.put("service_charge", 0)
        jsonObject.put("discount", 0)
        jsonObject.put("type", 0)
        jsonObject.put("package_id", bODYDetailServise?.serviceDetail?.id )
        jsonObject.put("picture_slip", "")
        // Sends whatever text the time views hold, which is HH:mm once a time has been picked.
        jsonObject.put("start_time", tvStartTime.text )
        jsonObject.put("end_time", tvEndTime.text )
        jsonObject.put("ref", "")
        jsonObject.put("date_thai", tvMeetDate.text)

        val obj = JSONObject()
        obj.put("data", jsonObject)
        return obj.toString()


    }

    /**
     * Puts both points in one object: pick-up under house_lat/house_lng and drop-off under
     * des_lat/des_lng. Each call replaces placeLocationMeet with a new object.
     */
    private fun getPlaceLocationMeetandDrop():JSONObject? // getLocation place home,  drop
    {
        placeLocationMeet= JSONObject()
        placeLocationMeet?.put("house_lng", longitude_Home)
        placeLocationMeet?.put("house_lat", latitude_Home )
        placeLocationMeet?.put("des_lat", latitude_Drop)
        placeLocationMeet?.put("des_lng", longitude_Drop)

        return placeLocationMeet
    }

    /**
     * onViewCreated builds the client, and it runs before onStart, so this call reaches a built
     * client.
     */
    override fun onStart() {
        mGoogleApiClient?.connect()
        super.onStart()
    }

    /**
     * The !! calls require buildGoogleApiClient to have run. stopAutoManage releases the
     * auto-management that the builder registered on the activity.
     */
    override fun onPause() {
        super.onPause()

        mGoogleApiClient!!.stopAutoManage(requireActivity())
        mGoogleApiClient!!.disconnect()
    }

    override fun onStop() {
        // Disconnects only if the client is still connected, since onPause has normally
        // disconnected it already.
        if (mGoogleApiClient!!.isConnected) {
            mGoogleApiClient!!.disconnect()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must be read before setValue, because setupComponents fills labels from
        // these two models.
        storeModelPatient = arguments?.getSerializable(MsgProperties.MODEL) as ListPatientInfoModel?
        bODYDetailServise = arguments?.getSerializable(MsgProperties.PACKAGE) as BODYDetailServise?

        setFrangment(PatientInfomationServiseScreen::class.simpleName.toString(), rootView)
        setValue()

        // Built after the view exists, so requireActivity has an attached activity. onStart then
        // connects the client.
        buildGoogleApiClient()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView must be assigned here, because onViewCreated and setValue read it.
        rootView = inflater.inflate(R.layout.sc_patient_add_detail_servise_new, container, false)
        return rootView
    }

    /**
     * Binds every lateinit view field. setupComponents is called last because it uses them all.
     */
    private fun setValue() {

        dialog = DialogBase(requireContext())
        icBack = rootView.findViewById(R.id.ic_back) as ImageView
        toolbarTitle = rootView.findViewById(R.id.toolbar_title) as TextView
        toolbarMenu = rootView.findViewById(R.id.toolbar_menu) as TextView
        toolbar = rootView.findViewById(R.id.toolbar) as Toolbar

        onProgress = rootView.findViewById(R.id.onProgress) as View

        imgProfile = rootView.findViewById<ImageView>(R.id.img_profile)

        scrollView = rootView.findViewById<ScrollDetect>(R.id.scroll_view)

        tvName = rootView.findViewById<TextView>(R.id.tv_name)
        tvMeetDate = rootView.findViewById<TextView>(R.id.tv_meet_date)
        tvStartTime = rootView.findViewById<TextView>(R.id.tv_start_time)
        tvEndTime = rootView.findViewById<TextView>(R.id.tv_end_time)

        edtSymptom = rootView.findViewById<EditText>(R.id.edt_symptom)
        edtReason = rootView.findViewById<EditText>(R.id.edt_reason)

        vPlaceMeet = rootView.findViewById<CardView>(R.id.view_place_meet)
        vPlaceDrop = rootView.findViewById<CardView>(R.id.view_place_drop)
        tvPlaceMeet = rootView.findViewById<TextView>(R.id.tv_place_meet)
        tvPlaceDrop = rootView.findViewById<TextView>(R.id.tv_place_meet_drop)

        setupComponents()
    }

    /**
     * The request code chooses which coordinate pair and label a picker result updates. Results
     * with other codes fall through to the rebuild at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            PLACE_MEET_PICKER_REQUEST_MEET -> when (resultCode) {
                Activity.RESULT_OK -> data?.let {
                    latitude_Home = data.getDoubleExtra("latitude", 0.0)
                    longitude_Home = data.getDoubleExtra("longitude", 0.0)

                    // A null or empty address falls back to raw coordinates. For example, 100.5
                    // and 13.7 show as "longitude : 100.5 , latitude : 13.7".
                    var address =  GoogleMapUtil.getAddress(latitude_Home.toString(), longitude_Home.toString())
                    if(address == null)
                    {
                        address = ""
                    }
                    if(address != "") {
                        tvPlaceMeet.setText(address)
                    } else {
                        tvPlaceMeet.setText("longitude : "+ longitude_Home +" , latitude : "+ latitude_Home)
                    }
                }
                // Cancelling keeps the previous point and label.
                Activity.RESULT_CANCELED -> {
                }
            }

            PLACE_MEET_PICKER_REQUEST_DROP -> when (resultCode) {
                Activity.RESULT_OK -> data?.let {
                    latitude_Drop = data.getDoubleExtra("latitude", 0.0)
                    longitude_Drop = data.getDoubleExtra("longitude", 0.0)

                    // Same fallback as the pick-up branch, applied to the drop-off label.
                    var address =  GoogleMapUtil.getAddress(latitude_Drop.toString(), longitude_Drop.toString())
                    if(address == null)
                    {
                        address = ""
                    }

                    if(address != "") {
                        tvPlaceDrop.setText(address)
                    } else {
                        tvPlaceDrop.setText("longitude : "+ longitude_Drop +" , latitude : "+ latitude_Drop)
                    }

                }
                Activity.RESULT_CANCELED -> {
                }
            }
        }
        // Runs after every result, cancelled ones included, so placeLocationMeet is non-null once
        // any picker has returned.
        getPlaceLocationMeetandDrop()
    }

    private fun setupComponents() {

        icBack.setOnClickListener {
            goback(false)
        }

        toolbarTitle.setText(getText(R.string.patient_info_adv))
        toolbarMenu.setVisibility(View.INVISIBLE)

        // Gives meetDate a default before the user opens the date picker.
        val dateBookService = DateUtil.dateForBookService().toString()
        meetDate = DateUtil.dateValueToServer(dateBookService)

        rootView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {  // btn confirm

            // If any test is true, a message is shown and no order is sent. Example: a start time,
            // symptom "fever", package id 5, both points picked and a date make every test false,
            // so the confirm dialog opens.
            if (edtSymptom.text.isNullOrEmpty() || meetDate.isEmpty() || tvStartTime.text.isNullOrEmpty() || tvMeetDate.text.isNullOrEmpty()|| bODYDetailServise?.serviceDetail?.id ?: 0 <= 0  || placeLocationMeet == null
                || longitude_Home == 0.0 || latitude_Home == 0.0 || longitude_Drop == 0.0 || latitude_Drop == 0.0) {

                   // Only the first matching branch shows a message, in this order: start time,
                   // symptom, package, pick-up, drop-off, date.
                   when {
                        tvStartTime.text.isNullOrEmpty() -> {

                            DialogBase(requireContext()).DialogSimple(
                                getString(R.string.noti_alert),
                                getString(R.string.time_start_null), null
                            )
                        }
                        edtSymptom.text.toString().trim().isEmpty() -> {
                            // Marks the field itself with an inline error as well as showing the
                            // dialog.
                            edtSymptom.error = getString(R.string.input_please)
                            DialogBase(requireContext()).DialogSimple(
                                getString(R.string.noti_alert),
                                getString(R.string.Symptom_null), null
                            )
                        }
                        bODYDetailServise?.serviceDetail?.id ?: 0 == 0 -> {

                            DialogBase(requireContext()).DialogSimple(
                                getString(R.string.noti_alert),
                                getString(R.string.package_null), null
                            )
                        }
                        // Matches only when both coordinates are still 0.0, which is the state
                        // before any pick.
                        longitude_Home == 0.0 && latitude_Home == 0.0 -> {

                            DialogBase(requireContext()).DialogSimple(
                                getString(R.string.noti_alert),
                                getString(R.string.place_Pick_Up_Location), null
                            )
                        }
                            longitude_Drop == 0.0 && latitude_Drop == 0.0 -> {

                            DialogBase(requireContext()).DialogSimple(
                                getString(R.string.noti_alert),
                                getString(R.string.place_drop_off_Location), null
                            )
                        }
                        meetDate.isEmpty() || tvMeetDate.text.isNullOrEmpty() -> {

                            DialogBase(requireContext()).DialogSimple(
                                getString(R.string.noti_alert),
                                getString(R.string.input_please), null
                            )
                        }
                }

            } else {

                // The order is sent only on a positive answer. The progress bar is shown first and
                // is hidden in onPatientOrder's callbacks.
                dialog.DialogYesNo(getString(R.string.confirm), getString(R.string.confirm_dialog), object :
                    DialogBase.OnClickDialog {
                    override fun onClickPositive() {
                        showProgressbar()

                        UpdateLogicSc { onPatientOrder()}

                    }

                    override fun onClickNegative() {

                    }
                })
            }

        }

        // The image URL is the configured patient image path followed by the patient's img value.
        Glide.with(this)
            .load(ConfigShare.getShareConfig(ConfigShare.patientProfilePathImage) as String + storeModelPatient?.img)
            .apply(ImageUtil.imageCirclePartientProfile)
            .into(imgProfile)

        // Joins name and surname with a space. A null model gives "null null".
        tvName.setText(storeModelPatient?.name.toString()+ ' ' +storeModelPatient?.surename.toString())

        requireView().findViewById<TextView>(R.id.tvPackageName).text = bODYDetailServise?.serviceDetail?.packageName

        // A missing serviceDetail or price shows as 0. Both price labels start from
        // price. The company price is then replaced by sellingPrice when that is set.
        requireView().findViewById<TextView>(R.id.tvCompanyPrice).text = "฿" + NumberUtil.comma(bODYDetailServise?.serviceDetail?.price?.toDouble() ?: 0.0)
        requireView().findViewById<TextView>(R.id.tvOldPrice).text = "฿" + NumberUtil.comma(bODYDetailServise?.serviceDetail?.price?.toDouble() ?: 0.0)

        requireView().findViewById<TextView>(R.id.tvDiscount).text = bODYDetailServise?.serviceDetail?.discount.toString()
        requireView().findViewById<TextView>(R.id.tvNumCustomer).text = bODYDetailServise?.serviceDetail?.customer.toString()

        // A missing rating shows as "0".
        if (bODYDetailServise?.serviceDetail?.rating  != null ) {
            requireView().findViewById<TextView>(R.id.tvRatingServise).text = bODYDetailServise?.serviceDetail?.rating.toString()
        } else requireView().findViewById<TextView>(R.id.tvRatingServise).text = "0"

        // Only an empty discount string hides the discount view. A null discount takes the else
        // branch, so the view stays visible. Example: price 1500 and sellingPrice 1200 leave the
        // old price at 1500 and set the company price to 1200.
        if (bODYDetailServise?.serviceDetail?.discount?.isEmpty() == true) {
            requireView().findViewById<RelativeLayout>(R.id.view_discount_product).visibility = View.GONE
            if(bODYDetailServise?.serviceDetail?.sellingPrice != null) {
                requireView().findViewById<TextView>(R.id.tvCompanyPrice).text = "฿" + NumberUtil.comma(bODYDetailServise?.serviceDetail?.sellingPrice?.toDouble() ?: 0.0)
            }
        }else {
            requireView().findViewById<RelativeLayout>(R.id.view_discount_product).visibility = View.VISIBLE
            if(bODYDetailServise?.serviceDetail?.sellingPrice != null) {
                requireView().findViewById<TextView>(R.id.tvCompanyPrice).text = "฿" + NumberUtil.comma(bODYDetailServise?.serviceDetail?.sellingPrice?.toDouble() ?: 0.0)
            }
        }

        requireView().findViewById<TextView>(R.id.tvNameCompany).text = bODYDetailServise?.companyDetail?.nameCompany.toString()

        Glide.with(requireContext())
            .load(ConfigShare.getShareConfig(ConfigShare.companyPath) as String + bODYDetailServise?.companyDetail?.picture)
            .into(requireView().findViewById<ImageView>(R.id.imgCompany))

        // onClick tells these five views apart by comparing the clicked view.
        tvMeetDate.setOnClickListener(this)
        tvStartTime.setOnClickListener(this)
        tvEndTime.setOnClickListener(this)
        vPlaceMeet.setOnClickListener(this)
        vPlaceDrop.setOnClickListener(this)

    }

    private fun buildGoogleApiClient() {
        // enableAutoManage ties the client to the activity's lifecycle and sends failures to
        // onConnectionFailed on this screen.
        mGoogleApiClient = GoogleApiClient.Builder(requireActivity())
            .addApi(Places.GEO_DATA_API)
            .addApi(Places.PLACE_DETECTION_API)
            .enableAutoManage(requireActivity(), this)
            .build()
    }

    inner class SpinCategory {
        var name: String? = ""
        var id: Int? = null
    }

    /**
     * Routes each click: the date view opens the calendar, both time views share one time picker,
     * and the two place cards open the location picker with their own request code.
     */
    override fun onClick(v: View?) {

        if (v == tvMeetDate) {
            DateUtil.DialogDateCalendarForGoMaMa(requireContext(), object : DateUtil.GetDatebyCalendar {
                override fun getDate(dateTh: String, dateDefualt: String) {

                    Log.d("date+1", dateTh.toString())
                    // meetDate keeps the date as the picker returns it, and the label shows it
                    // through convertDateFormatformServer.
                    meetDate = dateTh
                    tvMeetDate.setText(DateUtil.convertDateFormatformServer(meetDate))
                }
            })
        } else if (v == tvStartTime || v == tvEndTime) {

            val mcurrentTime = Calendar.getInstance()

            // The picker always opens at the current time, because these fields are overwritten
            // before every show.
            sHour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
            sMinute = mcurrentTime.get(Calendar.MINUTE)

            // Uses 24-hour mode, and v tells which label to fill. Picking 9:05 sets "09:05".
            val mTimePicker = TimePickerDialog(activity, TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->

                if (v == tvStartTime) {
                    tvStartTime.setText( "${pad(selectedHour)}:${pad(selectedMinute)}")
                } else if (v == tvEndTime) {
                    tvEndTime.setText( "${pad(selectedHour)}:${pad(selectedMinute)}")
                }

                sHour = selectedHour
                sMinute = selectedMinute

            }, sHour, sMinute, true) //Yes 24 hour time

            mTimePicker.show()
        }
        else if (v == vPlaceMeet) {

            getLocations(PLACE_MEET_PICKER_REQUEST_MEET)

        }
         else if (v == vPlaceDrop) {

            getLocations(PLACE_MEET_PICKER_REQUEST_DROP)

        }
    }

    /**
     * Configures the location picker and starts it with status as the request code, so the result
     * returns to onActivityResult under that code.
     */
    private fun getLocations(status : Int){
        val builder = LocationPickerActivity.Builder()
        builder
            .withGeolocApiKey(getString(R.string.google_api_key))
            .withSearchZone("th_TH")
            .withDefaultLocaleSearchZone()
            .shouldReturnOkOnBackPressed()
            .withZipCodeHidden()
            .withSatelliteViewHidden()
            .withGoogleTimeZoneEnabled()
            .withVoiceSearchHidden()
            .withUnnamedRoadHidden()
            .withLegacyLayout()

        if(storeModelPatient?.lat != null && storeModelPatient?.lng != null) {
           if(storeModelPatient?.lat!!.length > 0 && storeModelPatient?.lng!!.length > 0) {
               builder.withLocation(storeModelPatient?.lat!!.toDouble(), storeModelPatient?.lng!!.toDouble())
           }
        }

        startActivityForResult(builder.build(requireContext()), status)
    }

    /**
     * Connection failures produce no message.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    /**
     * Zero-pads to two digits: 7 gives "07" and 12 stays "12".
     */
    private fun pad(input: Int): String {
        return if (input >= 10) input.toString() else "0$input"
    }

    /**
     * Posts the order and handles three outcomes: an error code of 0 shows the success dialog, any
     * other code shows error_api24, and a failed request shows error_api25.
     */
    fun onPatientOrder() {
        val api = APIService.instance.requestPatientOrder(
            getJsonPatientPackage()
        )
            .subscribe({ response ->
                val json = response?.body()!!.string()
                val header: HeaderModel = JsonUtil.instance.getErrorCode(json)!!
                // errorCode is converted with toInt(), so a non-numeric code throws here.
                if (header.errorCode.toInt() == 0) {

                    DialogBase(requireContext()).DialogSimple(
                        getString(R.string.finish_profile),
                        getString(R.string.success_service), object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {
                                // After OK, the screen goes back with true, run through UpdateUI.
                                UpdateUI { goback(true)}
                            }
                        }
                    )
                    Log.d("date", "after send: " + meetDate)

                } else {
                    dialog.DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api24), object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {

                            }
                        })
                }
                // Hides the progress bar after both the success branch and the error-code branch.
                hideProgressbar()
            }, { e ->
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api25), object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {

                        }
                    })
                // A request error also hides the progress bar and logs the exception.
                hideProgressbar()
                Logging.e("Respond error", e.toString())
            })

        // Hands the subscription to callApi from ScreenUnit.
        callApi(api)
    }
}
