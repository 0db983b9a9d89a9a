/*
 * Builds and sends a pharmacy order request and loads the default address, and reports the results
 * through the view model and dialogs. Setters fill the order fields held in
 * viewModel.dataresqPharmacyRequestOrder. validateRequest checks those fields, then
 * setParamRespBody turns them into a multipart form stored as
 * viewModel.dataresqPharmacyRequestOrderBody. requestPharmacyRequestOrder sends that stored body,
 * so the body must be built before the send. Each use-case result is mapped by its status into
 * success, error or exception before it reaches the caller's callback.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.FileDocReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class PrescripOrderPresenter(
    var useCase: PrescripUsecase,
    var viewModel: PrescripOrderViewModel,
    var context: Context
) : PrescripOrderContract.Presenter {


    override fun requestPharmacyRequestOrder(onResult: ((Resource<ResponseBody>) -> Unit)) {
        // If no body has been built, nothing is sent and onResult is never called. validateRequest
        // always builds the body just before calling this.
        viewModel.dataresqPharmacyRequestOrderBody?.let { requestBody ->


            useCase.requestPharmacyRequestOrderBody(req = requestBody) {
                if (it.status == Status.SUCCESS) {
                    onResult.invoke(Resource.success(it.data))
                    // This is set only after onResult has returned, so the caller's callback runs
                    // before respPharmacyRequestOrder changes.
                    viewModel.respPharmacyRequestOrder.value = "success"
                } else if (it.status == Status.ERROR) {
                    onResult.invoke(Resource.error(it.data))
                    Logging.e("requestPharmacyRequestOrder", requestBody.toString())
                } else {
                    // Any status other than SUCCESS or ERROR becomes an exception, with "error"
                    // used when the result has no message.
                    onResult.invoke(Resource.exception(it.message ?: "error"))
                }
            }
        }

    }

    override fun getAddressDefault(onResult: ((Resource<BodyAddressDefaultResp>) -> Unit)) {
        useCase.getAddressDefault {
            if (it.status == Status.SUCCESS) {
                onResult.invoke(Resource.success(it.data))
            } else if (it.status == Status.ERROR) {
                onResult.invoke(Resource.error(it.data))
                Logging.e("getAddressDefault", it.data.toString())

            } else {
                onResult.invoke(Resource.exception(it.message ?: "error"))

            }
        }
    }

    /**
     * Both writes use safe calls, so they are skipped when dataresqPharmacyRequestOrder is null.
     */
    override fun initParamRequestOrder(companyId: Int?) {
        viewModel.dataresqPharmacyRequestOrder?.companyId = companyId
        viewModel.dataresqPharmacyRequestOrder?.subSystemCode = "PHARMACYMANUAL"

    }

    /**
     * Resets the three source fields to null, so validateRequest rejects the order until a file or
     * a prescription reference is chosen again.
     */
    override fun clearParamRequestOrder() {
        viewModel.dataresqPharmacyRequestOrder?.uploadFile = null
        viewModel.dataresqPharmacyRequestOrder?.idPrescriptionRef = null
        viewModel.dataresqPharmacyRequestOrder?.filesPharmacy = null


    }

    override fun setParamByfileinDevice(prescripBydevice: String) {
        viewModel.dataresqPharmacyRequestOrder?.uploadFile = 1
        // The reference is set to an empty string, not null, so validateRequest's null check
        // passes even without a file. setParamRespBody's isNullOrEmpty check still treats it as
        // having no reference.
        viewModel.dataresqPharmacyRequestOrder?.idPrescriptionRef = ""
        viewModel.dataresqPharmacyRequestOrder?.filesPharmacy = null

    }

    /**
     * uploadFile 0 marks the order as using an existing prescription, while setParamByfileinDevice
     * uses 1.
     */
    override fun setParamByListPrescription(idPrescriptionRef: String) {
        viewModel.dataresqPharmacyRequestOrder?.idPrescriptionRef = idPrescriptionRef
        viewModel.dataresqPharmacyRequestOrder?.filesPharmacy = null
        viewModel.dataresqPharmacyRequestOrder?.uploadFile = 0

    }

    fun getAddressDefault(contextImp: Context, onProgress: View? = null) {
        // The prescription display name is hidden before the address request, whatever its
        // outcome.
        viewModel.showDiaplayNamePrescription.value = false
        getAddressDefault {
            if (it.status != Status.SUCCESS) {
                viewModel.showAddressDefualt.value = false
                onProgress?.visibility = View.GONE
                DialogBase(contextImp).DialogSimple(
                    contextImp.getString(R.string.noti_alert),
                    contextImp.getString(R.string.error_api159),
                    null
                )

            } else {
                // A successful result can carry null data. In that case it is still stored, and
                // the address section is hidden.
                viewModel.respAddressDefault.value = it.data

                if (it.data != null) {
                    viewModel.showAddressDefualt.value = true
                } else {
                    viewModel.showAddressDefualt.value = false
                }


            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first one that fails. A missing address
     * comes first, then a missing company, then a missing source. Nothing happens if
     * dataresqPharmacyRequestOrder is null.
     */
    fun validateRequest(
        contextImp: Context,
        fileImg: File?,
        onProgress: View
    ) {

        viewModel.dataresqPharmacyRequestOrder?.let {




            if (it.addressInvoiceId == null) {
                onProgress.visibility = View.GONE
                DialogBase(contextImp).DialogSimple(
                    contextImp.getString(R.string.noti_alert),
                    contextImp.getString(R.string.alert_new_address),
                    null
                )
                return
            } else if (it.companyId == null) {
                onProgress.visibility = View.GONE
                DialogBase(contextImp).DialogSimple(
                    contextImp.getString(R.string.noti_alert),
                    contextImp.getString(R.string.input_error),
                    null
                )
                return
            } else if (fileImg == null && it.idPrescriptionRef == null) {
                onProgress.visibility = View.GONE
                DialogBase(contextImp).DialogSimple(
                    contextImp.getString(R.string.noti_alert),
                    contextImp.getString(R.string.alert_prescrip_not_select),
                    null
                )

                return
            }

            else  {
                // The form must be built first, because requestPharmacyRequestOrder only reads the
                // body stored here.
                setParamRespBody(it, fileImg)
                requestPharmacyRequestOrder() {
                    // The progress view is hidden on every outcome of the request, and before the
                    // dialog of a failed validation check.
                    onProgress . visibility = View.GONE


                    // On success there is no further UI work here, and respPharmacyRequestOrder
                    // then carries the result.
                    if (it.status == Status.SUCCESS) {

                        return@requestPharmacyRequestOrder

                    } else if (it.status == Status.ERROR) {
                        DialogBase(contextImp).DialogSimple(
                            contextImp.getString(R.string.noti_alert),
                            contextImp.getString(R.string.error_api159),
                            null
                        )


                    } else {
                        DialogBase(contextImp).DialogSimple(

                            contextImp.getString(R.string.noti_alert),
                            contextImp.getString(R.string.error_api159),
                            null
                        )
                        return@requestPharmacyRequestOrder
                    }
                }
            }


        }


    }

    /**
     * The form fields follow this order: reference, subsystem id, company, subsystem code,
     * address, upload flag, files_dec, then the file part.
     */
    private fun setParamRespBody(
        dataPharmacy: PharmacyRequestOrderReq,
        pathFileImg: File?,
    ) {

        // Without a prescription reference, the uploaded file is described in files_dec
        if (dataPharmacy.idPrescriptionRef.isNullOrEmpty()) {
            val data = FileDocReq().apply {
                fileName = pathFileImg?.name
                medicine_name = ""
                description = ""
                medicine_scale_type = ""
            }
            // If filesDec is null, the entry is dropped. Otherwise the list is cleared first, so
            // it holds only this entry.
            dataPharmacy.filesDec?.let {
                it.clear()
                it.add(data)
            }

        }


        // A null reference or subsystem id is sent as "". Other null Int or String fields go
        // through toString() and are sent as the text "null".
        val reqFiles = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("id_prescription_ref", dataPharmacy.idPrescriptionRef ?: "")
            .addFormDataPart(
                "sub_system_reference_id",
                dataPharmacy.subSystemReferenceId ?: ""
            )
            .addFormDataPart("company_id", dataPharmacy.companyId.toString())
            .addFormDataPart("sub_system_code", dataPharmacy.subSystemCode.toString())
            .addFormDataPart("address_invoice_id", dataPharmacy.addressInvoiceId.toString())
            .addFormDataPart("upload_file", dataPharmacy.uploadFile.toString())
            .addFormDataPart("files_dec", Gson().toJson(dataPharmacy.filesDec)

            )
        // A file that is given but missing on disk adds no files_pharmacy part at all.
        if (pathFileImg != null) {
            if (pathFileImg.exists()) {
                reqFiles.addFormDataPart(
                    "files_pharmacy",
                    pathFileImg.name,
                    pathFileImg.asRequestBody("image/png".toMediaTypeOrNull())
                )
            }
        } else {
            // With no file, an empty part named blank.png is sent in its place. For example,
            // choosing reference "abc" with no file sends id_prescription_ref "abc" and an empty
            // blank.png.
            reqFiles.addFormDataPart(
                "files_pharmacy",
                "blank.png",
                "".toRequestBody("image/png".toMediaTypeOrNull())
            )
        }



        // This overwrites any earlier body, so only the latest validated order is sent.
        viewModel.dataresqPharmacyRequestOrderBody = reqFiles.build()
    }

}
