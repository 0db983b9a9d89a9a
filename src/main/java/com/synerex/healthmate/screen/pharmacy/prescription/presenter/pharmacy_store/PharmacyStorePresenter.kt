/*
 * Loads a pharmacy's details and the user's coin wallet, and submits a pharmacy order, all through
 * the use case. Each override turns the use-case status into a Resource for its caller and writes
 * successful data into view model fields. The overloads that take a Context show an alert dialog
 * when a call does not succeed. Submitting an order runs in a fixed order: the request fields are
 * filled on the view model, then a multipart body is built and stored on the view model, and then
 * that stored body is sent.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.BodyPharmacyDetailResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYCoinMyWallet
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class PharmacyStorePresenter(
    var useCase: PrescripUsecase,
    var viewModel: PharmacyStoreViewModel,
    context: Context,

    ) : PharmacyStoreContract.Presenter {

    var context: Context = context
    /**
     * Takes the company id from the view model and returns without calling onResult when it is
     * null. On success, onResult runs before respPhamacyDetail is set, so code inside the callback
     * still sees the previous value there.
     */
    override fun requestPharmacyDetail(onResult: (Resource<BodyPharmacyDetailResp?>) -> Unit) {

        var companyID= viewModel.companyID ?: return
            useCase.requestPharmacyDetail(companyID.toInt()){
                when {
                    it.status == Status.SUCCESS -> {
                        onResult(Resource.success(it.data))
                        viewModel.respPhamacyDetail.value= it.data
                    }
                    it.status == Status.ERROR -> {
                        onResult(Resource.error(it.data))
                    }
                    else -> {
                        // Used for any status other than SUCCESS or ERROR; a null message becomes
                        // "error".
                        onResult(Resource.exception(it.message ?: "error"))
                    }
                }
            }
    }

    /**
     * Sets companyID first because the override reads it from the view model. Any non-success
     * result shows the alert and marks dataEmptry true. The progress view is hidden only when the
     * callback runs, so it stays visible if companyID is null.
     */
    fun requestPharmacyDetail(onProgress: View, companyId:Int,  context: Context){
        viewModel.companyID = companyId
        requestPharmacyDetail(){
            when {
                it.status == Status.SUCCESS -> {
                    viewModel.dataEmptry.value = false }
                else -> {
                    val alert = DialogBase(context)
                    alert.DialogSimple(context.getString(R.string.noti_alert),context.getString(R.string.error_api155),null)
                    viewModel.dataEmptry.value = true
                }
            }
            onProgress.visibility=View.GONE
        }
    }

    /**
     * Uses the same status-to-Resource mapping as the pharmacy detail request. On success, the
     * wallet data goes into respCoinMywallet after onResult has run.
     */
    override fun requestCoinMywallet(onResult: (Resource<BODYCoinMyWallet?>) -> Unit) {
            useCase.requestCoinMywallet(){
                when {
                    it.status == Status.SUCCESS -> {
                        onResult(Resource.success(it.data))
                        viewModel.respCoinMywallet.value= it.data
                    }
                    it.status == Status.ERROR -> {
                        onResult(Resource.error(it.data))
                    }
                    else -> {
                        onResult(Resource.exception(it.message ?: "error"))
                    }
                }
            }
    }

    /**
     * The success branch does nothing here because the override has already stored the wallet data
     * on the view model.
     */
    fun requestCoinMywallet(context: Context){
        requestCoinMywallet(){
            when {
                it.status == Status.SUCCESS -> {
                }
                else -> {
                    val alert = DialogBase(context)
                    alert.DialogSimple(context.getString(R.string.noti_alert),context.getString(R.string.error_api156),null)
                }
            }
        }
    }

    /**
     * Sends the plain request object held by the view model and returns silently when it is null.
     * On ERROR the request is logged to help trace the failure.
     */
    override fun requestPharmacyRequestOrder(onResult: (Resource<ResponseBody?>) -> Unit) {
        var request= viewModel.dataresqPharmacyRequestOrder ?: return
            useCase.requestPharmacyRequestOrder(request){
                when {
                    it.status == Status.SUCCESS -> {
                        onResult(Resource.success(it.data))
                        viewModel.respPharmacyRequestOrder.value= "success"
                    }
                    it.status == Status.ERROR -> {
                        onResult(Resource.error(it.data))
                        Logging.e("requestPharmacyRequestOrder", request.toString())
                    }
                    else -> {
                        onResult(Resource.exception(it.message ?: "error"))
                    }
                }
            }
    }

    /**
     * Sends the multipart body that setParamRespBody stored, and returns silently if no body has
     * been built. It shares respPharmacyRequestOrder and the log tag with the plain-request
     * variant.
     */
    override fun requestPharmacyRequestOrderBody(onResult: (Resource<ResponseBody?>) -> Unit) {
        var request=viewModel.dataresqPharmacyRequestOrderBody?:return
            useCase.requestPharmacyRequestOrderBody(request){
                when {
                    it.status == Status.SUCCESS -> {
                        onResult(Resource.success(it.data))
                        viewModel.respPharmacyRequestOrder.value= "success"
                    }
                    it.status == Status.ERROR -> {
                        onResult(Resource.error(it.data))
                        Logging.e("requestPharmacyRequestOrder", request.toString())
                    }
                    else -> {
                        onResult(Resource.exception(it.message ?: "error"))
                    }
                }
            }
    }

    /**
     * Null string fields become empty strings, while companyId and the other non-string fields are
     * converted with toString(). filesDec is sent as JSON, and files_pharmacy is always an empty
     * image/png part named blank.png.
     */
    private fun setParamRespBody(dataresqPharmacyRequestOrder:PharmacyRequestOrderReq){
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("id_prescription_ref", dataresqPharmacyRequestOrder.idPrescriptionRef ?:"")
            .addFormDataPart("sub_system_reference_id", dataresqPharmacyRequestOrder.subSystemReferenceId ?:"",)
            .addFormDataPart("company_id",dataresqPharmacyRequestOrder.companyId.toString())
            .addFormDataPart("sub_system_code",dataresqPharmacyRequestOrder.subSystemCode.toString())
            .addFormDataPart("address_invoice_id",dataresqPharmacyRequestOrder.addressInvoiceId.toString())
            .addFormDataPart("upload_file",dataresqPharmacyRequestOrder.uploadFile.toString())
            .addFormDataPart("files_dec",Gson().toJson(dataresqPharmacyRequestOrder.filesDec))
            .addFormDataPart(
                "files_pharmacy",
                "blank.png",
                "".toRequestBody("image/png".toMediaTypeOrNull())
            )
        // requestPharmacyRequestOrderBody reads the body from this view model field.
        viewModel.dataresqPharmacyRequestOrderBody = builder.build()
    }

    /**
     * Picks one of three paths. When companyId, addressInvoiceId and roomId are all set, the order
     * is submitted. When only addressInvoiceId is missing, for example companyId=5, roomId="r1",
     * addressInvoiceId=null, the new-address alert is shown and callback(false) is called. Every
     * other combination shows the input-error alert. When uploadFile is not passed, it is 0.
     */
    fun requestPharmacyRequestOrder(
        contextImp: Context,
        companyId:Int?,
        addressInvoiceId:Int?,
        roomId:String?,
        subSystemCode:String?,
        uploadFile:Int?=0,
        callback: (Boolean) -> Unit
    ){
        if(companyId!=null && addressInvoiceId!=null && roomId!=null){
            // These writes change the request object shared through the view model.
            // idPrescriptionRef is always blank on this path, and filesPharmacy is cleared.
            viewModel.dataresqPharmacyRequestOrder.idPrescriptionRef=""
            viewModel.dataresqPharmacyRequestOrder.subSystemReferenceId=roomId
            viewModel.dataresqPharmacyRequestOrder.companyId=companyId
            viewModel.dataresqPharmacyRequestOrder.subSystemCode=subSystemCode
            viewModel.dataresqPharmacyRequestOrder.addressInvoiceId=addressInvoiceId
            viewModel.dataresqPharmacyRequestOrder.filesPharmacy=null
            viewModel.dataresqPharmacyRequestOrder.uploadFile=uploadFile
            // This must run before the body request, which only sends what this step stores on the
            // view model.
            setParamRespBody(viewModel.dataresqPharmacyRequestOrder)
            requestPharmacyRequestOrderBody(){
                when {
                    it.status == Status.SUCCESS -> {
                        callback(true)
                    }
                    else -> {
                        val alert = DialogBase(contextImp)
                        alert.DialogSimple(contextImp.getString(R.string.noti_alert),contextImp.getString(R.string.error_api160),null)
                        // Both ERROR and exception results reach this branch, so the caller gets
                        // false after the dialog.
                        callback(false)
                    }
                }
            }
        }else if(companyId!=null && roomId!=null && addressInvoiceId==null){
            // Reached when companyId and roomId are present but there is no invoice address, so
            // the user is asked to add one.
            val alert = DialogBase(contextImp)
            alert.DialogSimple(contextImp.getString(R.string.noti_alert),contextImp.getString(R.string.alert_new_address),null)
            callback(false)
        }else{
            // Covers a missing companyId or roomId, whatever addressInvoiceId holds.
            val alert = DialogBase(contextImp)
            alert.DialogSimple(contextImp.getString(R.string.noti_alert),contextImp.getString(R.string.input_error),null)
            callback(false)
        }
    }
}
