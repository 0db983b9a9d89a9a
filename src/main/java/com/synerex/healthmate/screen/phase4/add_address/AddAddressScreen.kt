/*
 * Lets the user enter a shipping address, either a new one or an edit of one passed in the
 * arguments, and sends it through the shared view model. Once the view exists the province spinner
 * is set up. Each province choice triggers a city request, whose observer triggers a district
 * request, whose observer in turn requests zip codes, so selections flow down a chain of LiveData
 * observers. The chosen IDs, the zip code and the coordinates are held in fields of this fragment
 * and read back when the submit button runs its checks and builds the request. A map picker
 * activity supplies coordinates through onActivityResult, and the address text for them is shown
 * under the location row.
 */
package com.synerex.healthmate.screen.phase4.add_address

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.DataSetObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.adevinta.leku.LocationPickerActivity
import com.google.android.material.snackbar.Snackbar
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.dialog.SearchableSpinner
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.GoogleMapUtil
import com.synerex.healthmate.util.ProviceUtil
import com.synerex.healthmate.util.ScreenUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddAddressScreen : ScreenUnit() {

    companion object {

        /**
         * Edit mode: the model is stored under MsgProperties.MODEL, and whether it is there later
         * decides between updating and adding in setComponent.
         */
        public fun newInstance(model: BodyListAddressShipping?): AddAddressScreen {
            var fragment = AddAddressScreen()
            val args = Bundle().apply {
                putSerializable(MsgProperties.MODEL, model)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Add mode: the bundle is empty, so the MODEL lookup in setComponent gives null and the
         * add branch is taken.
         */
        public fun newInstance(): AddAddressScreen {
            val args = Bundle()
            var fragment = AddAddressScreen()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * These three strings go into the request as they are, with an empty string sent in place of
     * null; they come from the saved model or from the map picker.
     */
    private var zipcodeParam: String? = null
    private var lngParam: String? = null
    private var latParam: String? = null
    var addressID: Int? = null
    /**
     * Zero in any of these three IDs means nothing is chosen; the submit checks treat zero as
     * missing, and the reset branches of the spinner chain write zero back.
     */
    var proviceIDMain = 0
    var cityIDMain = 0
    var districtIDMain = 0
    /**
     * Non-null only in edit mode; its city, district and zip code values are handed to the view
     * model requests, and onActivityResult writes new coordinates into it.
     */
    var modelScreen: BodyListAddressShipping? = null
    private var proviceUtil: ProviceUtil? = null
    lateinit var rootView : View

    /**
     * Koin's sharedViewModel scopes the view model to the hosting activity, so its LiveData and
     * callbacks are shared with that activity rather than owned by this fragment.
     */
    private val viewModel by sharedViewModel<AddAddressViewmodel>()

    private var TAG = AddAddressScreen::class.java.simpleName

    /**
     * Request code given to startActivityForResult in getLocations and matched again in
     * onActivityResult.
     */
    private val PLACE_MEET_PICKER_REQUEST_MEET = 10001

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.sc_add_address, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        // setComponent relies on requireView, so it can only run once the view exists, which is
        // why it is called here and not in onCreateView.
        setComponent()
    }


    private fun setComponent() {
        // The util must exist before initProvinceScroll runs, because that method sets the
        // province callback on it.
        proviceUtil = ProviceUtil(requireContext())
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener { goback(false) }
        requireView().findViewById<TextView>(R.id.toolbar_title).text =
            this@AddAddressScreen.getString(R.string.add_address_shipping)
        val adapter = proviceUtil?.let { p ->
            p.initProvince(
                requireView().findViewById<SearchableSpinner>(R.id.spnProvice)
            )
        }
        // Registers the province callback that drives the whole city, district and zip code chain.
        initProvinceScroll()

        requireView().findViewById<RelativeLayout>(R.id.viewGetLocation).setOnClickListener {
            getLocations()
        }

        val model = arguments?.getSerializable(MsgProperties.MODEL)
        // A model in the arguments switches the screen to edit mode: the fields are filled, the
        // saved province is selected, and the button becomes an edit button that updates instead
        // of adding.
        if (model is BodyListAddressShipping) {
            modelScreen = model
            // setObject runs before the province selection, so the zip code and coordinates from
            // the model are already in the fields when the spinner chain fires.
            setObject(modelScreen)
            adapter?.let {
                val select = { requireView().findViewById<SearchableSpinner>(R.id.spnProvice).setSelection(it.getPosition(modelScreen?.provinceNameTh)) }
                select()
                // On the first open the provinces arrive later: the saved one is selected then.
                it.registerDataSetObserver(object : DataSetObserver() { override fun onChanged() = select() })
            }
            requireView().findViewById<TextView>(R.id.btnSubmit)
                .setText(this@AddAddressScreen.getString(R.string.edit))
            requireView().findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
                // The edit button asks for confirmation first; only a positive answer sends the
                // update, and a negative answer does nothing.
                DialogBase(requireContext()).DialogYesNo(
                    this@AddAddressScreen.getString(R.string.confirm),
                    this@AddAddressScreen.getString(R.string.update_shipping),
                    object :
                        DialogBase.OnClickDialog {
                        override fun onClickPositive() {
                            createObjJsonAddress(modelScreen)
                        }

                        override fun onClickNegative() {
                        }

                    })
            }
        } else {
            // In add mode the button first picks one message: the first failing check in the order
            // below under the alert title, or the confirm message under the success title when all
            // checks pass. Either way a positive answer calls createObjJsonAddress, which checks
            // the form again.
            requireView().findViewById<TextView>(R.id.btnSubmit).setOnClickListener {

                var titleAlert: String = this@AddAddressScreen.getString(R.string.noti_alert)
                val msgAlert: String

                if (requireView().findViewById<EditText>(R.id.edtName).length() < 1) {
                    msgAlert = this@AddAddressScreen.getString(R.string.confirm_shipping_name)
                } else if (requireView().findViewById<EditText>(R.id.edtTel).length() < 10) {
                    // A phone entry shorter than ten characters fails here; for example a
                    // nine-character entry shows the phone message.
                    msgAlert = this@AddAddressScreen.getString(R.string.confirm_shipping_phone)
                } else if (proviceIDMain == 0) {
                    msgAlert = this@AddAddressScreen.getString(R.string.confirm_shipping_province)
                } else if (cityIDMain == 0) {
                    msgAlert = this@AddAddressScreen.getString(R.string.confirm_shipping_district)
                } else if (districtIDMain == 0) {
                    msgAlert = this@AddAddressScreen.getString(R.string.confirm_shipping_sub_district)
                } else if (requireView().findViewById<EditText>(R.id.etdAddressAdvance).length() < 1) {
                    msgAlert = this@AddAddressScreen.getString(R.string.confirm_shipping_detail)
                } else {
                    titleAlert = this@AddAddressScreen.getString(R.string.success)
                    msgAlert = this@AddAddressScreen.getString(R.string.confirm_shipping)
                }

                DialogBase(requireContext()).DialogYesNo(
                    titleAlert,
                    msgAlert,
                    object :
                        DialogBase.OnClickDialog {
                        override fun onClickPositive() {
                            createObjJsonAddress(null)
                        }

                        override fun onClickNegative() {
                        }

                    })
            }
        }

    }

    private fun initProvinceScroll() {
        proviceUtil?.apply {
            // The callback receives the chosen province ID, with -1 meaning no province. Each
            // level below follows the same pattern: a valid ID enables the next spinner and
            // requests its list; otherwise the deeper IDs go to zero, and the deeper spinners are
            // disabled and requested with zero.
            callBackIdProvince = { id ->
                proviceIDMain = id
                if (id > -1) {
                    requireView().findViewById<SearchableSpinner>(R.id.spnCity).isEnabled = true
                    viewModel.apply {
                        // The saved city name is passed along, which is null in add mode.
                        requestCity(
                            requireView().findViewById<SearchableSpinner>(R.id.spnCity),
                            id,
                            requireContext(),
                            modelScreen?.cityNameTh
                        )
                        // Old observers are removed first, so picking another province leaves only
                        // one city observer attached instead of one for each earlier choice.
                        idCity.removeObservers(this@AddAddressScreen)
                        idCity.observe(this@AddAddressScreen, Observer {
                            // The selected city is read from the view model, -1 when none
                            val cityId = idCity.value ?: -1
                            cityIDMain = cityId
                            if (cityId > -1) {
                                requireView().findViewById<SearchableSpinner>(R.id.spnDistrict).isEnabled =
                                    true
                                requestDistrict(
                                    requireView().findViewById<SearchableSpinner>(R.id.spnDistrict),
                                    cityId,
                                    requireContext(),
                                    modelScreen?.districtNameTh
                                )

                                // Same removal as for the city observer, so a new city choice does
                                // not stack district observers.
                                modelDistrict.removeObservers(this@AddAddressScreen)
                                modelDistrict.observe(this@AddAddressScreen, Observer {
                                    it?.run {
                                        // The district model carries all three IDs, and they
                                        // overwrite the fields here, so the zip code request and
                                        // the later submit use the IDs of that district.
                                        proviceIDMain = provinceId
                                        cityIDMain = cityId
                                        districtIDMain = districtId
                                        viewModel.requestZipcode(
                                            requireView().findViewById<SearchableSpinner>(R.id.spnZipcode),
                                            proviceIDMain,
                                            cityIDMain,
                                            districtIDMain,
                                            requireContext(),
                                            modelScreen?.zipcode.toString()
                                        )
                                        viewModel.modelZipcode.removeObservers(this@AddAddressScreen)
                                        viewModel.modelZipcode.observe(
                                            this@AddAddressScreen,
                                            Observer {
                                                it?.run {
                                                    // The zip code is kept as text; it is set only when
                                                    // a zip code model arrives, so a null result leaves
                                                    // the previous value.
                                                    zipcodeParam = it.zipcode.toString()
                                                }
                                            })
                                    } ?: run {
                                        // A null district model means no district: the zip code is
                                        // cleared, and its spinner is disabled and requested with
                                        // zero IDs.
                                        districtIDMain = 0
                                        zipcodeParam = null
                                        requireView().findViewById<SearchableSpinner>(R.id.spnZipcode).isEnabled =
                                            false
                                        viewModel.requestZipcode(
                                            requireView().findViewById<SearchableSpinner>(R.id.spnZipcode),
                                            0,
                                            0,
                                            0,
                                            requireContext(),
                                            null
                                        )
                                    }
                                })

                            } else {
                                // A city ID of -1 resets everything below the city, so no district
                                // or zip code from an earlier city stays selected.
                                districtIDMain = 0
                                cityIDMain = 0
                                zipcodeParam = null
                                requireView().findViewById<SearchableSpinner>(R.id.spnDistrict).isEnabled =
                                    false
                                requireView().findViewById<SearchableSpinner>(R.id.spnZipcode).isEnabled =
                                    false
                                viewModel.requestDistrict(
                                    requireView().findViewById<SearchableSpinner>(R.id.spnDistrict),
                                    0,
                                    requireContext(),
                                    null
                                )
                                viewModel.requestZipcode(
                                    requireView().findViewById<SearchableSpinner>(R.id.spnZipcode),
                                    0,
                                    0,
                                    0,
                                    requireContext(),
                                    null
                                )
                            }
                        })
                    }
                } else {
                    // No province resets every level below it, so a city or district ID from an
                    // earlier province cannot be submitted with the new one.
                    proviceIDMain = 0
                    cityIDMain = 0
                    districtIDMain = 0
                    zipcodeParam = null
                    requireView().findViewById<SearchableSpinner>(R.id.spnCity).isEnabled = false
                    requireView().findViewById<SearchableSpinner>(R.id.spnDistrict).isEnabled = false
                    requireView().findViewById<SearchableSpinner>(R.id.spnZipcode).isEnabled = false
                    viewModel.requestCity(
                        requireView().findViewById<SearchableSpinner>(R.id.spnCity),
                        0,
                        requireContext(),
                        null
                    )
                    viewModel.requestDistrict(
                        requireView().findViewById<SearchableSpinner>(R.id.spnDistrict),
                        0,
                        requireContext(),
                        null
                    )
                    viewModel.requestZipcode(
                        requireView().findViewById<SearchableSpinner>(R.id.spnZipcode),
                        0,
                        0,
                        0,
                        requireContext(),
                        null
                    )
                }
            }
        }

    }

    /**
     * Fills the form from a saved address. The zip code and coordinates go into the fields used by
     * the request. The location text comes from GoogleMapUtil.getAddress only when both lat and
     * lng are present; otherwise it shows not_data, and a null lookup also gives not_data.
     */
    private fun setObject(model: BodyListAddressShipping?) {
        requireView().findViewById<EditText>(R.id.edtName).setText(model?.name)
        requireView().findViewById<EditText>(R.id.edtTel).setText(model?.phoneNo)
        requireView().findViewById<EditText>(R.id.etdAddressAdvance).setText(model?.homeNo)
        zipcodeParam = model?.zipcode?.toString()
        lngParam = model?.lng
        latParam = model?.lat
        requireView().findViewById<TextView>(R.id.text_local).text = model?.run {
            lng?.let { it ->
                lat?.let {
                    GoogleMapUtil.getAddress(
                        lat!!,
                        lng!!
                    )
                } ?: this@AddAddressScreen.getString(R.string.not_data)
            } ?: this@AddAddressScreen.getString(R.string.not_data)
        } ?: this@AddAddressScreen.getString(R.string.not_data)
    }

    /**
     * Sends the form: with a model it updates that address by its addressID, and with null it adds
     * a new one. The request only goes out when name, phone and detail are non-empty and all three
     * IDs are positive; otherwise the first problem is shown and nothing is sent.
     */
    fun createObjJsonAddress(model: BodyListAddressShipping?) {
        if (!requireView().findViewById<EditText>(R.id.edtName).text.isNullOrEmpty() &&
            !requireView().findViewById<EditText>(R.id.edtTel).text.isNullOrEmpty() &&
            !requireView().findViewById<EditText>(R.id.etdAddressAdvance).text.isNullOrEmpty() &&
            proviceIDMain > 0 &&
            districtIDMain > 0 &&
            cityIDMain > 0
        ) {

            model?.let {
                viewModel.apply {
                    // The success and error callbacks are assigned before the request, so they are
                    // in place when the response arrives; success shows a dialog whose OK leaves
                    // the screen.
                    modelUpdate_address = {
                        DialogBase(requireContext()).DialogSimple(
                            this@AddAddressScreen.getString(R.string.finish_profile),
                            this@AddAddressScreen.getString(R.string.update_address_success),
                            object :
                                DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {
                                    goback(false)
                                }
                            })

                    }

                    // A failed update shows a retry-style dialog with a generic error message and
                    // no action of its own.
                    errortUpdate_address = {
                        DialogBase(requireContext()).DialogRefesh(
                            requireContext().getString(R.string.noti_alert),
                            requireContext().getString(R.string.error_api67),
                            null
                        )
                    }
                    // The argument order is province, district, city, which differs from the order
                    // of the spinners; the add request below uses the same order.
                    requesUpdateAddressShpping(
                        model.addressID,
                        requireView().findViewById<EditText>(R.id.edtName).text.toString(),
                        requireView().findViewById<EditText>(R.id.edtTel).text.toString(),
                        requireView().findViewById<EditText>(R.id.etdAddressAdvance).text.toString(),
                        proviceIDMain,
                        districtIDMain,
                        cityIDMain,
                        latParam ?: "",
                        lngParam ?: "",
                        zipcodeParam ?: ""
                    )
                }
            } ?: run {
                viewModel.apply {
                    // The add path listens through LiveData observers tied to this fragment rather
                    // than through callback properties.
                    modelAdd_address.observe(this@AddAddressScreen, Observer {
                        DialogBase(requireContext()).DialogSimple(
                            this@AddAddressScreen.getString(R.string.finish_profile),
                            this@AddAddressScreen.getString(R.string.add_address_success),
                            object :
                                DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {
                                    goback(false)
                                }
                            })
                    })
                    errortAdd_address.observe(this@AddAddressScreen, Observer {
                        DialogBase(requireContext()).DialogRefesh(
                            requireContext().getString(R.string.noti_alert),
                            requireContext().getString(R.string.error_api67),
                            null
                        )
                    })
                    requesAddAddressShpping(

                        requireView().findViewById<EditText>(R.id.edtName).text.toString(),
                        requireView().findViewById<EditText>(R.id.edtTel).text.toString(),
                        requireView().findViewById<EditText>(R.id.etdAddressAdvance).text.toString(),
                        proviceIDMain,
                        districtIDMain,
                        cityIDMain,
                        latParam ?: "",
                        lngParam ?: "",
                        zipcodeParam ?: ""
                    )
                }


            }

        } else {
            // The order of these checks decides which message appears when several fail; the zip
            // code is reported before the province, city and district, even though the condition
            // above does not test it.
            if (requireView().findViewById<EditText>(R.id.edtName).text.isNullOrEmpty()) {
                requireView().findViewById<EditText>(R.id.edtName)
                    .setError(
                        this@AddAddressScreen.getString(R.string.fill_input_name),
                    )
            } else if (requireView().findViewById<EditText>(R.id.edtTel).text.isNullOrEmpty()) {
                requireView().findViewById<EditText>(R.id.edtTel).setError(
                    this@AddAddressScreen.getString(R.string.fill_tel),
                )
            } else if (zipcodeParam.isNullOrEmpty()) {
                // Snackbar.make uses the phone field only to find a parent layout for the bar.
                Snackbar.make(
                    requireView().findViewById<EditText>(R.id.edtTel),
                    this@AddAddressScreen.getString(R.string.select_zipcode),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (proviceIDMain == 0) {
                Snackbar.make(
                    requireView().findViewById<EditText>(R.id.edtTel),
                    this@AddAddressScreen.getString(R.string.select_province),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (cityIDMain == 0) {
                Snackbar.make(
                    requireView().findViewById<EditText>(R.id.edtTel),
                    this@AddAddressScreen.getString(R.string.select_city),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (districtIDMain == 0) {
                Snackbar.make(
                    requireView().findViewById<EditText>(R.id.edtTel),
                    this@AddAddressScreen.getString(R.string.select_district),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (requireView().findViewById<EditText>(R.id.etdAddressAdvance).text.isNullOrEmpty()) {
                requireView().findViewById<EditText>(R.id.etdAddressAdvance)
                    .setError(
                        this@AddAddressScreen.getString(R.string.fill_more_address),
                    )
            }
        }
    }


    /**
     * Opens the location picker set up for Thai search and a reduced layout; when saved
     * coordinates exist, the map starts at that point.
     */
    private fun getLocations() {
        var local = LocationPickerActivity.Builder()
            .withGeolocApiKey(
                this@AddAddressScreen.getString(R.string.google_api_key)
            )
            .withSearchZone("th_TH")
            .withDefaultLocaleSearchZone()
            .shouldReturnOkOnBackPressed()
            .withZipCodeHidden()
            .withSatelliteViewHidden()
            .withGoogleTimeZoneEnabled()
            .withVoiceSearchHidden()
            .withUnnamedRoadHidden()
            .withLegacyLayout()

        if (modelScreen?.lat != null && modelScreen?.lng != null) {
            val lat = modelScreen?.lat?.trim()?.toString()
            val lng = modelScreen?.lng?.trim()?.toString()
            if (lat!!.length > 0 && lng!!.length > 0) {
                local.withLocation(lat.toDouble(), lng.toDouble())
            }
        }

        // The result comes back to onActivityResult under PLACE_MEET_PICKER_REQUEST_MEET.
        startActivityForResult(
            local.build(
                requireContext()
            ), PLACE_MEET_PICKER_REQUEST_MEET
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the picker's request code with RESULT_OK is handled; a cancel or any other code
        // leaves the fields unchanged.
        if ((requestCode == PLACE_MEET_PICKER_REQUEST_MEET)) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        // A missing extra falls back to 0.0, which is stored as the text "0.0"; a
                        // returned latitude of 13.75 becomes "13.75".
                        latParam = data.getDoubleExtra("latitude", 0.0).toString()
                        lngParam = data.getDoubleExtra("longitude", 0.0).toString()
                        val add: String = latParam?.let { lat ->
                            lngParam?.let { lng ->
                                modelScreen?.lat = lat
                                modelScreen?.lng = lng
                                GoogleMapUtil.getAddress(lat, lng) ?: ""
                            }
                        } ?: ""

                        // A null lookup became an empty string above, and it shows not_data
                        // instead of a blank line.
                        if (add != "") {
                            requireView().findViewById<TextView>(R.id.text_local).text =
                                add
                        } else {
                            requireView().findViewById<TextView>(R.id.text_local).text =
                                this@AddAddressScreen.getString(
                                    R.string.not_data
                                )
                        }
                    }
                }
            }
        }
    }
}
