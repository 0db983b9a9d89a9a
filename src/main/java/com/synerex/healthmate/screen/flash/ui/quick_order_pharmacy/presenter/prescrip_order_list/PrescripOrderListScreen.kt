/*
 * Runs the quick pharmacy order screen: it shows the chosen pharmacy and a shipping address, keeps
 * a list of drugs that the user adds or edits in AddDrugsPhamacyScreen, and submits the order
 * through PrescripOrderListPresenter. Each add or edit callback changes the adapter list, copies
 * it into arrListDrugsItem and calls setImgMutiPart, which rebuilds the presenter's filesDec and
 * arrPathFileImgs in the same order, so entry i of one belongs to image i of the other. The
 * default address arrives through respAddressDefault, and an address picked in ListAddressScreen
 * sets isAddressPicked so that later default responses no longer replace it on screen. A new
 * respPharmacyRequestOrder value shows a success dialog and then goes back.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.PrescriptionOrderListScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyScreen
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.request.DrugsInfoOrderItem
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.adapter.DrugsListOrderAdapter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.FileDocReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.screen.phase4.ListAddressScreen
import com.synerex.healthmate.screen.phase4.add_address.AddAddressScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ScreenUnit
import kotlinx.android.synthetic.main.prescription_order_list_screen.*
import org.koin.android.ext.android.inject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class PrescripOrderListScreen : ScreenUnit(), PrescripOrderListContract.View {
    companion object {
        /**
         * companyId and the pharmacy item are set directly on the new instance's fields, and the
         * Bundle attached as arguments carries no entries.
         */
        fun newInstance(companyId: Int, phamacytItem: DetailPharmacy?) : PrescripOrderListScreen{
            val sc = PrescripOrderListScreen()
            val args = Bundle()
            sc.companyId = companyId
            sc.phamacytItem = phamacytItem
            sc.arguments = args
            return sc
        }
    }
    private var phamacytItem: DetailPharmacy? = null
    private var companyId: Int? = 0
    private lateinit var binding : PrescriptionOrderListScreenBinding
    private val presenter: PrescripOrderListPresenter by inject()
    /**
     * Copy of the adapter's drug list, kept in the adapter's order, which setImgMutiPart turns
     * into request entries.
     */
    private var arrListDrugsItem: ArrayList<DrugsInfoOrderItem> = ArrayList()
    /**
     * One entry per drug, holding null where the drug has no image, in the same order as filesDec;
     * it is passed to validateRequest on submit.
     */
    private var arrPathFileImgs: ArrayList<File?> = ArrayList()
    /**
     * While this is true, setAdapterListDrugs reuses the adapter already stored in the view model
     * instead of installing an empty one. Each Add Drugs click clears it, and the add callback
     * then sets it from the status that the add screen reports.
     */
    private var isUpdateData : Boolean = false
    private var isAddressPicked : Boolean = false
    /**
     * Holds the last order response a dialog was shown for, compared by identity, because LiveData
     * hands its latest value again to a newly attached observer.
     */
    private var handledOrderResp : Any? = null
    var listAddressScreensc : ListAddressScreen? = null
    private val CAMERA: Int = 100
    private val GELLARY: Int = 200
    /**
     * Only the default address response sets this; an address picked from the list is shown on
     * screen but not stored here. Edit Shipping and the image file names read from it.
     */
    private var modelUpdateAddress : BodyAddressDefaultResp? = null
    var addDrugsPhamacyScreen: AddDrugsPhamacyScreen? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = R.layout.prescription_order_list_screen
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets its view model before the observers are attached, initData then asks
        // for the default address, and the drug list adapter is set up last.
        val mTag: String = PrescripOrderListScreen::class.simpleName.toString()
        setFrangment(mTag, binding.root)
        onBindView()
        onBindObserve()
        initData()
        setAdapterListDrugs()
    }
    private fun initData(){
        toolbar_title.text = getString(R.string.quick_drugs)
        tvPhamacy.text = phamacytItem?.nameCompany
        setOnclickView()
        // The progress bar shown here is hidden by the respAddressDefault observer once the reply
        // arrives.
        showProgressbar()
        presenter.getAddressDefault(requireContext())
        presenter.initParamRequestOrder(this.companyId)

    }

    /**
     * Each activation repeats initData, so the default address is fetched again, the order
     * parameters are set up again and the click handlers, including a fresh ListAddressScreen, are
     * rebuilt.
     */
    override fun onScreenActive() {
        super.onScreenActive()
        initData()
    }

    private fun setOnclickView(){
        // The callback is attached right after the list screen is created, so it is in place
        // before a click can open that screen.
        listAddressScreensc = ListAddressScreen.newInstance("" ,false)
        viewAddress.setOnClickListener {
                IntentFragment(listAddressScreensc as ScreenUnit)
        }
        // The picked address is copied field by field into the positional constructor, so the
        // argument order must match BodyAddressDefaultResp; its invoice id also becomes the
        // order's addressInvoiceId.
        listAddressScreensc?.callbackAddress = {
            presenter.viewModel.dataresqPharmacyRequestOrder.addressInvoiceId = it.accountInvoiceID.toInt()
            isAddressPicked = true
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

        viewAddAddress.setOnClickListener {
            IntentFragment(AddAddressScreen.newInstance(null) as ScreenUnit)
        }
        tvEditShipping.setOnClickListener {
            // run yields null while no default address has arrived, and that case falls through to
            // the dialog below.
            val model = modelUpdateAddress?.run {
                BodyListAddressShipping(
                    accountInvoiceID = this.addressInvoiceId ?: 0,
                    accountID = this.accountId?.toLong() ?: 0L,
                    addressID = this.addressId ?: 0,
                    name = this.name ?: "",
                    phoneNo = this.phoneNo,
                    homeNo =  this.homeNo,
                    province = this.province ?: 0,
                    district = this.district ?: 0,
                    city = this.city ?: 0,
                    lat = this.lat ?: "",
                    lng = this.lng ?: "",
                    village = this.village ?: "",
                    provinceNameTh = this.provinceNameTh ?: "",
                    provinceNameEn = this.provinceNameEn ?: "",
                    districtNameTh = this.districtNameTh ?: "",
                    districtNameEn = this.districtNameEn ?: "",
                    cityNameTh =  this.cityNameTh,
                    cityNameEn = this.cityNameEn,
                    zipcode = this.zipcode
                )
            }
            // With no address to edit, the dialog's OK button requests the default address again
            // instead of opening the edit screen.
            model?.let { IntentFragment(AddAddressScreen.newInstance(it) as ScreenUnit) } ?: run {
                DialogBase(requireContext()).DialogSimple(R.string.noti_alert,R.string.address_error,object : DialogBase.OnClickDialogSimple{
                    override fun onClickOK() {
                        presenter.getAddressDefault(requireContext())
                    }
                })
            }
        }
        btnSubmit.setOnClickListener {
            // The trailing lambda hides the progress bar when validation or the request finishes
            // on the presenter side.
            presenter.validateRequest(requireContext(),arrPathFileImgs,onProgress){
                hideProgressbar()
            }
        }
        ic_back.setOnClickListener {
            goback(false)
        }
        viewAddDrugs.setOnClickListener {
            isUpdateData = false
            // A null argument opens the add screen for a new drug; the callback is attached after
            // the screen is pushed but before the user can return from it.
            addDrugsPhamacyScreen = AddDrugsPhamacyScreen.newInstance(null)
            IntentFragment(addDrugsPhamacyScreen as ScreenUnit)
            callBackAddArrDrugs(addDrugsPhamacyScreen)
        }
    }

    private fun setAdapterListDrugs(){
        if (!isUpdateData) {
            // When context is null the adapter becomes null, and the later adapter calls are
            // skipped by their safe calls.
            presenter.viewModel.listDrugsAdapter = context?.let { DrugsListOrderAdapter(it, CopyOnWriteArrayList()) }
        }
            with(recListDrugs) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(recListDrugs.context)
                adapter = presenter.viewModel.listDrugsAdapter
                // Tapping a row opens the add screen with that item and attaches the update
                // callback instead of the add callback.
                presenter.viewModel.listDrugsAdapter?.callBackItem = {
                    addDrugsPhamacyScreen = AddDrugsPhamacyScreen.newInstance(it)
                    IntentFragment(addDrugsPhamacyScreen as ScreenUnit)
                    callBackUpdateArrDrugs(addDrugsPhamacyScreen)
                }
            }
    }

    private fun callBackAddArrDrugs(sc: AddDrugsPhamacyScreen?){
        // An item that comes back null adds nothing, but setImgMutiPart still rebuilds the request
        // files.
        sc?.callBackListDrugs = { item, status ->
            if (!isUpdateData){
                isUpdateData = status
            }
            val size = (presenter.viewModel.listDrugsAdapter?.list?.maxOfOrNull { d -> d.id ?: -1 } ?: -1) + 1
            item?.let {
                // The id is one past the highest id in the list, so with ids 0 and 2 left the new
                // one gets id 3. The update callback later finds the entry to replace or
                // remove by this id.
                it.id = size
                // The adapter list and arrListDrugsItem each get the same item, so both stay in
                // the same order for setImgMutiPart.
                presenter.viewModel.listDrugsAdapter?.add(it)
                arrListDrugsItem.add(it)
                presenter.viewModel.listDrugsAdapter?.notifyDataSetChanged()
            }
            setImgMutiPart(arrListDrugsItem)
        }
    }

    private fun callBackUpdateArrDrugs(sc: AddDrugsPhamacyScreen?){
        // The item's id picks the entry to change: a true status replaces the entry with the
        // edited item and a false status removes it.
        sc?.callBackListDrugs = { item, status ->
            item?.let { drugItem ->
                // CopyOnWriteArrayList allows changing the list while iterating it
                presenter.viewModel.listDrugsAdapter?.list?.let { drugsList ->
                    drugsList.forEach { drugsInfoOrderItem ->
                        if (drugsInfoOrderItem.id == drugItem.id){
                            if (status){
                                // indexOf looks the current element up again to find the slot to
                                // overwrite, because forEach gives no index.
                                drugsList[drugsList.indexOf(drugsInfoOrderItem)] = drugItem
                            }else{
                                drugsList.remove(drugsInfoOrderItem)
                            }
                        }
                    }
                }
                presenter.viewModel.listDrugsAdapter?.notifyDataSetChanged()
                presenter.viewModel.listDrugsAdapter?.list?.let { drugsListCALL ->
                    arrListDrugsItem.clear()
                    arrListDrugsItem.addAll(drugsListCALL)
                    presenter.viewModel.listDrugsAdapter?.update(arrListDrugsItem,"")
                }
            }

            setImgMutiPart(arrListDrugsItem)

        }
    }

     /**
      * Builds one FileDocReq per drug in list order and replaces the request's filesDec with them.
      * A drug without an image gets the name blank.png; otherwise the name joins the default
      * address accountId, the current time in milliseconds and the index, so accountId 15, time
      * 5000 and index 2 give 15_50002.png, with no separator before the index.
      */
     fun setImgMutiPart(arr:ArrayList<DrugsInfoOrderItem>){
        arrPathFileImgs.clear()
        val newList = arrayListOf<FileDocReq>()
        arr.forEachIndexed { index, drugsInfoOrderItem ->
            val docInfo = FileDocReq()
            docInfo.description = drugsInfoOrderItem.description
            docInfo.medicine_name = drugsInfoOrderItem.medicineName
            docInfo.medicine_scale_type = drugsInfoOrderItem.medicineScaleTypeCodeName
            docInfo.quantity = drugsInfoOrderItem.quantity?.toInt()
            docInfo.fileName = if (drugsInfoOrderItem.imgDrugs == null){
                "blank.png"
            }else{
                modelUpdateAddress?.accountId.toString() + "_" + Calendar.getInstance().timeInMillis.toString() +  index.toString() + ".png"
            }
            newList.add(docInfo)
            arrPathFileImgs.add(drugsInfoOrderItem.imgDrugs)
        }
        // If filesDec is null, both safe calls are skipped and the request keeps no file entries.
        presenter.viewModel.dataresqPharmacyRequestOrder.filesDec?.clear()
        presenter.viewModel.dataresqPharmacyRequestOrder.filesDec?.addAll(newList)
    }
    /**
     * Shows the prescription's advisor, symptoms and time, and turns on both the name and the
     * symptom rows.
     */
    override fun setObjectinView(model: BODYPrescriptionListResp) {
        presenter.viewModel.showDiaplayNamePrescription.value = true
        presenter.viewModel.showDiaplaySymtom.value = true
        presenter.viewModel.nameAdvisor.value = model.advisorName
        presenter.viewModel.symtomsRx.value = model.symptom
        var time = ""
        try {
            // The time is parsed and formatted again with the same pattern, passed through
            // DateUtil.getUTCDate, and only the part after the T is kept.
            time =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("th")).run {
                DateUtil.getUTCDate(format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale("th")).parse(model.dateTime))).substringAfter("T")
            }
        }catch (e:java.lang.Exception){
            // On a parse failure the time stays empty, but the date line below is still set,
            // ending with the time_at text and a blank time.
            e.printStackTrace()
        }
        presenter.viewModel.timeRx.value = DateUtil.convertToDateTime(model.dateTime) +" "+ resources.getString(R.string.time_at)+" "+ time
    }

    /**
     * A prescription file taken from the device shows only its name; the symptom row is hidden.
     */
    override fun setNamefilebyDevice(name: String?) {
        presenter.viewModel.nameAdvisor.value = name
        presenter.viewModel.showDiaplayNamePrescription.value = true
        presenter.viewModel.showDiaplaySymtom.value = false
    }

    /**
     * Empties the prescription fields and hides both rows.
     */
    override fun clearObjectinView() {
        presenter.viewModel.nameAdvisor.value = ""
        presenter.viewModel.symtomsRx.value = ""
        presenter.viewModel.timeRx.value = ""
        presenter.viewModel.showDiaplayNamePrescription.value = false
        presenter.viewModel.showDiaplaySymtom.value = false
    }

    private fun onBindObserve(){
        presenter.viewModel.respAddressDefault.observe(viewLifecycleOwner, Observer {
            modelUpdateAddress = it
            // A null response leaves addressInvoiceId null and skips the address view, but
            // progress is still hidden. An address picked from the list is kept over the default.
            if (!isAddressPicked) {
                presenter.viewModel.dataresqPharmacyRequestOrder?.addressInvoiceId = it?.addressInvoiceId?.toInt()
                it?.let { setAddress(it) }
            }
            // The progress bar is hidden on every address response, including a null one.
            hideProgressbar()
        })

        presenter.viewModel.respPharmacyRequestOrder.observe(viewLifecycleOwner){
            if (it === handledOrderResp) return@observe
            handledOrderResp = it
            // Pressing OK calls goback with true, which leaves the screen after a successful
            // order.
            DialogBase(requireContext()).DialogSimple(getString(R.string.success),getString(R.string.success_pharmacy_order),object : DialogBase.OnClickDialogSimple{
                override fun onClickOK() {
                    goback(true)
                }
            })
        }
    }
     /**
      * The phone field is filled and then disabled, so the number can only be changed through the
      * address screens.
      */
     override fun setAddress(it: BodyAddressDefaultResp?) {
        tvNameShipping.text = it?.name
        tvAddressShipping.text = "${it?.homeNo} ${it?.districtNameTh} ${it?.cityNameTh} ${it?.provinceNameTh} ${it?.zipcode}"
        tvTelShipping.setText(it?.phoneNo)
        tvTelShipping.isEnabled = false
    }

    private fun onBindView() {
        // Setting the lifecycle owner lets the layout's bindings follow the view model's LiveData
        // values.
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }
}
