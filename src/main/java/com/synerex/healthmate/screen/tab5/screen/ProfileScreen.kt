/*
 * Runs the profile form where a user registers or updates their account: picture, name, surname,
 * birthday, sex and province, with the phone number shown read-only. newInstance packs the account
 * model and an update flag into the arguments; onViewCreated reads them, binds the views and
 * builds the spinners, the date picker and the picture chooser. It then asks the server for the
 * account status, and an active account fills the form. The spinner listeners, the date picker and
 * the image picker write into shared fields (IdSex, IdProvince, datePick, imgBaseProfile), and
 * initJson reads those fields when the form is submitted. On submit the form is validated and
 * confirmed, then sent as JSON; registration then runs activation and a second account check
 * before it opens the main activity.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.Manifest.permission
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.MainContainActivity
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.dialog.SearchableSpinner
import com.synerex.healthmate.model.AccountDetailBody
import com.synerex.healthmate.model.BodyProvince
import com.synerex.healthmate.model.DataCity
import com.synerex.healthmate.model.DataDistrict
import com.synerex.healthmate.model.DataSex
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Permission
import com.synerex.healthmate.util.ProviceUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.SexUtil
import com.synerex.healthmate.util.helper.LocaleHelper
import com.synerex.healthmate.util.sharepreferrent.ConfigServer
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ProfileScreen : ScreenUnit() {
    val TAG = ProfileScreen::class.java.simpleName
    var adapterCity: ArrayAdapter<String>? = null

    lateinit var rootView: View
    lateinit var dialog: DialogBase
    /**
     * Built again on every camera or gallery request, and onActivityResult routes results through
     * it; while it is still null, a result is ignored.
     */
    private var easyImage: EasyImage? = null

    lateinit var toolbarTitle: TextView
    lateinit var icBack: ImageView
    lateinit var onProgress: View

    /**
     * Local codes that only choose between camera and gallery inside mapPermissionCemara; they are
     * never handed to the picker library.
     */
    private val CAMERA = 100
    private val GELLARY = 200

    /**
     * Holds the picture loaded from the server by setObj or picked by the user; isDataNotEmpty
     * refuses to submit while it is null, and initJson encodes it.
     */
    var imgBaseProfile: Bitmap? = null
    var uriSavedImageProfile: Uri? = null
    var timeonGellaryProfile: String? = null

    lateinit var txtDob: TextView
    lateinit var spnSex: Spinner
    lateinit var edtName: EditText
    lateinit var edtLastName: EditText
    lateinit var edtTel: EditText
    lateinit var spnProvince: SearchableSpinner
    /**
     * These seed the date picker. After a pick, yearPick holds the picked year plus 543 while
     * monthPick is 1-based, and datePick joins them as day-month-year.
     */
    var yearPick: Int = 1990
    var monthPick: Int = 1
    var dayPick: Int = 1
    var datePick = ""

    /**
     * Same order as the sex spinner entries, so a spinner position indexes straight into this
     * list.
     */
    var arrSex: ArrayList<DataSex> = ArrayList()

    /**
     * secretProvince has a placeholder at index 0 and then one name per entry of
     * secretProvinceArrayList, so spinner position p maps to secretProvinceArrayList[p - 1].
     */
    var secretProvinceArrayList = ArrayList<BodyProvince>()
    var secretProvince = ArrayList<String>()

    var secretCityArrayList = ArrayList<DataCity>()
    var secretCity = ArrayList<String>()

    var secretDistrictArrayList = ArrayList<DataDistrict>()
    var secretDistrict = ArrayList<String>()

    /**
     * -1 means nothing chosen yet. initJson sends these values unchanged, so an untouched spinner
     * submits -1.
     */
    var IdProvince: Int = -1
    var IdCity: Int = -1
    var IdDistruct: Int = -1
    var IdSex: Int = -1
    var IdCard: String = ""
    var imgstring: String = ""

    var model: AccountDetailBody? = null
    var isUpdate: Boolean = false
    /**
     * Starts at 0 and this class never changes it, so after a successful update the activation
     * path runs unless the value is set from outside.
     */
    var codeActive: Int = 0

    /**
     * Swallows any exception from the picker coroutines, so a failed decode or a screen that is
     * already gone leaves the old picture in place and does not crash.
     */
    private val pickErrorHandler = CoroutineExceptionHandler { _, _ -> }

    companion object {
        /**
         * The model may be null, which is how a new registration with no saved data is opened;
         * both values travel in the arguments bundle so onViewCreated can read them back.
         */
        fun newInstance(model: AccountDetailBody?, isUpdate: Boolean): ProfileScreen {
            val scree = ProfileScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL, model)
            bundle.putBoolean(MsgProperties.FLAG, isUpdate)
            scree.arguments = bundle
            return scree
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(ProfileScreen::class.simpleName.toString(), rootView)
        // The model is only replaced when the argument is present; otherwise it stays null, and
        // setObj, initDob and the spinner callbacks treat null as having no saved data.
        if (arguments?.getSerializable(MsgProperties.MODEL) != null) {
            model = arguments?.getSerializable(MsgProperties.MODEL) as AccountDetailBody
        }

        // With no arguments isUpdate stays false, so the screen falls back to register mode.
        if (arguments != null) {
            isUpdate = arguments!!.getBoolean(MsgProperties.FLAG)
        }
        // Safe to look up views here because onCreateView has already assigned rootView.
        setValue()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_profile, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()

    }

    private fun setValue() {
        // This dialog helper is shared by the confirm prompt and all API result messages;
        // isDataNotEmpty creates its own.
        dialog = DialogBase(requireContext())
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        icBack = rootView.findViewById(R.id.ic_back)
        onProgress = rootView.findViewById(R.id.onProgress)

        toolbarTitle.text = getString(R.string.profile)
        txtDob = rootView.findViewById(R.id.txt_dof)
        spnSex = rootView.findViewById(R.id.spn_sex)
        edtName = rootView.findViewById(R.id.edt_name)
        edtLastName = rootView.findViewById(R.id.edt_last_name)
        edtTel = rootView.findViewById(R.id.edt_tel)
        // The phone number comes from stored config and the field is disabled, so it is
        // display-only; initJson does not send it.
        edtTel.setText(ConfigShare.getShareConfig(ConfigShare.phoneNumber) as String)
        edtTel.isEnabled = false

        spnProvince = rootView.findViewById(R.id.spn_province)
        spnProvince.setTitle(getString(R.string.select_province))
        spnProvince.setPositiveButton(getString(R.string.cancel))

        setComponent()
    }

    /**
     * Spinners are filled before the account check starts, because setObj picks sex and province
     * by adapter position once that asynchronous response arrives.
     */
    private fun setComponent() {
        initSpinSex()
        initProvince()
        initDob()
        icBack.setOnClickListener{
            goback(false)
        }

        checkAccountAPIStatus()

        // Update mode keeps the toolbar and back button. Register mode hides both, so the user can
        // only leave this screen by finishing registration.
        if(isUpdate == true){
            rootView.findViewById<TextView>(R.id.btn_submit).text = getString(R.string.update)
            rootView.findViewById<ImageView>(R.id.img_footer).visibility = View.GONE
        }else{
            icBack.visibility = View.GONE
            rootView.findViewById<TextView>(R.id.btn_submit).text = getString(R.string.register)
            rootView.findViewById<ImageView>(R.id.img_footer).visibility = View.VISIBLE
            toolbarTitle.text = getString(R.string.register)
            rootView.findViewById<View>(R.id.toolbar).visibility = View.GONE
        }

        rootView.findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            if(isDataNotEmpty()){
                dialog.DialogYesNo(
                    getString(R.string.confirm),
                    getString(R.string.confirm_dialog),
                    object : DialogBase.OnClickDialog {
                        override fun onClickPositive() {
                            // The progress bar stays up until onUpdateAccountAPI hides it in its
                            // success or error callback.
                            showProgressbar()
                            onUpdateAccountAPI(initJson())
                        }

                        override fun onClickNegative() {
                        }
                    }
                )
            }
        }

        // Tapping the picture shows the dimmed overlay and slides the camera or gallery tab up;
        // animateCamera then wires that tab's buttons and the overlay's dismiss.
        rootView.findViewById<ImageView>(R.id.img_profile).setOnClickListener {
            rootView.findViewById<RelativeLayout>(R.id.viewBg).visibility = View.VISIBLE
            rootView.findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(
                AnimationUtils.loadAnimation(
                    context, R.anim.move_up_tab
                )
            )
            rootView.findViewById<RelativeLayout>(R.id.viewTabCamera).visibility = View.VISIBLE
            animateCamera()
        }
    }

    private fun initDob(){
        // An untouched date keeps this prefilled value, converted from the model's birthday, or an
        // empty string when there is none, and initJson sends it as the birthday.
        datePick = if (model?.birthday.isNullOrEmpty()) "" else DateUtil.convertDateFormat(model?.birthday!!, 0, 543) ?: ""
        txtDob.setOnClickListener {
            val arrDob: List<String>
            val cal = Calendar.getInstance()
            val month = cal.get(Calendar.MONTH) + 1
            // Every tap starts again from the saved birthday, or from today when there is none,
            // not from the last pick. Both forms must be day-month-year joined by "-", because the
            // split below reads the parts by position.
            var dateTemp: String? = "${cal.get(Calendar.DAY_OF_MONTH)}-${month}-${cal.get(Calendar.YEAR)}"
            if(!model?.birthday.isNullOrEmpty()) {
                dateTemp = model?.birthday
            }

            arrDob = dateTemp!!.split("-")
            // For "15-8-1990" the picker opens at year 1990, month index 7 (August) and day 15.
            yearPick = arrDob[2].toInt()
            monthPick = arrDob[1].toInt()
            dayPick = arrDob[0].toInt()
            val c = Calendar.getInstance()
            val dpd = DatePickerDialog(
                requireActivity(),
                { view, year, monthOfYear, dayOfMonth ->
                    c.set(Calendar.YEAR, year)
                    c.set(Calendar.MONTH, monthOfYear)
                    c.set(Calendar.DATE, dayOfMonth)
                    // The label shows the picked date with English month names and the year as
                    // picked, while datePick stores the year plus 543.
                    val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.US)
                    txtDob.text = dateFormat.format(c.time)
                    // Picking 5 March 1990 gives monthOfYear 2, so datePick becomes "5-3-2533".
                    yearPick = year + 543
                    monthPick = monthOfYear + 1
                    dayPick = dayOfMonth
                    datePick = "$dayPick-$monthPick-$yearPick"
                },
                yearPick,
                monthPick -1,
                dayPick
            )
            dpd.show()
        }
    }
    /**
     * Only non-empty model fields overwrite the form, so blank server values leave the defaults
     * and hints in place.
     */
    fun setObj(model: AccountDetailBody?){
        if(model != null){
            if(model!!.sex > 0){
                // The stored sex value is used directly as a spinner position, so it must equal
                // that entry's index in arraySex.
                spnSex.setSelection(model!!.sex)
            }

            if (!"".equals(model!!.name)) {
                edtName.setText(model!!.name)
            }

            //ชื่อ
            if (!"".equals(model!!.surename)) {
                edtLastName.setText(model!!.surename)
            }
            //วันเกิด
            if (!"".equals(model!!.birthday)) {
                txtDob.text = DateUtil.convertDateFormatformServer(model!!.birthday)
            } else {
                txtDob.hint = getString(R.string.birth )
            }

            if(!"".equals(model?.provinceNameTh)) {
                // Finds the saved name in secretProvince, whose index 0 is the placeholder, so the
                // index found is already a spinner position.
                spnProvince.setSelection(secretProvince.indexOf(model?.provinceNameTh))
            }

            if(!"".equals(model!!.pictureName)) {
                // The fetched bitmap is kept in imgBaseProfile, so an account that already has a
                // picture can pass validation without picking a new one.
                UpdateLogic {
                    val urlAccount = ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String
                    imgBaseProfile =ImageUtil.BitmapformUrl(urlAccount+model.pictureName ,context)
                    UpdateUI {
                        context?.let { it1 ->
                            Glide.with(it1)
                                .load(imgBaseProfile)
                                .apply(ImageUtil.imageCirclePartientProfile)
                                .into(rootView.findViewById<ImageView>(R.id.img_profile))
                        }
                    }
                }
            }else{
                // With no saved picture the placeholder icon is shown and imgBaseProfile stays
                // null, so submit will ask for a picture.
                rootView.findViewById<ImageView>(R.id.img_profile).setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_add_profile
                ))
            }
        }
    }

    private fun initSpinSex() {
        // An empty cache is fetched first; the spinner is then built again and the saved sex
        // selected, as setObj does.
        if (ConfigServer.instance.arraySex.isEmpty()) {
            callApi(SexUtil(requireContext()).onGetSex {
                initSpinSex()
                if ((model?.sex ?: 0) > 0) spnSex.setSelection(model!!.sex)
            })
            return
        }
        arrSex = ConfigServer.instance.arraySex
        val strCar: MutableList<String> = ArrayList()

        for (i in 0 until arrSex.size) {
            // Labels use name_en when the app locale's language is "en", otherwise name; either
            // way the order follows arrSex.
            strCar.add(if (LocaleHelper.getLocale(requireContext()).language == "en") arrSex[i].name_en else arrSex[i].name)
        }

        val adapterSex = ArrayAdapter<String>(requireContext(), R.layout.spinner_item_province, strCar)
        adapterSex.setDropDownViewResource(R.layout.spinner_dropdown_item_defualt)
        spnSex.adapter = adapterSex

        spnSex.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The position indexes arrSex because the adapter was built from it in the same
                // order.
                IdSex = arrSex[p2].id
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    }

    /**
     * If the cached province list is null, the spinner gets no adapter and only the listener below
     * is attached.
     */
    private fun initProvince() {
        var adapter: ArrayAdapter<String>
        val arrayProvince = ConfigServer.instance.arrayProvince
        if (arrayProvince != null) {
            secretProvinceArrayList = arrayProvince
            secretProvince = ArrayList<String>()
            secretProvince.add(getString(R.string.select_province))
            for (i in 0 until secretProvinceArrayList.size) {
                secretProvince.add(secretProvinceArrayList[i].provinceNameTh)
            }
            adapter = ArrayAdapter(requireContext(), R.layout.spinner_item_province, secretProvince)
            spnProvince.adapter = adapter
            // An empty cache is fetched as the address form does; its provinces join the spinner,
            // and the saved one is selected as setObj does.
            if (arrayProvince.size <= 0) {
                // Adding through the adapter also grows secretProvince, since the adapter is
                // backed by that list, so indexOf finds the fetched names.
                ProviceUtil(requireContext()).onGetProvice { loaded ->
                    adapter.addAll(loaded.map { it.provinceNameTh })
                    if (!model?.provinceNameTh.isNullOrEmpty()) spnProvince.setSelection(secretProvince.indexOf(model?.provinceNameTh))
                }
            }
        }
        spnProvince.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    run {
                        // Position 0 is the placeholder and gives -1. Position 3 reads
                        // secretProvinceArrayList[2].provinceId. If that list is empty, any real
                        // pick gives 0 instead of an index lookup.
                        IdProvince = if (position > 0) {
                            if (secretProvinceArrayList.size > 0) secretProvinceArrayList[position - 1].provinceId else 0
                        } else {
                            -1
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * The raw response body is parsed only for its error code: 0 means success, and a missing or
     * other code shows the error dialog.
     */
    internal fun onUpdateAccountAPI(json:String) {
        val disposable = APIService.getInstance().updateAccountAPI(json).subscribe(
            {
                val response = it.body()?.string()
                val code = JsonUtil.instance.getErrorCode(response)?.errorCode?.toInt()
                if (code == 0) {
                    // When codeActive is 1 the update is final and the screen goes back. Otherwise
                    // registration continues with account activation.
                    if(codeActive == 1){
                        dialog.DialogSimple(
                            getString(R.string.finish_profile),
                            getString(R.string.update_finish),
                            object : DialogBase.OnClickDialogSimple{
                                override fun onClickOK() {
                                    goback(false)
                                }
                            }
                        )
                    }else{
                        activeAccountOTPAPI()
                    }
                }else{
                    dialog.DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api54),
                        object : DialogBase.OnClickDialogSimple{
                            override fun onClickOK() {
                            }
                        }
                    )
                }
                // Runs on both result branches; the activation and check calls that follow do not
                // show or hide the progress bar.
                hideProgressbar()
            }, {
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api55),
                    object : DialogBase.OnClickDialogSimple{
                        override fun onClickOK() {
                        }
                    }
                )
                hideProgressbar()
            }
        )
        callApi(disposable)
    }

    /**
     * Activates the account after the profile has been saved, and on success confirms the account
     * state through checkAccountAPI. A response without an error code throws inside this success
     * callback at the forced unwrap.
     */
    private fun activeAccountOTPAPI() {
        val disposable = APIService.getInstance().activeAccountAPI().subscribe(
            {
                val response = it.body()?.string()
                val accountActiveModel = JsonUtil.instance.getErrorCode(response)
                if (accountActiveModel?.errorCode!!.toInt() == 0) {
                    checkAccountAPI()
                } else {
                    dialog.DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api56),
                        object : DialogBase.OnClickDialogSimple{
                            override fun onClickOK() {
                            }
                        }
                    )
                }
            }, {
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api57),
                    object : DialogBase.OnClickDialogSimple{
                        override fun onClickOK() {
                        }
                    }
                )
            }
        )
        callApi(disposable)
    }

    /**
     * Last step of registration: on success the main activity is started and the host activity
     * finished, so this form is left behind.
     */
    private fun checkAccountAPI() {
        val disposable = APIService.getInstance().checkAccountAPI().subscribe(
            {
                val data = it.body()!!
                if (data.head.errorCode.toInt() == 0) {
                    dialog.DialogSimple(
                        getString(R.string.finish_profile),
                        getString(R.string.register_finish),
                        object : DialogBase.OnClickDialogSimple{
                            override fun onClickOK() {
                                // The host activity is finished right after the main activity
                                // starts, so Back from there does not return to this form.
                                activityMain.startActivityUnit(MainContainActivity::class.java, null)
                                activityMain.finish()
                            }
                        }
                    )
                } else {
                    dialog.DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api58),
                        object : DialogBase.OnClickDialogSimple{
                            override fun onClickOK() {
                            }
                        }
                    )
                }
            }, {
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api59),
                    object : DialogBase.OnClickDialogSimple{
                        override fun onClickOK() {
                        }
                    }
                )
            }
        )
        callApi(disposable)
    }

    /**
     * Calls the same endpoint as checkAccountAPI, but at load time. Only an account whose active
     * flag is 1 fills the form, so an account not yet activated starts with an empty form.
     */
    private fun checkAccountAPIStatus() {
        val disposable = APIService.getInstance().checkAccountAPI().subscribe(
            {
                val data = it.body()!!
                if (data.head.errorCode.toInt() == 0) {
                    if(data.body.active == 1){
                        setObj(model)
                    }
                } else {
                    dialog.DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api58),
                        null
                    )
                }
            }, {
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api59),
                    null
                )
            }
        )
        callApi(disposable)
    }
    //region animation profile
    private fun animateCamera() {
        // Clicking the overlay first slides the tab away, then the permission flow starts for the
        // chosen source.
        rootView.findViewById<RelativeLayout>(R.id.viewCamera).setOnClickListener {
            rootView.findViewById<RelativeLayout>(R.id.viewBg).performClick()
            mapPermissionCemara(CAMERA)
        }

        rootView.findViewById<RelativeLayout>(R.id.viewGallery).setOnClickListener {
            rootView.findViewById<RelativeLayout>(R.id.viewBg).performClick()
            mapPermissionCemara(GELLARY)
        }

        rootView.findViewById<RelativeLayout>(R.id.viewBg).setOnClickListener {
            // The dismiss only acts while the overlay is visible. The tab slides down, and the
            // overlay itself is hidden when the animation ends.
            if (rootView.findViewById<RelativeLayout>(R.id.viewBg).visibility == View.VISIBLE) {
                val animation =
                    AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        rootView.findViewById<RelativeLayout>(R.id.viewBg).visibility =
                            View.GONE
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
                if (rootView.findViewById<RelativeLayout>(R.id.viewTabCamera).visibility ==
                    View.VISIBLE
                ) {
                    rootView.findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(
                        animation
                    )
                    rootView.findViewById<RelativeLayout>(R.id.viewTabCamera).visibility =
                        View.GONE
                }
            }
        }
    }
    //endregion

    //region package easy image
    fun mapPermissionCemara(code: Int) {
        // allowMultiple is on, but onActivityResult only uses the first picked file.
        easyImage = EasyImage.Builder(requireContext())
            .setChooserTitle("image")
            .setCopyImagesToPublicGalleryFolder(false)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName("Tankoon")
            .allowMultiple(true)
            .build()

        // Storage read and write and camera permissions are requested together for either choice.
        // Only once all are granted does the matching picker open; otherwise a toast is shown.
        Permission().requestPermission(activityMain, object : Permission.CallBackPermission {
            override fun allowPermission() {
                if(code == CAMERA){
                    onTakePhoto()
                }else if(code == GELLARY){
                    onGellary()
                }
            }

            override fun deninePermissiob() {
                Toast.makeText(
                    context,
                    "Permission denied, can't enable ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE, permission.CAMERA)
    }

    fun onTakePhoto() {
        easyImage?.openCameraForImage(this@ProfileScreen)
    }

    internal fun onGellary() {
        easyImage?.openGallery(this@ProfileScreen)
    }

    /**
     * Results reach the picker only through easyImage's handler, and only when a chooser was built
     * earlier in this screen's life.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage?.handleActivityResult(
            requestCode,  resultCode, data, activityMain as Activity, object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles:Array<MediaFile>, source: MediaSource) {
                    // Decode the first picked file off the main thread, then show it
                    GlobalScope.launch(Dispatchers.Default + pickErrorHandler) {
                        // submit().get() blocks this background worker until Glide has decoded the
                        // file; any failure is caught by pickErrorHandler before the picture is
                        // stored.
                        val result = Glide.with(requireContext()).asBitmap().load(imageFiles[0].file).submit().get()
                        imgBaseProfile = result
                        // Views may only be touched on the main thread, so the preview is applied
                        // in a second coroutine on Dispatchers.Main.
                        GlobalScope.launch(Dispatchers.Main + pickErrorHandler) {
                            Glide.with(requireActivity())
                                .load(imgBaseProfile)
                                .apply(ImageUtil.imageCirclePartientProfile)
                                .into(rootView.findViewById<ImageView>(R.id.img_profile))

                        }

                    }
                }
            }
        )
    }
    //endregion

    private fun isDataNotEmpty():Boolean {
        // Checks run in a fixed order: picture, then name, then surname, and only the first
        // missing item is reported. With no picture and an empty name, only the picture dialog
        // appears.
        if( !(imgBaseProfile == null || edtName.text.toString().trim().isEmpty() ||
                    edtLastName.text.toString().trim().isEmpty())
        ){
            return true
        }else if(imgBaseProfile == null){
            DialogBase(requireContext()).DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.profile_null),
                null
            )

        }else if (edtName.text.toString().trim().isEmpty()) {
            edtName.error = getString(R.string.input_please)
            DialogBase(requireContext()).DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.name_null),
                null
            )
        }else if (edtLastName.text.toString().trim().isEmpty()) {
            edtLastName.error = getString(R.string.input_please)
            DialogBase(requireContext()).DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.surname_null),
                null
            )
        }
        return false
    }

    /**
     * Name, surname, picture, province, birthday and sex come from the form. The other address
     * fields are fixed values.
     */
    internal fun initJson(): String {
        // The body is {"data":{...}}, where province, sex, birthday and picture come from the
        // shared fields set by the spinners, the date picker and the image picker.
        var result = ""
        val jData = JSONObject()
        jData.put("home_no", "")
        jData.put("province", IdProvince)
        jData.put("district", 0)
        jData.put("city", 0)
        jData.put("lat", "")
        jData.put("lng", "")
        jData.put("village", "")
        jData.put("name", edtName.text.toString().trim())
        jData.put("surename", edtLastName.text.toString().trim())
        jData.put("birthday", datePick)
        jData.put("sex", IdSex)
        jData.put("picture",  ImageUtil.BitMapToString(imgBaseProfile))
        jData.put("id_card", "")

        val jResult = JSONObject()
        jResult.put("data", jData)
        result = jResult.toString()
        return result
    }

}
