/*
 * Lets the user add one drug to a pharmacy order, or edit an existing one: name, dose amount, a
 * dose unit chosen from a spinner, usage notes and an optional photo. onViewCreated binds the view
 * model, asks the presenter for the medicine units, observes the answer to fill the spinner, and
 * then fills the fields from a DrugsInfoOrderItem passed through newInstance. Submitting or
 * deleting builds a new DrugsInfoOrderItem, hands it to callBackListDrugs together with an update
 * flag, and then leaves the screen. Photos are picked through EasyImage after a permission
 * request, then decoded with Glide off the main thread before they are shown.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.AddDrugsPhamacyScreenBinding
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.request.DrugsInfoOrderItem
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.ScaleTypeItem
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.UtilizationItem
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryScreen
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Permission
import com.synerex.healthmate.util.ScreenUnit
import kotlinx.android.synthetic.main.add_drugs_phamacy_screen.*
import okhttp3.MultipartBody
import org.koin.android.ext.android.inject
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddDrugsPhamacyScreen : ScreenUnit(), AddDrugsPhamacyContract.View {
    companion object {
        private const val TAG = "SocketWraper"
        /**
         * Stores the model, which may be null, in the arguments under MsgProperties.MODEL;
         * initData reads it back, and a null or non-DrugsInfoOrderItem value keeps the screen in
         * add mode.
         */
        fun newInstance(model: DrugsInfoOrderItem?): AddDrugsPhamacyScreen {
            val screen = AddDrugsPhamacyScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL, model)
            screen.arguments = bundle
            return screen
        }
    }

    /**
     * Receiver of the screen's result; the Boolean is flagUpdate on submit and is always false on
     * delete. While it is null, submit and delete just close the screen.
     */
    var callBackListDrugs: ((data: DrugsInfoOrderItem, pushList: Boolean) -> Unit)? = null
    var orderFile: MultipartBody.Part? = null
    /**
     * Codes passed to mapPermissionCemara to choose which picker opens once permission is granted;
     * they are not the request codes given to EasyImage.
     */
    internal val CAMERA = 100
    internal val GELLARY = 200
    val presenter by inject<AddDrugsPhamacyPresenter>()
    private lateinit var binding: AddDrugsPhamacyScreenBinding
    private var easyImage: EasyImage? = null
    /**
     * Photo that travels with the submitted item; it is set from the edited item in
     * updateDataFormReport or from the picked file in onActivityResult.
     */
    var imgDrugsFile: File? = null
    var utilizationArr = arrayListOf<UtilizationItem>()
    /**
     * Names shown in spnDose, in the same order as arrTypeDoseArrayList, so a position in one
     * matches the other.
     */
    var arrTypeDoseString: ArrayList<String> = ArrayList()
    var arrTypeDoseArrayList: ArrayList<ScaleTypeItem> = ArrayList()
    var updateListDrug: DrugsInfoOrderItem? = null
    /**
     * initData resets this to 0 before reading the arguments, and updateDataFormReport replaces it
     * with the item's id, or -1 when that id is null; it is sent with every submit and delete.
     */
    var idDrugs = -1
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_drugs_phamacy_screen, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tag = AddDrugsPhamacyScreen::class.simpleName.toString()
        setFrangment(tag, binding.root)

        // setSpinnerDose reads updateListDrug, which initData sets, so the edited item's unit is
        // only preselected if initData has run before the unit response is delivered.
        onBindView()
        onBindObserve()
        initData()
    }

    var flagUpdate = false
    /**
     * Starts in add mode (flagUpdate false, idDrugs 0) and switches to update mode only when the
     * arguments hold a DrugsInfoOrderItem; click listeners are attached last.
     */
    private fun initData() {
        toolbar_title.text = getString(R.string.add_drug)
        flagUpdate = false
        presenter.viewModel.updateFlag.value = flagUpdate
        idDrugs = 0
        arguments?.getSerializable(MsgProperties.MODEL)?.let {
            if (it is DrugsInfoOrderItem) {
                updateListDrug = it
                updateDataFormReport(it)
            }
        }
        onClickview()
    }

    // Permission Camera
    fun mapPermissionCemara(code: Int) {
        // easyImage is rebuilt on every call and stays null until a picker has been requested
        // once, and onActivityResult ignores results until then. Multiple selection is allowed,
        // but onActivityResult uses only the first file.
        easyImage = EasyImage.Builder(requireContext())
                .setChooserTitle("image")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setFolderName("Tankoon")
                .allowMultiple(true)
                .build()
        val permission = Permission()
        // Asks for storage read/write and camera together; on grant, code picks camera or gallery
        // and any other code does nothing, while denial shows a toast.
        permission.requestPermission(
                activityMain,
                object : Permission.CallBackPermission {
                    override fun allowPermission() {
                        if (code == CAMERA) {
                            onTakePhoto()
                        } else if (code == GELLARY) {
                            onGellary()
                        }
                    }

                    override fun deninePermissiob() {
                        Toast.makeText(
                                context, "Permission denied, can't enable ", Toast.LENGTH_SHORT
                        ).show()
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )
    }

    /**
     * Switches to update mode. For a null imgDrugs, toString() gives "null", which
     * viewImageStorePhamaVisible treats as no image. The dose unit is not set here; setSpinnerDose
     * selects it once the units arrive.
     */
    fun updateDataFormReport(dataUpdate: DrugsInfoOrderItem) {
        flagUpdate = true
        idDrugs = dataUpdate.id ?: -1
        presenter.viewModel.updateFlag.value = flagUpdate
        imgDrugsFile = dataUpdate.imgDrugs
        viewImageStorePhamaVisible(dataUpdate.imgDrugs.toString())
        edtNameDrug.setText(dataUpdate.medicineName)
        edtDose.setText(dataUpdate.quantity)
        edtHowto.setText(dataUpdate.description)
        // While edtHowto has focus, the parent is told not to intercept touches so the multi-line
        // field can scroll inside a scrolling parent; ACTION_SCROLL hands interception back and
        // consumes the event, and returning false otherwise lets the EditText handle the touch.
        edtHowto.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (edtHowto.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                return false
            }
        })
    }

    private fun onClickview() {
        ic_back.setOnClickListener {
            goback(false)
        }
        // Shows the dim background viewBg and slides up the camera/gallery sheet; animateCamera
        // re-wires the sheet's listeners on each open.
        viewImgStore.setOnClickListener {
            viewBg.visibility = View.VISIBLE
            viewTabCamera.startAnimation(
                    AnimationUtils.loadAnimation(
                            context, R.anim.move_up_tab
                    )
            )
            viewTabCamera.visibility = View.VISIBLE
            animateCamera()
        }
        viewSubmitOrder.setOnClickListener {
            // Name and dose are required, while the notes and photo are optional; when no unit
            // matches, getSpnDose supplies "". If validation fails, only one snackbar appears,
            // checking the name first, and both are anchored to edtNameDrug.
            if (!edtNameDrug.text.isNullOrEmpty() && !edtDose.text.isNullOrEmpty()){
                callBackListDrugs?.invoke(
                        DrugsInfoOrderItem(
                                edtNameDrug.text.toString(),
                                edtDose.text.toString(),
                                getSpnDose(),
                                edtHowto.text.toString(),imgDrugsFile, idDrugs), flagUpdate
                )
                goback(false)
            } else {
                if (edtNameDrug.text.isNullOrEmpty()){
                    Snackbar.make(edtNameDrug, R.string.please_fill_name_drug, Snackbar.LENGTH_SHORT).show()
                }
                else if (edtDose.text.isNullOrEmpty()){
                    Snackbar.make(edtNameDrug, R.string.please_fill_dose, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
        // Delete sends an otherwise empty item that carries only idDrugs, with the flag false, so
        // the receiver can only identify the entry by its id.
        viewDeleteOrder.setOnClickListener {
            callBackListDrugs?.invoke(
                    DrugsInfoOrderItem(
                            "", "", "","",null, idDrugs),
                    false
            )
            goback(false)
        }
    }

    /**
     * Camera and gallery first close the sheet through viewBg's click handler, then request
     * permission. Closing starts the slide-down on viewTabCamera and hides it at once, while
     * viewBg stays visible until the animation ends.
     */
    fun animateCamera() {
        viewCamera.setOnClickListener {
            viewBg.performClick()
            mapPermissionCemara(CAMERA)
        }
        viewGallery.setOnClickListener {
            viewBg.performClick()
            mapPermissionCemara(GELLARY)
        }
        viewBg.setOnClickListener {
            if (viewBg.visibility == View.VISIBLE) {
                val animation =
                        AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        viewBg.visibility = View.GONE
                    }
                })
                if (viewTabCamera.visibility == View.VISIBLE) {
                    viewTabCamera.startAnimation(animation)
                    viewTabCamera.visibility = View.GONE
                }
            }
        }
    }

    fun onTakePhoto() {
        easyImage?.openCameraForImage(this)
    }

    internal fun onGellary() {
        easyImage?.openGallery(this)
    }

    /**
     * EasyImage recognises its own request codes and ignores other results. The first picked file
     * becomes imgDrugsFile at once, before decoding, so a decoding failure still leaves that file
     * attached to the item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (easyImage != null) {
            easyImage!!.handleActivityResult(requestCode, resultCode, data, activityMain, object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    showProgressbar()
                    imgDrugsFile = File(imageFiles[0].file.toURI())
                    val appContext = requireContext().applicationContext
                    GlobalScope.launch(Dispatchers.Default) {

                        // Glide's submit().get() blocks until the bitmap is ready, so it runs on
                        // Dispatchers.Default, and only the display step moves to Main.
                        var bitmap = try {
                            Glide.with(appContext)
                                .asBitmap()
                                .load(imageFiles[0].file)
                                .submit()
                                .get()
                        } catch (e: Exception) {
                            hideProgressbar()
                            return@launch
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            // GlobalScope is not tied to the fragment's lifecycle, so the view may
                            // already be destroyed when decoding finishes; in that case nothing is
                            // drawn.
                            if (view == null) return@launch
                            presenter.showImage(bitmap, imgStore)
                            hideProgressbar()
                        }
                    }
                    GlobalScope.launch(Dispatchers.Default) {
                        var bitmap = try {
                            Glide.with(appContext)
                                .asBitmap()
                                .load(imageFiles[0].file)
                                .submit()
                                .get()
                        } catch (e: Exception) {
                            return@launch
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            if (view == null) return@launch
                            presenter.showImage(bitmap, imgStore)
                        }
                    }
                }
            })
        }
    }
    /**
     * viewImgDrugs drives the image's visibility through the bound view model; only a non-empty
     * string other than "null" is loaded into imgStore as a path or URI.
     */
    fun viewImageStorePhamaVisible(picture: String?) {
        if (picture.isNullOrEmpty() || "null"==picture) {
            presenter.viewModel.viewImgDrugs.value = false
        } else {
            presenter.viewModel.viewImgDrugs.value = true
            Glide.with(requireContext()).load(picture).apply(ImageUtil.imageDefualt).into(imgStore)
        }
    }

    /**
     * Maps the displayed name back to its codeName using a case-sensitive match, where the first
     * duplicate wins. Example: with items {name "Box", codeName "B1"} and "Box" selected, it
     * returns "B1"; if nothing matches, it returns "".
     */
    private fun getSpnDose(): String {
        val medicineUnit = arrTypeDoseArrayList.firstOrNull { it.name.equals(spnDose.selectedItem.toString(), false) }
        return medicineUnit?.codeName ?: ""
    }

    /**
     * The response list itself becomes arrTypeDoseArrayList, and the name list and adapter are
     * rebuilt from it in the same order.
     */
    private fun setSpinnerDose(scaleTypeArr: java.util.ArrayList<ScaleTypeItem>?) {
        arrTypeDoseArrayList.clear()
        if (scaleTypeArr != null) {
            this.arrTypeDoseArrayList = scaleTypeArr
            arrTypeDoseString.clear()
            arrTypeDoseArrayList.forEach {
                arrTypeDoseString.add(it.name ?: "")
            }
            val adapter = ArrayAdapter (
                requireContext(),
                R.layout.spinner_dropdown_item_defualt_15px,
                arrTypeDoseString
            )

            spnDose.adapter = adapter
        }
        // In update mode, selects the unit whose codeName equals the stored
        // medicineScaleTypeCodeName, using its name's index in arrTypeDoseString. Example: codes
        // [B1, C2] with stored C2 select position 1. When no code matches, a default
        // ScaleTypeItem's name is looked up instead.
        if (updateListDrug!=null){
            val medicineUnit = arrTypeDoseArrayList.firstOrNull { it.codeName==updateListDrug?.medicineScaleTypeCodeName }
            val medicineUnitNew = medicineUnit?:ScaleTypeItem()
            spnDose.setSelection(arrTypeDoseString.indexOf(medicineUnitNew.name))
        }
    }

    /**
     * The lifecycle owner lets the layout follow the view model's LiveData. The unit request is
     * sent before onBindObserve registers its observer, but LiveData hands its latest value to a
     * newly active observer, so a fast reply is still delivered.
     */
    private fun onBindView() {
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
        presenter.requestConfigMedicineUnit()
        setCallSearchDrug()
    }
    private fun setCallSearchDrug() {
        // One search screen is created per view and reused on every tap on imgSearchDrug; its
        // callback puts the chosen text into edtNameDrug and moves the cursor to the end.
        val searchDrugScreen = SearchDrugHistoryScreen.newInstance("")
        imgSearchDrug.setOnClickListener {
            IntentFragment(searchDrugScreen)
        }
        searchDrugScreen.callBacklatlngMap = {drugSearch->
           edtNameDrug.setText(drugSearch)
            edtNameDrug.setSelection(edtNameDrug.length())
        }
    }

    private fun onBindObserve() {
        // Each unit response rebuilds the spinner and, when editing, reselects the stored unit.
        presenter.viewModel.respConfigMedicineUnitPhamacy.observe(this, Observer { resp ->
            setSpinnerDose(resp.body?.scaleTypeArr)
        })
    }
}
