/*
 * Runs the prescription order screen: it reads the company id and pharmacy from its arguments,
 * gathers a shipping address and an attached prescription, and sends the order through
 * PrescripOrderPresenter. The presenter's viewModel is bound to the layout and drives the
 * prescription name, symptom and time shown, while setAddress writes addresses straight into
 * views. The address comes from the default-address request or from ListAddressScreen's callback.
 * The prescription comes from HistoryPrescriptionScreen's callback or from a camera or gallery
 * image handled in onActivityResult. The fields addressPicked, modelRxOnselected, imgDocRx and
 * fileImg carry these choices across repeated initData calls.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.PrescriptionOrderScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.HistoryPrescriptionScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFScreen
import com.synerex.healthmate.screen.phase4.ListAddressScreen
import com.synerex.healthmate.screen.phase4.add_address.AddAddressScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Permission
import com.synerex.healthmate.util.ScreenUnit

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class PrescripOrderScreen : ScreenUnit(), PrescripOrderContract.View {

    /**
     * Set in onCreateView; every view lookup and binding call after that relies on it.
     */
    private lateinit var binding: PrescriptionOrderScreenBinding
    /**
     * Injected lazily by Koin; its viewModel is the one bound to the layout in onBindView.
     */
    private val presenter: PrescripOrderPresenter by inject()

    /**
     * Rebuilt on each mapPermissionCemara call; onActivityResult does nothing while it is still
     * null.
     */
    private var easyImage: EasyImage? = null
    /**
     * Overwritten in onViewCreated from the arguments, where Bundle.getInt gives 0 if the key is
     * missing.
     */
    private var companyId: Int? = 0
    /**
     * CAMERA and GELLARY only pick the branch taken in allowPermission; they are not passed to
     * EasyImage.
     */
    val CAMERA = 100
    val GELLARY = 200
    var historyPrescriptionSC: HistoryPrescriptionScreen? = null
    var listAddressScreensc: ListAddressScreen? = null
    private var modelUpdateAddress: BodyAddressDefaultResp? = null
    /**
     * Set only by the list callback and never reset here, so once a user picks an address, later
     * default-address responses no longer change the order or the view.
     */
    private var addressPicked = false
    private var modelRxOnselected: BODYPrescriptionListResp? = null
    /**
     * A picked image held here takes priority over modelRxOnselected when the prescription is
     * opened.
     */
    var imgDocRx: Bitmap? = null
    /**
     * The saved copy of the picked image; validateRequest receives it on submit, and it stays null
     * when the prescription comes from history.
     */
    var fileImg: File? = null
    var phamacytItem: DetailPharmacy? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.prescription_order_screen,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the simple class name and the root view before any other setup.
        setFrangment(PrescripOrderScreen::class.simpleName.toString(), binding.root)
        onBindView()
        onBindObserve()
        companyId = requireArguments().getInt(MsgProperties.COMPANY_ID)
        // Null when the arguments hold no pharmacy, which leaves tvPhamacy empty.
        phamacytItem = requireArguments().getSerializable(MsgProperties.MODEL) as DetailPharmacy?
        presenter.initParamRequestOrder(companyId)
        initData()
    }

    /**
     * This runs on view creation and again on every onScreenActive, so click listeners and child
     * screens are rebuilt each time.
     */
    private fun initData() {
        requireView().findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.prescrip_order)
        // Listeners are set before the address request, so the edit and select actions are live
        // while it loads.
        setOnclickView()
        // The progress bar is hidden by the respAddressDefault observer once the default address
        // arrives, or by the presenter when it can't be had.
        if (!addressPicked) {
            showProgressbar()
            presenter.getAddressDefault(requireContext(), requireView().findViewById(R.id.onProgress))
        }
        // Read from phamacytItem on every run, so a null pharmacy just sets the text to null.
        requireView().findViewById<TextView>(R.id.tvPhamacy).text = phamacytItem?.nameCompany

    }

    override fun onScreenActive() {
        super.onScreenActive()
        initData()
    }


    private fun setOnclickView() {

        // Opens the bottom camera tab over the dimmed background, then wires its buttons through
        // animateCamera.
        requireView().findViewById<LinearLayout>(R.id.viewUploadFile).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.move_up_tab
                )
            )
            requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility =
                View.VISIBLE
            animateCamera()

        }

        // A new ListAddressScreen is made on every initData run, and the callback below is
        // attached to that new instance.
        listAddressScreensc = ListAddressScreen.newInstance("", false)
        requireView().findViewById<RelativeLayout>(R.id.viewAddress).setOnClickListener {
            // The field is read at click time, so this always opens the latest instance.
            IntentFragment(listAddressScreensc)
        }

        // An address picked from the list becomes the shipping address of the order
        listAddressScreensc?.callbackAddress = {
            addressPicked = true
            presenter.viewModel.dataresqPharmacyRequestOrder.addressInvoiceId =
                it.accountInvoiceID.toInt()

            setAddress(
                BodyAddressDefaultResp(
                    it.homeNo,
                    it.phoneNo,
                    it.lng ?: "",
                    it.city,
                    it.cityNameTh ?: "",
                    it.addressID,
                    it.provinceNameTh,
                    it.districtNameTh,
                    it.zipcode,
                    it.districtNameEn ?: "",
                    it.accountID.toInt(),
                    it.province,
                    it.accountInvoiceID,
                    it.district,
                    it.name,
                    it.cityNameEn ?: "",
                    it.village ?: "",
                    it.lat,
                    it.provinceNameEn
                )
            )
        }

        requireView().findViewById<RelativeLayout>(R.id.viewAddAddress).setOnClickListener {
            IntentFragment(
                AddAddressScreen.newInstance(
                    null
                )
            )
        }

        requireView().findViewById<TextView>(R.id.tvEditShipping).setOnClickListener {


            // modelUpdateAddress is set only by the default-address observer, so editing always
            // opens the last default address, not one picked from the list.
            if (modelUpdateAddress != null) {

                // Maps the default-address response back into the list model AddAddressScreen
                // takes, using 0 or an empty string for missing values.
                val datauplad = BodyListAddressShipping(
                    accountInvoiceID = modelUpdateAddress?.addressInvoiceId ?: 0,
                    accountID = modelUpdateAddress?.accountId?.toLong() ?: 0,
                    addressID = modelUpdateAddress?.addressId ?: 0,
                    name = modelUpdateAddress?.name ?: "",
                    phoneNo = modelUpdateAddress?.phoneNo,
                    homeNo = modelUpdateAddress?.homeNo,
                    province = modelUpdateAddress?.province ?: 0,
                    district = modelUpdateAddress?.district ?: 0,
                    city = modelUpdateAddress?.city ?: 0,
                    lat = modelUpdateAddress?.lat ?: "",
                    lng = modelUpdateAddress?.lng ?: "",
                    village = modelUpdateAddress?.village ?: "",
                    provinceNameTh = modelUpdateAddress?.provinceNameTh ?: "",
                    provinceNameEn = modelUpdateAddress?.provinceNameEn ?: "",
                    districtNameTh = modelUpdateAddress?.districtNameTh ?: "",
                    districtNameEn = modelUpdateAddress?.districtNameEn ?: "",
                    cityNameTh = modelUpdateAddress?.cityNameTh,
                    cityNameEn = modelUpdateAddress?.cityNameEn,
                    zipcode = modelUpdateAddress?.zipcode
                )
                IntentFragment(
                    AddAddressScreen.newInstance(
                        datauplad
                    )
                )
            } else {
                // Without a default address, OK asks for it again; no progress bar is shown for
                // this retry.
                val diaog = DialogBase(requireContext())
                diaog.DialogSimple(
                    R.string.noti_alert,
                    R.string.address_error,
                    object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                            presenter.getAddressDefault(requireContext())
                        }

                    }
                )
            }


        }

        requireView().findViewById<LinearLayout>(R.id.viewSelectFile).setOnClickListener {
            // Reads the field at click time, so it opens the instance created just below.
            IntentFragment(historyPrescriptionSC)
        }

        // A missing companyId becomes 0 here.
        historyPrescriptionSC = HistoryPrescriptionScreen.newInstance(companyId ?: 0)
        // The selection is kept in a field, so it survives initData running again.
        historyPrescriptionSC?.callBackSelectedRX = {

            modelRxOnselected = it
            setObjectinView(it)
            presenter.setParamByListPrescription(it.id ?: "")
        }

        // Shows the image picked on the device, otherwise the PDF of the selected prescription
        requireView().findViewById<RelativeLayout>(R.id.viewDisplayDetailRX).setOnClickListener {
            // Choosing from history does not clear imgDocRx, so a picked image keeps being shown
            // until tvDeleteRX clears it.
            if (imgDocRx != null) {
                var dialog = DialogBase(requireContext())
                dialog.DialogShowImage(imgDocRx!!)
            } else {
                modelRxOnselected?.let {
                    IntentFragment(PrescripPDFScreen.newInstance(it.id ?: ""))
                }

            }

        }

        // Clears both kinds of prescription source together with the presenter params, so no stale
        // file or id reaches validateRequest.
        requireView().findViewById<TextView>(R.id.tvDeleteRX).setOnClickListener {
            imgDocRx = null
            fileImg = null
            modelRxOnselected = null
            clearObjectinView()
            presenter.clearParamRequestOrder()
        }

        requireView().findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // The progress bar is shown here and the onProgress view is handed to the presenter
            // with the request.
            showProgressbar()
            presenter.validateRequest(
                requireContext(),
                fileImg, requireView().findViewById<RelativeLayout>(R.id.onProgress)
            )

        }

        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }

    }


    /**
     * Fills the view-model fields the layout observes, showing both the name and symptom rows.
     */
    override fun setObjectinView(model: BODYPrescriptionListResp) {
        presenter.viewModel.showDiaplayNamePrescription.value = true
        presenter.viewModel.showDiaplaySymtom.value = true
        presenter.viewModel.nameAdvisor.value = model.advisorName
        presenter.viewModel.symtomsRx.value = model.symptom


        var dataDate: String = ""
        var dataTime: String = ""
        try {

            // Parses and reformats with the same pattern, then takes the part after 'T' from
            // DateUtil.getUTCDate's result; if that result has no 'T', substringAfter returns the
            // whole string.
            var toDate =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("th")).parse(model.dateTime)
            dataDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("th")).format(toDate)
            dataDate = DateUtil.getUTCDate(dataDate)
            dataTime = dataDate.substringAfter("T")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        presenter.viewModel.timeRx.value = DateUtil.convertToDateTime(model.dateTime) + " " +
                resources.getString(R.string.time_at) + " " + dataTime

    }

    /**
     * Puts the saved file's name in the advisor-name field and hides the symptom row, since an
     * image has no symptom.
     */
    override fun setNamefilebyDevice(name: String) {
        presenter.viewModel.nameAdvisor.value = name
        presenter.viewModel.showDiaplayNamePrescription.value = true
        presenter.viewModel.showDiaplaySymtom.value = false


    }


    /**
     * Empty strings and false flags reset the bound rows to hidden.
     */
    override fun clearObjectinView() {
        presenter.viewModel.nameAdvisor.value = ""
        presenter.viewModel.symtomsRx.value = ""
        presenter.viewModel.timeRx.value = ""
        presenter.viewModel.showDiaplayNamePrescription.value = false
        presenter.viewModel.showDiaplaySymtom.value = false
    }


    /**
     * Runs on every upload click, replacing the three listeners each time rather than adding more.
     */
    override fun animateCamera() {

        requireView().findViewById<RelativeLayout>(R.id.viewCamera).setOnClickListener {
            // Closes the tab first by clicking the background, then asks for permissions.
            requireView().findViewById<RelativeLayout>(R.id.viewBg).performClick()
            mapPermissionCemara(CAMERA)
        }

        requireView().findViewById<RelativeLayout>(R.id.viewGallery).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.viewBg).performClick()
            mapPermissionCemara(GELLARY)
        }

        // Tapping the background slides the camera tab down and hides the background
        requireView().findViewById<RelativeLayout>(R.id.viewBg).setOnClickListener {
            if (requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility == View.VISIBLE) {
                // The background is hidden only when the slide-down ends, while the tab is set
                // GONE straight after the animation starts.
                var animation = AnimationUtils.loadAnimation(context, R.anim.move_down_tab)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {

                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        requireView().findViewById<RelativeLayout>(R.id.viewBg).visibility =
                            View.GONE
                    }

                    override fun onAnimationRepeat(p0: Animation?) {

                    }

                })
                if (requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility == View.VISIBLE) {
                    requireView().findViewById<RelativeLayout>(R.id.viewTabCamera)
                        .startAnimation(animation)
                    requireView().findViewById<RelativeLayout>(R.id.viewTabCamera).visibility =
                        View.GONE
                }
            }
        }
    }


    private fun onBindObserve() {
        // Fires for every default-address response, including the retry from the edit dialog, and
        // always hides the progress bar.
        presenter.viewModel.respAddressDefault.observe(this, Observer {
            // Stored even when an address was picked, so edit still has the default to open.
            modelUpdateAddress = it
            // A null response leaves the invoice address id null. An address picked from the list
            // is kept over the default, which can arrive after the pick.
            if (!addressPicked) {
                presenter.viewModel.dataresqPharmacyRequestOrder?.addressInvoiceId =
                    it?.addressInvoiceId?.toInt()

                if (it != null) {
                    setAddress(it)
                }
            }
            hideProgressbar()
        })

        // The value itself is unused: any emitted response shows the success dialog, and OK leaves
        // with goback(true).
        presenter.viewModel.respPharmacyRequestOrder.observe(this, Observer {

            var dialog = DialogBase(requireContext())
            dialog.DialogSimple(getString(R.string.success), getString(R.string.success_pharmacy_order),
            object : DialogBase.OnClickDialogSimple{
                override fun onClickOK() {
                   goback(true)
                }

            } )


        })
    }


    /**
     * Joins house number, district, city, province and zipcode with single spaces, using the Thai
     * names.
     */
    override fun setAddress(it: BodyAddressDefaultResp) {

        requireView().findViewById<TextView>(R.id.tvNameShipping).text = it.name
        requireView().findViewById<TextView>(R.id.tvAddressShipping).text =
            "" + it.homeNo + " " + it.districtNameTh + " " + it.cityNameTh + " " + it.provinceNameTh + " " + it.zipcode

        requireView().findViewById<EditText>(R.id.tvTelShipping).setText(it.phoneNo)
        // The phone field is filled but disabled, so the number can change only by editing the
        // address.
        requireView().findViewById<EditText>(R.id.tvTelShipping).isEnabled = false

    }

    fun mapPermissionCemara(code: Int) {
        // Allows multiple picks, but onActivityResult uses only the first file.
        easyImage = EasyImage.Builder(requireContext())
            .setChooserTitle("image")
            .setCopyImagesToPublicGalleryFolder(false)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName("Tankoon")
            .allowMultiple(true).build()

        // Requests storage and camera permissions together; allowPermission routes by code, for
        // example 100 goes to onTakePhoto and 200 to onGellary.
        Permission().requestPermission(
            getActivityMain(),
            object : Permission.CallBackPermission {
                override fun allowPermission() {
                    if (code == CAMERA) {
                        onTakePhoto()
                    } else if (code == GELLARY) {
                        onGellary()
                    }
                }

                override fun deninePermissiob() {
                    // Any other code does nothing in allowPermission; denial only shows this
                    // toast.
                    Toast.makeText(
                        context,
                        "Permission denied, can't enable ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    fun onTakePhoto() {

        easyImage?.openCameraForImage(this)
    }

    fun onGellary() {
        easyImage?.openGallery(this)
    }


    /**
     * Results go only through easyImage, so if no picker was opened this call returns with nothing
     * done.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage?.handleActivityResult(requestCode,
            resultCode,
            data,
            getActivityMain(),
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    showProgressbar()

                    // Keeps the path of the first picked file so it can be deleted once the copy
                    // is saved.
                    var file = File(imageFiles[0].file.toURI())
                    // Decode and save the image off the main thread, then update the view on the main thread
                    GlobalScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, e ->
                        e.printStackTrace()
                        GlobalScope.launch(Dispatchers.Main) { hideProgressbar() }
                    }) {

                        // submit().get() blocks until Glide decodes the bitmap, which is why this
                        // runs on Dispatchers.Default.
                        val mBitmap = Glide.with(requireContext())
                            .asBitmap()
                            .load(imageFiles[0].file)
                            .submit().get()
                        imgDocRx = mBitmap
                        // The encoded bitmap goes to the presenter only when BitMapToString
                        // returns a non-null string.
                        ImageUtil.BitMapToString(imgDocRx)?.let { name ->
                            presenter.setParamByfileinDevice(name)
                        }
                        // The time-based name differs per second, so two saves in the same second
                        // get the same name.
                        val nameFile =
                            DateUtil.currentDate("ddMMyyyyHHmmss").toString()
                        val pathFile =
                            ImageUtil.saveImageFile(mBitmap, nameFile, requireContext())

                        // Setting fileImg, showing the name and deleting the picked file happen
                        // only when saveImageFile returned a file; the progress bar is hidden
                        // either way.
                        pathFile?.let {
                            // View and field updates are moved to the main thread, since
                            // setNamefilebyDevice sets LiveData values the layout observes.
                            GlobalScope.launch(Dispatchers.Main) {
                                fileImg = it
                                setNamefilebyDevice(pathFile.name)

                                ImageUtil.deleteFile(file.path)
                                hideProgressbar()
                            }
                        } ?: GlobalScope.launch(Dispatchers.Main) { hideProgressbar() }
                    }
                }
            })
    }


    private fun onBindView() {
        // Needed so the bound LiveData values update the layout while this screen is active.
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }


    /**
     * companyId and phamacytItem are also kept in the arguments, so a screen the system makes again
     * reads them back in onViewCreated.
     */
    companion object {
        /**
         * Sets the fields directly as well as in the arguments; onViewCreated then reads both
         * values again from the arguments.
         */
        fun newInstance(companyId_: Int, phamacytItem_: DetailPharmacy?) =
            PrescripOrderScreen().apply {
                this.companyId = companyId_
                this.phamacytItem = phamacytItem_
                arguments = Bundle().apply {
                    putInt(MsgProperties.COMPANY_ID, companyId_)
                    putSerializable(MsgProperties.MODEL, phamacytItem_)
                }
            }
    }
}
