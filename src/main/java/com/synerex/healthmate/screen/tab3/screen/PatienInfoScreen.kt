/*
 * Drives a form for adding or editing a patient profile. newInstance puts a ListPatientInfoModel
 * and an ADD or UPDATE flag into the arguments, onViewCreated reads them, and setValue then
 * setComponent wire every view. The province, city, district, relation, disease and sex spinners
 * are filled from APIService answers or the ConfigServer lists. Every list except sex starts with
 * a prompt entry, so spinner position i stands for data item i - 1. Each choice is kept in a
 * field; innitJsonRegister checks these fields and builds a JSON request, which goes to the update
 * or the register request depending on flagUpdate.
 */
package com.synerex.healthmate.screen.tab3.screen

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyProvince
import com.synerex.healthmate.model.CityModel
import com.synerex.healthmate.model.DataCity
import com.synerex.healthmate.model.DataDisease
import com.synerex.healthmate.model.DataDistrict
import com.synerex.healthmate.model.DataRelation
import com.synerex.healthmate.model.DataSex
import com.synerex.healthmate.model.DiseaseModel
import com.synerex.healthmate.model.DistrictModel
import com.synerex.healthmate.model.ListPatientInfoModel
import com.synerex.healthmate.model.ProvinceModel
import com.synerex.healthmate.model.RelationModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab5.screen.ListMedicineScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.Permission
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.SexUtil
import com.synerex.healthmate.util.helper.LocaleHelper
import com.synerex.healthmate.util.sharepreferrent.ConfigServer
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.sc_info_patient.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Form state lives in the mutable fields below. Spinner listeners and network callbacks write
 * them, and innitJsonRegister reads them when the save button is tapped.
 */
class PatienInfoScreen : ScreenUnit() {
    /**
     * Set in onViewCreated from the arguments before setValue runs. Being lateinit, any read
     * before that throws.
     */
    private lateinit var model: ListPatientInfoModel

    companion object {
        /**
         * flagUpdate should be MsgProperties.ADD or MsgProperties.UPDATE. onViewCreated has no
         * branch for other values, so any other flag leaves the screen in add mode.
         */
        fun newInstance(model: ListPatientInfoModel, flagUpdate: String): PatienInfoScreen {
            val f = PatienInfoScreen()
            val args = Bundle().apply {
                putSerializable(MsgProperties.MODEL, model)
                putString(MsgProperties.FLAG, flagUpdate)
            }
            f.arguments = args;
            return f;
        }
    }
    lateinit var rootView: View
    lateinit var dialog: DialogBase

    lateinit var icMoreItem: ImageView

    /**
     * Ids of the chosen province and city. Both are 0 until a real entry is picked, and 0 is sent
     * as is when nothing was chosen.
     */
    var IdProvince = 0
    var IdCity = 0
    /**
     * These codes only choose which picker mapPermissionCemara opens after permission is granted.
     * They are never passed to EasyImage.
     */
    val CAMERA = 100
    val GELLARY = 200
    private var easyImage: EasyImage? = null
    /**
     * Stays null until the saved photo is fetched in setComponent or a new one is picked.
     * innitJsonRegister refuses to build a request while it is null, so both add and update need
     * it.
     */
    var imgBaseProfile: Bitmap? = null
    var flagUpdate: Boolean = false
    /**
     * Raw position of spnRelation, where 0 is the prompt. innitJsonRegister rejects a value of 0
     * or less.
     */
    var memberTypeId: Int = 0
    /**
     * Taken from arrSex at the selected position. The sex spinner has no prompt entry, so its
     * position maps straight to arrSex.
     */
    var sexId: Int = 0
    private val TAG = PatienInfoScreen::class.java.simpleName

    /**
     * Each pair is kept in step: secretProvince[0] is the prompt, and secretProvince[i] is the
     * name of secretProvinceArrayList[i - 1]. The city and district pairs follow the same rule.
     */
    var secretProvinceArrayList = arrayListOf<BodyProvince>()
    var secretProvince = arrayListOf<String>()
    var secretCityArrayList = arrayListOf<DataCity>()
    var secretCity = arrayListOf<String>()
    var secretDistrictArrayList = arrayListOf<DataDistrict>()
    var secretDistrict = arrayListOf<String>()
    var arrSex = arrayListOf<DataSex>()//sex
    var arrRelation = arrayListOf<DataRelation>()//relation
    var arrDisease = arrayListOf<DataDisease>()


    /**
     * Display names for arrSex, index for index, in the app's language.
     */
    var arrSexTitle = arrayListOf<String>()
    /**
     * Both adapters are replaced with new ones each time a city or district answer arrives.
     */
    var adapterCity: ArrayAdapter<String>? = null
    var adapterDistrict: ArrayAdapter<String>? = null
    /**
     * Id of the chosen district. Picking the district prompt again leaves its last value in place.
     */
    var IdDistruct = 0
    /**
     * Date parts used to open the picker, with the month 1-based. After a pick, yearPick holds the
     * picked year plus 543.
     */
    var yearPick: Int = 1990
    var monthPick: Int = 1
    var dayPick: Int = 1

    /**
     * Birthday string sent to the server as day-month-year. It starts from the saved birthday in
     * initDob, or empty, and each pick overwrites it.
     */
    var datePick: String = ""
    /**
     * Disease spinner position minus 1, so the prompt gives -1. It stays 0 until the disease
     * listener first fires.
     */
    var IdDisease = 0
    /**
     * These three views are looked up in setValue and drive the "more" tab and its dimmed
     * background.
     */
    lateinit var view_Bg: View
    lateinit var viewTabIcon: View
    lateinit var viewTabBlock: View

    /**
     * The model and flagUpdate must be set before setValue, because setComponent and iniObject
     * read both. The non-null assertions throw if the fragment was not created through
     * newInstance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(this::class.java.simpleName, rootView)

        this.model = (arguments?.getSerializable(MsgProperties.MODEL) as ListPatientInfoModel?)!!

        // This when has no else branch, so an unknown flag keeps flagUpdate at its default of
        // false.
        when (arguments?.getString(MsgProperties.FLAG)!!) {
            MsgProperties.ADD -> {
                flagUpdate = false
            }

            MsgProperties.UPDATE -> {
                flagUpdate = true
            }
        }

        setValue()
    }

    /**
     * rootView is kept so that setValue can look up views on it and onViewCreated can pass it on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.sc_info_patient, container, false)
        return rootView
    }

    /**
     * Spinner callbacks use these two wrappers to show and hide the progress bar while city data
     * loads.
     */
    fun getProgressInfoScreeNShow() {
        showProgressbar()
    }

    fun getProgressInfoScreeNHide() {
        hideProgressbar()
    }

    /**
     * The DialogBase created here is the one onUpdatePatient and onRegisPatient reuse. The title
     * set here is replaced with the member title by iniObject when updating.
     */
    private fun setValue() {
        dialog = DialogBase(requireContext())

        toolbar_title.text = getString(R.string.add_profile)

        icMoreItem = rootView.findViewById(R.id.ic_more_item)
        view_Bg = rootView.findViewById(R.id.view_bg_add_medicine)
        viewTabIcon = rootView.findViewById(R.id.view_tab_icon)
        viewTabBlock = rootView.findViewById(R.id.view_tab_block)

        setComponent()


    }

    /**
     * initProvince must run before iniObject, whose province selection needs the province adapter
     * and list. onGetRelation and initSpinSex may finish asynchronously, so their callbacks set
     * the relation, disease and sex selections again once the adapters exist.
     */
    private fun setComponent() {
        initProvince()
        onGetRelation()
        initSpinSex()

        initDob()

        iniObject()

        // innitJsonRegister returns null after it has shown the first failed check, so nothing is
        // sent in that case.
        viewBtn.setOnClickListener {
            val jsonRegis = innitJsonRegister()
            jsonRegis?.let {
                if (flagUpdate) {
                    onUpdatePatient(jsonRegis)
                } else {
                    onRegisPatient(jsonRegis)
                }
            }
        }

        ic_back.setOnClickListener {
            this.goback(false)
        }


        // Slides up the camera tab over viewBg. animateCamera attaches the tab's button handlers
        // again on every tap.
        img_add_profile.setOnClickListener {
            viewBg.visibility = View.VISIBLE
            viewTabCamera.startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_up_tab))
            viewTabCamera.visibility = View.VISIBLE
            animateCamera()
        }

        // load the existing profile image from the server
        if (!model.img.isNullOrEmpty()) {
            // The saved photo is downloaded into imgBaseProfile so that an unchanged photo passes
            // the save check and is sent again as picture. Glide loads the same URL on its own for
            // display. The context check avoids requireContext, which throws once the fragment is
            // detached.
            UpdateLogic {
                // The URL is the base path stored in ConfigShare followed by model.img. The cast
                // throws if that setting is not a String.
                val url: String = ConfigShare.getShareConfig(ConfigShare.patientProfilePathImage) as String + model.img
                imgBaseProfile = ImageUtil.BitmapformUrl(url, context)
                UpdateUI {
                    if (context != null) {
                        Glide.with(requireContext())
                            .load(ConfigShare.getShareConfig(ConfigShare.patientProfilePathImage) as String + model.img)
                            .apply(ImageUtil.imageCirclePartientProfile)
                            .into(img_add_profile)

                    }

                }
            }
        }


        // Opens the "more" tab, which holds the medicine entry, over the view_Bg background.
        icMoreItem.setOnClickListener {
            view_Bg.visibility = View.VISIBLE
            viewTabIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_up_tab))
            viewTabIcon.visibility = View.VISIBLE
        }
        // Taps act only while the background is visible. goneTabOtherBar slides down whichever
        // tabs are showing.
        view_Bg.setOnClickListener {
            if (view_Bg.visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        view_Bg.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                goneTabOtherBar()
            }
        }

        // Only a saved patient, one whose model.id is not null, can open ListMedicineScreen. A new
        // profile gets the partient_null notice instead. Either way, the tab and its background
        // are closed.
        view_add_medicine.setOnClickListener {
            if (model.id != null) {
                val listMedicine = ListMedicineScreen.newInstance(model.id!!)
                IntentFragment(listMedicine)
            } else {
                val dialog = DialogBase(requireContext())
                dialog.DialogSimple(getString(R.string.noti_alert), getString(R.string.partient_null), null)
            }
            goneTabOtherBar()
            view_Bg.visibility = View.GONE
        }
    }

    /**
     * One animation object is shared by both tabs. Each tab is animated and hidden only if it is
     * visible, and view_Bg is hidden only in the icon tab branch.
     */
    private fun goneTabOtherBar() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
        if (viewTabIcon.visibility == View.VISIBLE) {
            view_Bg.visibility = View.GONE
            viewTabIcon.startAnimation(anim)
            viewTabIcon.visibility = View.GONE
        }
        if (viewTabBlock.visibility == View.VISIBLE) {
            viewTabBlock.startAnimation(anim)
            viewTabBlock.visibility = View.GONE
        }
    }

    /**
     * Both picker buttons first close the camera tab by clicking viewBg, then ask for permission
     * with their own request code.
     */
    private fun animateCamera() {
        viewCamera.setOnClickListener {
            viewBg.performClick()
            mapPermissionCemara(CAMERA)
        }
        viewGallery.setOnClickListener {
            viewBg.performClick()
            mapPermissionCemara(GELLARY)
        }

        // viewBg goes GONE only when the slide-down animation ends, and that animation runs only
        // while the camera tab is visible.
        viewBg.setOnClickListener {
            if (viewBg.visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        viewBg.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                if (viewTabCamera.visibility == View.VISIBLE) {
                    viewTabCamera.startAnimation(anim)
                    viewTabCamera.visibility = View.GONE
                }
            }

        }
    }

    /**
     * A new EasyImage is built on every call and kept in easyImage, which onActivityResult needs
     * to read the picker's result. Storage and camera permissions are requested together. Only
     * allowPermission opens a picker, and denial does nothing. Several files may be chosen, but
     * onActivityResult uses only the first.
     */
    fun mapPermissionCemara(code: Int) {
        easyImage = EasyImage.Builder(this.requireContext())
            .setChooserTitle("image")
            .setCopyImagesToPublicGalleryFolder(false)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName("Tankoon")
            .allowMultiple(true)
            .build()

        Permission().requestPermission(getActivityMain(),
            object : Permission.CallBackPermission {
                override fun allowPermission() {
                    if (code == CAMERA) {
                        onTakePhoto()
                    } else if (code == GELLARY) {
                        onGellary()
                    }
                }

                override fun deninePermissiob() {
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Does nothing while easyImage is null. The photo comes back through onActivityResult.
     */
    fun onTakePhoto() {
        easyImage?.openCameraForImage(this)
    }

    internal fun onGellary() {
        easyImage?.openGallery(this)
    }

    /**
     * The response body is read once as a string and parsed for its error code. Code 0 shows a
     * success dialog whose OK leaves the screen. Any other code only hides the progress bar, with
     * no message. A failed request shows error_api41 and logs the error.
     */
    private fun onUpdatePatient(json: String) {
        // Here the progress bar is shown through UpdateUI, while onRegisPatient calls
        // showProgressbar directly.
        UpdateUI { showProgressbar() }
        val disposable: Disposable = APIService.instance.requestUpdatePatient(json).subscribe({ response ->
            val responder = JsonUtil.instance.getErrorCode(response?.body()!!.string())!!
            if (responder.errorCode.toInt() == 0) {
                dialog.DialogSimple(getString(R.string.finish_profile), getString(R.string.update_finish), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                        goback(false)
                    }
                })
            }
            hideProgressbar()
        }, { error ->
            dialog.DialogSimple("แจ้งเตือน", getString(R.string.error_api41), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {
                }
            })
            hideProgressbar()
            Logging.e(TAG + "Respond error", error.toString())
        })
        callApi(disposable)
    }

    /**
     * Same flow as onUpdatePatient, but with the register request, the register_finish message and
     * error_api42 on failure.
     */
    private fun onRegisPatient(json: String) {
        showProgressbar()
        val disposable: Disposable = APIService.instance.requestRegisPatient(json).subscribe({ response ->
            val responder = JsonUtil.instance.getErrorCode(response?.body()!!.string())!!
            if (responder.errorCode.toInt() == 0) {
                dialog.DialogSimple(getString(R.string.finish_profile), getString(R.string.register_finish), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                        goback(false)
                    }
                })

            }
            hideProgressbar()
        }, { error ->
            dialog.DialogSimple("แจ้งเตือน", getString(R.string.error_api42), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {
                }
            })
            hideProgressbar()
            Logging.e(TAG + "Respond error", error.toString())
        })
        callApi(disposable)
    }

    /**
     * Only EasyImage reads the activity result. The first picked file is decoded on
     * Dispatchers.Default, stored in imgBaseProfile, and then drawn with Glide inside UpdateUI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage?.handleActivityResult(requestCode, resultCode, data, this.getActivityMain(), object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                GlobalScope.launch(Dispatchers.Default) {
                    // decodeFile returns null for a file it cannot decode. imgBaseProfile then
                    // stays null and the save check blocks the request.
                    imgBaseProfile = BitmapFactory.decodeFile(imageFiles[0].file.absolutePath)
                    UpdateUI {
                        if (context != null) {
                            Glide.with(requireContext())
                                .load(imgBaseProfile)
                                .apply(ImageUtil.imageCirclePartientProfile)
                                .into(img_add_profile)
                        }
                    }
                }
            }
        })
    }

    /**
     * The city and district spinners start disabled and are enabled as answers for the level above
     * arrive. The province list comes from the ConfigServer list when it is non-empty. Otherwise
     * it comes from onGetProvice, which returns an empty list at once and fills that same object
     * later, so secretProvinceArrayList sees the data.
     */
    private fun initProvince() {
        spnProvince.setPositiveButton(getString(R.string.cancel))
        spnCity.setPositiveButton(getString(R.string.cancel))
        spnDistrict.setPositiveButton(getString(R.string.cancel))


        val spnCit = spnCity
        spnCit.isEnabled = false
        val spnDis = spnDistrict
        spnDis.isEnabled = false


        secretProvinceArrayList = if (ConfigServer.instance.arrayProvince.size <= 0) onGetProvice() else ConfigServer.instance.arrayProvince
        secretProvince.clear()
        secretProvince.add(getString(R.string.select_province))
        // The prompts go in at index 0, matching the i - 1 mapping used by the listeners.
        secretCity.add(getString(R.string.select_city))
        secretDistrict.add(getString(R.string.select_district))
        addProvinceNames()


        // Each adapter wraps its list object itself. Later additions to secretProvince appear once
        // notifyDataSetChanged is called.
        val adapter = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item_province, secretProvince) }
        spnProvince.adapter = adapter

        adapterCity = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item_province, secretCity) }
        spnCity.adapter = adapterCity
        adapterDistrict = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item_province, secretDistrict) }
        spnDistrict.adapter = adapterDistrict


        // For i > 0, secretProvinceArrayList[i - 1] is the chosen province; for example, position
        // 3 picks index 2. Its cities are then requested. Picking the prompt sets the city spinner
        // back to its prompt and disables it.
        spnProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                if (i > 0) {
                    getProgressInfoScreeNShow()
                    IdProvince = secretProvinceArrayList[i - 1].provinceId

                    // Kept disabled while the city request is in flight, so a stale list cannot be
                    // chosen from.
                    spnCity.isEnabled = false

                    val disposable: Disposable = APIService.instance.requestCity(IdProvince).subscribe({ response ->
                        val cityModel: CityModel = response?.body() as CityModel
                        if (cityModel.head.errorCode.toInt() == 0) {
                            getProgressInfoScreeNHide()
                            secretCityArrayList.clear()
                            secretCityArrayList.addAll(cityModel.body.data)

                            secretCity.clear()
                            secretCity.add(getString(R.string.select_city))

                            // English locale uses English names and Thai uses Thai names. Any
                            // other language leaves only the prompt in the list.
                            when (LocaleHelper.getLocale(requireContext()).language == "en") {
                                true -> {
                                    for (e in secretCityArrayList.indices) {
                                        secretCity.add(secretCityArrayList[e].cityNameEn)
                                    }
                                }
                                false -> {
                                    if (LocaleHelper.getLocale(requireContext()).language == "th") {
                                        for (e in secretCityArrayList.indices) {
                                            secretCity.add(secretCityArrayList[e].cityNameTh)
                                        }
                                    }
                                }
                            }

                            // This always holds after the prompt was added, so every successful
                            // answer enables the city spinner.
                            if (secretCity.size > 0) {
                                spnCity.isEnabled = true

                                adapterCity = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item_province, secretCity) }
                                spnCity.adapter = adapterCity


                                // Selects the saved city by matching cityId, with + 1 to skip the
                                // prompt. That selection fires the city listener, which then loads
                                // the districts.
                                if (model.city != null) {
                                    for (c in secretCityArrayList.indices) {
                                        if (model.cityId == secretCityArrayList[c].cityId) {
                                            spnCity.setSelection(c + 1)
                                        }
                                    }
                                }
                            }
                        } else {
                            // On a nonzero error code, the city spinner stays disabled and
                            // unchanged.
                            getProgressInfoScreeNHide()
                        }
                    }, { error ->
                        getProgressInfoScreeNHide()
                        val dialog = DialogBase(requireContext())
                        dialog.DialogSimple("แจ้งเตือน", getString(R.string.error_api43), object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {
                            }
                        })
                        Logging.e(TAG + " Respond error", error.toString())
                    })
                    callApi(disposable)
                } else {
                    spnCity.setSelection(0)
                    spnCity.isEnabled = false
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        // For i > 0, secretCityArrayList[i - 1] gives IdCity and its districts are requested. The
        // empty-list check skips the request before any cities have loaded.
        spnCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                if (i > 0) {

                    spnDistrict.isEnabled = true

                    if (secretCityArrayList.size > 0) {
                        IdCity = secretCityArrayList[i - 1].cityId
                        val disposable: Disposable = APIService.instance.requestDistrict(IdCity).subscribe({ response ->
                            val districtModel = response?.body() as DistrictModel
                            if (districtModel.head.errorCode.toInt() == 0) {
                                getProgressInfoScreeNHide()
                                secretDistrictArrayList.clear()
                                secretDistrictArrayList.addAll(districtModel.body.data)
                                secretDistrict.clear()
                                secretDistrict.add(getString(R.string.select_district))

                                when (LocaleHelper.getLocale(requireContext()).language == "en") {
                                    true -> {
                                        for (e in secretDistrictArrayList.indices) {
                                            secretDistrict.add(secretDistrictArrayList[e].districtNameEn)
                                        }
                                    }
                                    false -> {
                                        if (LocaleHelper.getLocale(requireContext()).language == "th") {
                                            for (e in secretDistrictArrayList.indices) {
                                                secretDistrict.add(secretDistrictArrayList[e].districtNameTh)
                                            }
                                        }
                                    }
                                }

                                // The district list is rebuilt the same way as the city list, and
                                // the saved district is found by district_Id, then + 1 for the
                                // prompt.
                                if (secretDistrict.size > 0) {

                                    adapterDistrict = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item_province, secretDistrict) }
                                    spnDistrict.adapter = adapterDistrict

                                    if (model.district != null) {
                                        for (d in secretDistrictArrayList.indices) {
                                            if (model.district_Id == secretDistrictArrayList[d].districtId) {
                                                spnDistrict.setSelection(d + 1)
                                            }
                                        }
                                    }
                                }

                            } else {
                                // On a nonzero error code, the district spinner is disabled.
                                spnDistrict.isEnabled = false

                            }
                        }, { error ->
                            getProgressInfoScreeNHide()

                            val dialog = DialogBase(requireContext())
                            dialog.DialogSimple("แจ้งเตือน", getString(R.string.error_api44), object : DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {
                                }
                            })
                        })
                        callApi(disposable)
                    }
                } else {
                    spnDistrict.setSelection(0)
                    spnDistrict.isEnabled = false
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        // Only records the district id. Position 0 or an empty list leaves IdDistruct unchanged.
        spnDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                if (i > 0) {
                    if (secretDistrictArrayList.size > 0) {
                        IdDistruct = secretDistrictArrayList[i - 1].districtId
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }

    }

    /**
     * In update mode, fills the form from the model and selects the saved province. The photo here
     * is loaded only for display; imgBaseProfile is filled in setComponent. The relation, sex and
     * disease spinners may not have adapters yet, and their loaders select again later. In add
     * mode, only the history view is hidden.
     */
    private fun iniObject() {
        if (flagUpdate) {
            toolbar_title.text = getString(R.string.member)
            model.img?.let {
                Glide.with(requireContext())
                    .load(ConfigShare.getShareConfig(ConfigShare.patientProfilePathImage) as String + it)
                    .apply(ImageUtil.imageCirclePartientProfile)
                    .into(img_add_profile)
            }
            model.name?.let { edtName.setText(it) }
            model.surename?.let { edtSurName.setText(it) }
            model.tel?.let { edtTel.setText(it) }
            model.remark?.let { edtReason.setText(it) }



            // This works only when the province list was already in ConfigServer. Otherwise
            // onGetProvice calls selectSavedProvince again once the answer arrives.
            selectSavedProvince()


            spnRelation.setSelection(model.memberTypeId!!)
            spnSex.setSelection(model.sex_id!!)
            // The server birthday is converted by DateUtil for display only. datePick is set
            // separately in initDob.
            model.birthday?.let { txtDob.text = DateUtil.convertDateFormatformServer(it) }
            edtWeigth.setText(model.weight?.toString())
            edtHeight.setText(model.height?.toString())


            spnRelation.setSelection(model.memberTypeId)
            spnSex.setSelection(model.sex_id)
            model.birthday?.let { txtDob.text = DateUtil.convertDateFormatformServer(it) }
            edtWeigth.setText(model.weight?.toString())
            edtHeight.setText(model.height?.toString())
            spnDisease.setSelection(model.disease)
        } else {
            viewHistory.visibility = View.GONE
        }
    }

    /**
     * Sends two independent requests, one for diseases and one for relations. Each builds its
     * spinner with a prompt first, then restores the saved choice.
     */
    private fun onGetRelation() {

        val disposable: Disposable = APIService.instance.requestDisease().subscribe({ response ->
            val diseaseModel = response?.body() as DiseaseModel
            if (diseaseModel.head.errorCode.toInt() == 0) {
                arrDisease.clear()
                arrDisease.addAll(diseaseModel.body.data)
                // The list is sorted by id, and IdDisease is an index into this sorted list, not
                // an id. For example, spinner position 3 gives IdDisease 2.
                arrDisease.sortBy { it.id }
                val arrDisTitle = arrayListOf<String>()
                arrDisTitle.add(getString(R.string.disease_selecte))
                when (LocaleHelper.getLocale(requireContext()).language == "en") {
                    true -> {
                        for (i in 0 until arrDisease.size) {
                            arrDisTitle.add(arrDisease[i].disease_en)
                        }
                    }
                    false -> {
                        if (LocaleHelper.getLocale(requireContext()).language == "th") {
                            for (i in 0 until arrDisease.size) {
                                arrDisTitle.add(arrDisease[i].disease)
                            }
                        }
                    }
                }
                val spinDiseaseAdapter = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item_province, arrDisTitle) }
                spinDiseaseAdapter?.setDropDownViewResource(R.layout.spinner_dropdown_item_defualt)
                spnDisease.adapter = spinDiseaseAdapter

                // A saved disease index d is shown at position d + 1, the reverse of IdDisease =
                // position - 1. A negative value keeps the prompt.
                if (model.disease >= 0) {
                    spnDisease.setSelection(model.disease + 1)
                }

                spnDisease.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // the first entry is the "select" prompt
                        IdDisease = position - 1
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {

                    }
                }

            }
        }, { error ->
            val dialog = DialogBase(requireContext())
            dialog.DialogSimple("แจ้งเตือน", getString(R.string.error_api45), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {
                }
            })
            Logging.e(TAG + "Respond error", error.toString())
        })
        callApi(disposable)

        // Relations are not sorted. memberTypeId is the spinner position, so the first relation
        // gives 1, and the saved memberTypeId is used directly as a position.
        val disposableRelation: Disposable = APIService.instance.requestRelation().subscribe({ response ->
            val relationModel = response?.body() as RelationModel
            if (relationModel.head.errorCode.toInt() == 0) {
                arrRelation.clear()
                arrRelation.addAll(relationModel.body.data)

                val arrRelationTitle = arrayListOf<String>()
                arrRelationTitle.add(getString(R.string.relation_selecte))
                when (LocaleHelper.getLocale(requireContext()).language == "en") {
                    true -> {
                        for (i in 0 until arrRelation.size) {
                            arrRelationTitle.add(arrRelation[i].nameEn)
                        }
                    }
                    false -> {
                        if (LocaleHelper.getLocale(requireContext()).language == "th") {
                            for (i in 0 until arrRelation.size) {
                                arrRelationTitle.add(arrRelation[i].nameTh)
                            }
                        }
                    }
                }
                val spinRelationAdapter = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item_province, arrRelationTitle) }
                spinRelationAdapter?.setDropDownViewResource(R.layout.spinner_dropdown_item_defualt)
                spnRelation.adapter = spinRelationAdapter

                spnRelation.setSelection(model.memberTypeId)
                spnRelation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        memberTypeId = position
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {

                    }
                }
            }
        }, { error ->

            val dialog = DialogBase(requireContext())
            dialog.DialogSimple("แจ้งเตือน", getString(R.string.error_api46), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {
                }
            })
            Logging.e(TAG + "Respond error", error.toString())

        })
        callApi(disposableRelation)
    }

    private fun initSpinSex() {
        val sex = ConfigServer.instance.arraySex
        // Without a sex list in ConfigServer, it is fetched; the spinner is then built again and
        // the saved sex selected, since setting a new adapter resets a spinner's selection.
        if (sex.isEmpty()) {
            callApi(SexUtil(requireContext()).onGetSex {
                initSpinSex()
                if (flagUpdate) spnSex.setSelection(model.sex_id)
            })
        } else {
            // Every sex entry is listed with no prompt. With a language other than en or th,
            // arrSexTitle stays empty, the spinner has no entries, and sexId stays 0.
            arrSex = sex
            // A new title list is made on every call, so an adapter from an earlier call is not
            // affected.
            arrSexTitle = arrayListOf()
            arrSexTitle.clear()

            when (LocaleHelper.getLocale(requireContext()).language == "en") {
                true -> {
                    for (i in 0 until arrSex.size) {
                        arrSexTitle.add(arrSex[i].name_en)
                    }
                }
                false -> {
                    if (LocaleHelper.getLocale(requireContext()).language == "th") {
                        for (i in 0 until arrSex.size) {
                            arrSexTitle.add(arrSex[i].name)
                        }
                    }
                }
            }
            val spinSexAdapter = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item_province, arrSexTitle) }
            spinSexAdapter?.setDropDownViewResource(R.layout.spinner_dropdown_item_defualt)
            spnSex.adapter = spinSexAdapter

            spnSex.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Stores the entry's id rather than the position, unlike the relation spinner.
                    sexId = arrSex[position].id
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }
        }

    }

    /**
     * datePick starts as the saved birthday passed through DateUtil.convertDateFormat, or empty. A
     * profile saved without opening the picker sends that value.
     */
    private fun initDob() {
        val oldDate: String = model.birthday?.let { if (it.isEmpty()) "" else DateUtil.convertDateFormat(it, 0, 543) } ?: ""

        datePick = oldDate

        // The picker opens at today's date or at model.birthday, split on "-" as day-month-year.
        // For example, 5 March 2024 gives "5-3-2024", so day is 5, month is 3 and year is 2024. A
        // part that is not a number throws NumberFormatException.
        txtDob.setOnClickListener {
            val calendarCurrent = Calendar.getInstance()
            var month = calendarCurrent.get(Calendar.MONTH) + 1
            var date: String? = "" + calendarCurrent.get(Calendar.DAY_OF_MONTH) + "-" + month + "-" + calendarCurrent.get(Calendar.YEAR);
            if (!model.birthday.isNullOrEmpty()) {
                date = model.birthday
            }

            val YearPre = date!!.split("-")
            yearPick = YearPre[2].toInt();
            monthPick = YearPre[1].toInt()
            dayPick = YearPre[0].toInt();
            val cal = Calendar.getInstance()
            activity?.let {
                DatePickerDialog(
                    it,
                    { view, year, monthOfYear, dayOfMonth ->
                        cal.set(Calendar.YEAR, year)
                        cal.set(Calendar.MONTH, monthOfYear)
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        var myFormat = "dd MMMM yyyy" // mention the format you need
                        var sdf = SimpleDateFormat(myFormat, Locale.US)
                        // The label shows the picked date in US format with the Gregorian year,
                        // such as "05 March 2024". datePick stores the year plus 543, giving
                        // "5-3-2567".
                        txtDob.text = sdf.format(cal.time)
                        yearPick = year + 543
                        monthPick = monthOfYear + 1
                        dayPick = dayOfMonth
                        datePick = "${dayPick}-${monthPick}-${yearPick}"
                    },
                    yearPick, monthPick - 1, dayPick
                ).show()
            }

        }
    }

    /**
     * Matches by provinceId and adds 1 to skip the prompt. Nothing happens while model.province is
     * null or the list is still empty.
     */
    private fun selectSavedProvince() {
        model.province?.let {
            Logging.e("secretProvince", secretProvince.indexOf(model.province).toString())
            Logging.e("secretProvince it", model.province.toString())
            for (p in secretProvinceArrayList.indices) {
                if (model.provinceId == secretProvinceArrayList[p].provinceId) {
                    spnProvince.setSelection(p + 1)
                }
            }


        }
    }

    /** Adds the names of secretProvinceArrayList, in the app's language, after the prompt. */
    private fun addProvinceNames() {
        if (LocaleHelper.getLocale(requireContext()).language == "en") {
            for (i in secretProvinceArrayList.indices) {
                secretProvince.add(secretProvinceArrayList[i].provinceNameEn)
            }
        } else if (LocaleHelper.getLocale(requireContext()).language == "th") {
            for (i in secretProvinceArrayList.indices) {
                secretProvince.add(secretProvinceArrayList[i].provinceNameTh)
            }
        }
    }

    /**
     * Returns an empty list at once and fills it when the answer arrives. The answer is also
     * copied into the ConfigServer list, so a later initProvince skips this request. A failure
     * leaves the list empty and shows error_api47.
     */
    private fun onGetProvice(): ArrayList<BodyProvince> {
        val arrProvince = arrayListOf<BodyProvince>()
        val disposable: Disposable = APIService.instance.requestProvince().subscribe({ response ->
            val provinceModel = response?.body() as ProvinceModel
            if (provinceModel.head.errorCode.toInt() == 0) {
                arrProvince.clear()
                arrProvince.addAll(provinceModel.body)
                ConfigServer.instance.arrayProvince?.clear()
                ConfigServer.instance.arrayProvince?.addAll(arrProvince)
                // The spinner was built before this answer; its names and the saved province come now.
                addProvinceNames()
                (spnProvince.adapter as ArrayAdapter<*>?)?.notifyDataSetChanged()
                selectSavedProvince()
            }
        }, { error ->
            val dialog = DialogBase(requireContext())
            dialog.DialogSimple("แจ้งเตือน", getString(R.string.error_api47), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {
                }
            })
            Logging.e("Respond error", error.toString())

        })
        callApi(disposable)
        // The caller keeps this same object, which the success callback fills later.
        return arrProvince
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time: photo, relation, weight, height, name, surname, then phone. A memberTypeId of 0, the
     * relation prompt, fails the relation check.
     */
    private fun innitJsonRegister(): String? {
        if (imgBaseProfile == null) {
            val dialogProfile = DialogBase(requireContext())
            dialogProfile.DialogSimple(getString(R.string.noti_alert), getString(R.string.profile_null), null)
            return null
        } else if (memberTypeId <= 0) {
            val dialogRelation = DialogBase(requireContext())
            dialogRelation.DialogSimple(getString(R.string.noti_alert), getString(R.string.member_type_null), null)
            return null
        } else if (edtWeigth.text.toString().trim().isEmpty()) {
            edtWeigth.error = getString(R.string.input_please)
            val dialogWeight = DialogBase(requireContext())
            dialogWeight.DialogSimple(getString(R.string.noti_alert), getString(R.string.weight_null), null)
            return null
        } else if (edtHeight.text.toString().trim().isEmpty()) {
            edtHeight.error = getString(R.string.input_please)
            val dialogHeight = DialogBase(requireContext())
            dialogHeight.DialogSimple(getString(R.string.noti_alert), getString(R.string.height_null), null)
            return null
        } else if (edtName.text.toString().trim().isEmpty()) {
            edtName.error = getString(R.string.input_please)
            val dialogName = DialogBase(requireContext())
            dialogName.DialogSimple(getString(R.string.noti_alert), getString(R.string.name_null), null)
            return null
        } else if (edtSurName.text.toString().trim().isEmpty()) {
            edtSurName.error = getString(R.string.input_please)
            val dialogSurName = DialogBase(requireContext())
            dialogSurName.DialogSimple(getString(R.string.noti_alert), getString(R.string.surname_null), null)
            return null
        } else if (edtTel.text.toString().trim().isEmpty()) {
            edtTel.error = getString(R.string.input_please)
            val dialogTel = DialogBase(requireContext())
            dialogTel.DialogSimple(getString(R.string.noti_alert), getString(R.string.tel_null), null)
            return null
        } else if (memberTypeId > 0) {
            // patient_id is added only when updating. citizenID, home_no, lat, lng and village are
            // always sent empty.
            val patient = JSONObject()
            if (flagUpdate) {
                patient.put("patient_id", model.id)
            }
            patient.put("member_type", memberTypeId)
            patient.put("name", edtName.text.toString().trim())
            patient.put("surename", edtSurName.text.toString().trim())
            patient.put("citizenID", "")
            patient.put("birthday", datePick)
            patient.put("sex", sexId)
            // The bitmap is turned into a string by ImageUtil.BitMapToString before being added as
            // picture.
            patient.put("picture", ImageUtil.BitMapToString(imgBaseProfile))
            patient.put("disease", IdDisease)
            patient.put("weight", edtWeigth.text.trim())
            patient.put("height", edtHeight.text.trim())
            patient.put("remark", edtReason.text.trim())
            patient.put("tel", edtTel.text.trim())
            patient.put("home_no", "")
            // The address ids are 0 when no province, city or district was chosen.
            patient.put("province", IdProvince)
            patient.put("district", IdDistruct)
            patient.put("city", IdCity)
            patient.put("lat", "")
            patient.put("lng", "")
            patient.put("village", "")


            // The whole record is sent wrapped under a "data" key.
            val request = JSONObject()
            request.put("data", patient)
            return request.toString()
        }
        return null
    }


}
