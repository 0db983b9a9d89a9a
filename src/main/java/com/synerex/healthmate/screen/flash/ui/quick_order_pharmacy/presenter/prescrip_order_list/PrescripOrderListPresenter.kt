/*
 * Builds and sends a manual pharmacy order with prescription images as a multipart form, and loads
 * the user's default invoice address. All shared state lives on the view model:
 * initParamRequestOrder fills the request object, and validateRequest checks it and asks the user
 * to confirm. On confirmation, setParamRespBody turns the request object and image files into a
 * multipart body stored on the view model, and requestPharmacyRequestOrderBody sends that body
 * through the use case. Use case results are mapped to Resource success, error or exception
 * according to their status.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list

import android.content.Context
import android.view.View

import com.google.gson.Gson
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging

import java.io.File
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class PrescripOrderListPresenter(
    var useCase: PrescripUsecase,
    var viewModel: PrescripOrderListViewModel,
    var context: Context
): PrescripOrderListContract.Presenter {
    /**
     * Sends the multipart body previously built by setParamRespBody. If no body has been stored
     * yet, nothing is sent and onResult is never called.
     */
    override fun requestPharmacyRequestOrderBody(onResult: ((Resource<ResponseBody>) -> Unit)?) {
        val value = viewModel.dataresqPharmacyRequestOrderReqBody
        value?.let {
            useCase.requestPharmacyRequestOrderBody(value
            ) { data ->
                if (data.status == Status.SUCCESS) {
                    onResult?.invoke(Resource.success(data.data))
                    // The view model flag is set only after the caller's callback has run, and
                    // only on success.
                    viewModel.respPharmacyRequestOrder.value = "success"
                } else if (data.status == Status.ERROR) {
                    onResult?.invoke(Resource.error(data.data))
                    Logging.e("requestPharmacyRequestOrder", value.toString())
                } else {
                    // Any status other than SUCCESS or ERROR becomes an exception result carrying
                    // the use case message, or "error" when that message is null.
                    onResult?.invoke(Resource.exception(data.message ?: "error"))
                }
            }
        }
    }

    /**
     * Passes the use case result through with the same three-way status mapping; only the error
     * branch logs the returned data.
     */
    override fun getAddressDefault(onResult: (Resource<BodyAddressDefaultResp>) -> Unit) {
        useCase.getAddressDefault {
            when(it.status){
                Status.SUCCESS -> {
                    onResult(Resource.success(data = it.data))
                }
                Status.ERROR -> {
                    onResult(Resource.error(data = it.data))
                    Logging.e(
                        "getAddressDefault",
                        it.data.toString()
                    )
                }
                else ->{
                    onResult(Resource.exception(msg = it.message?: "error"))
                }
            }
        }
    }

    /**
     * Each assignment uses a safe call, so nothing is set when the view model has no request
     * object. The sub-system code is always the fixed manual-pharmacy value.
     */
    override fun initParamRequestOrder(companyId: Int?) {
        viewModel.dataresqPharmacyRequestOrder?.companyId = companyId
        viewModel.dataresqPharmacyRequestOrder?.subSystemCode = "PHARMACYMANUAL"
    }

    /**
     * Resets only the file and prescription-reference fields; the company, address and sub-system
     * code are kept.
     */
    override fun clearParamRequestOrder() {
        viewModel.dataresqPharmacyRequestOrder?.uploadFile = null
        viewModel.dataresqPharmacyRequestOrder?.idPrescriptionRef = null
        viewModel.dataresqPharmacyRequestOrder?.filesPharmacy = null
    }

    /**
     * Because setParamRespBody calls this before reading the request, a form built from the view
     * model's own request object always carries upload_file "2" and an empty id_prescription_ref.
     */
    override fun setParamByfileinDevice() {
        viewModel.dataresqPharmacyRequestOrder?.uploadFile = 2
        viewModel.dataresqPharmacyRequestOrder?.idPrescriptionRef = ""
    }

    /**
     * A successful call with null data hides the address, the same as a failed call. Only the
     * failure branch also shows the error dialog.
     */
    fun getAddressDefault(contextImp: Context) {
        viewModel.showDiaplayNamePrescription.value = false
        getAddressDefault{ result ->
            when (result.status) {
                Status.SUCCESS -> {
                    viewModel.respAddressDefault.value = result.data
                    if (result.data != null) {
                        viewModel.showAddressDefualt.value = true
                    }else{
                        viewModel.showAddressDefualt.value = false
                    }
                }
                else ->{
                    viewModel.showAddressDefualt.value = false
                    DialogBase(contextImp).DialogSimple(contextImp.getString(R.string.noti_alert), contextImp.getString(R.string.error_api159), null)
                }
            }
        }
    }

    fun validateRequest(contextImp: Context, arrPathFileImg:ArrayList<File?>, pg: View, callBack: () -> Unit) {
        // The double-bang throws if the view model holds no request object, so
        // initParamRequestOrder's target must exist before validation.
        val dataReq = viewModel.dataresqPharmacyRequestOrder!!
        // The order needs an invoice address, a company and at least one file description before
        // the confirmation dialog is shown.
        if (dataReq.addressInvoiceId != null && dataReq.companyId != null && dataReq?.filesDec!=null && dataReq?.filesDec!!.size > 0){
            DialogBase(contextImp).DialogYesNo(
                contextImp.getString(R.string.confirm),
                contextImp.getString(R.string.confirm_order),
                object : DialogBase.OnClickDialog {
                    override fun onClickPositive() {
                        pg.visibility = View.VISIBLE
                        setParamRespBody(viewModel.dataresqPharmacyRequestOrder!!,arrPathFileImg)
                        // callBack runs once the response arrives, whatever its status; any
                        // non-success result also hides the address and shows the error dialog.
                        requestPharmacyRequestOrderBody {
                            callBack()
                            if (it.status != Status.SUCCESS){
                                viewModel.showAddressDefualt.value = false
                                DialogBase(contextImp).DialogSimple(
                                    contextImp.getString(R.string.noti_alert),
                                    contextImp.getString(R.string.error_api159),
                                    null
                                )
                            }
                        }
                    }

                    override fun onClickNegative() {
                       callBack()
                    }
                })

        } else {
            // callBack runs before the message is shown. Only the first missing item is reported,
            // checked in the order address, company, files.
            callBack()
            if (dataReq.addressInvoiceId == null){
                DialogBase(contextImp).DialogSimple(contextImp.getString(R.string.noti_alert), contextImp.getString(R.string.alert_new_address),null)
            }else if (dataReq.companyId == null){
                DialogBase(contextImp).DialogSimple(contextImp.getString(R.string.noti_alert), contextImp.getString(R.string.input_error),null)
            }else if (dataReq?.filesDec==null || dataReq?.filesDec!!.size <= 0){
                DialogBase(contextImp).DialogSimple(contextImp.getString(R.string.noti_alert), contextImp.getString(R.string.alert_quick_order),null)
            }
        }
    }

    /**
     * Each non-null field is sent as text; a null Int or String goes through toString and is sent
     * as the literal "null".
     */
    fun setParamRespBody(dataresqPharmacyRequestOrder: PharmacyRequestOrderReq, arrPathFileImg:ArrayList<File?>){
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        setParamByfileinDevice()
        // This timestamp is used only as the file name of the placeholder part when the file list
        // is empty.
        val dateCurTimeStamp  = Calendar.getInstance().timeInMillis.toString()

        builder.addFormDataPart("id_prescription_ref", dataresqPharmacyRequestOrder.idPrescriptionRef?:"")
        builder.addFormDataPart("sub_system_reference_id", dataresqPharmacyRequestOrder.subSystemReferenceId?:"")
        builder.addFormDataPart("company_id", dataresqPharmacyRequestOrder.companyId.toString())
        builder.addFormDataPart("sub_system_code", dataresqPharmacyRequestOrder.subSystemCode.toString())
        builder.addFormDataPart("address_invoice_id", dataresqPharmacyRequestOrder.addressInvoiceId.toString())
        builder.addFormDataPart("upload_file", dataresqPharmacyRequestOrder.uploadFile.toString())
        // The file descriptions are sent as one JSON string, matched to files by list position.
        builder.addFormDataPart("files_dec", Gson().toJson(dataresqPharmacyRequestOrder.filesDec))

        if (arrPathFileImg.size > 0) {
            // Each entry adds exactly one files_pharmacy part, so the part count equals the list
            // size. For example, the entry at index 1 takes its name from filesDec[1], so filesDec
            // needs at least as many entries as the file list, or get throws.
            arrPathFileImg.forEachIndexed { index, it ->
                if (it!=null){
                    // Files that no longer exist on the device are sent as an empty "blank.png" part
                    if (it.exists()) {
                        val fileName = dataresqPharmacyRequestOrder.filesDec?.get(index)?.fileName
                        builder.addFormDataPart("files_pharmacy", fileName,
                            it.asRequestBody("image/*".toMediaTypeOrNull())
                        )
                    } else {
                        builder.addFormDataPart("files_pharmacy", "blank.png", "".toRequestBody("image/*".toMediaTypeOrNull()))
                    }
                }else{
                    // A null entry also gets an empty blank.png part, which keeps later entries
                    // aligned with their descriptions.
                    builder.addFormDataPart("files_pharmacy", "blank.png", "".toRequestBody("image/*".toMediaTypeOrNull()))
                }
            }
        }else{
            builder.addFormDataPart("files_pharmacy", dateCurTimeStamp, "".toRequestBody("image/*".toMediaTypeOrNull()))
        }
        // The built body replaces any earlier one and is what requestPharmacyRequestOrderBody
        // sends next.
        viewModel.dataresqPharmacyRequestOrderReqBody = builder.build()
    }

}
