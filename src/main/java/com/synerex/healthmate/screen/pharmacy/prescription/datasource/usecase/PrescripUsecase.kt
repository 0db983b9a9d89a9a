/*
 * Turns remote prescription, pharmacy, order, wallet and address calls into callback results. Each
 * method subscribes to an observable from the remote data source and maps each emitted response
 * onto one of three Resource outcomes: success, error or exception. Most methods read a head
 * errorCode from the parsed body and count only 0 as success. The three methods that return a raw
 * ResponseBody go by the HTTP status instead. A response with no body, or an error from the
 * stream, becomes an exception carrying a text message, so each emitted response or stream error
 * produces one onResult call.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase

import com.synerex.healthmate.screen.pharmacy.model.PrescripResponse
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.local.PrescripDataSourceLocal
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.remote.PrescripDataSourceRemote
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.BodyListPharmacyResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.BodyPharmacyDetailResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.model.resp.CreateDocumentBody
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYCoinMyWallet
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.util.Logging
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response.PrescriptionDetailResp
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Implements PrescripUsecaseInterface over two injected data sources, and the methods here call
 * only dataSourceRemote. Results arrive on whichever thread the remote observables emit on, since
 * no scheduler is applied in this class.
 */
class PrescripUsecase(
    val dataSourceLocal: PrescripDataSourceLocal,
    val dataSourceRemote: PrescripDataSourceRemote
) : PrescripUsecaseInterface {
    /**
     * The caller passes the bare token, which is sent with a "Bearer " prefix, so token "abc" goes
     * out as "Bearer abc". The whole parsed body, head included, reaches onResult in both the
     * success and error cases. A stream error with no message reaches onResult as the text "null",
     * while the other methods put "error " in front.
     */
    override fun requestPrescription(token: String, onResult: (Resource<PrescripResponse>) -> Unit) {
        dataSourceRemote.requestPrescription("Bearer $token")
            .subscribe({ resp ->
                resp.body()?.let { body ->
                    val result = body.head?.errorCode?.toInt() == 0
                    // Only errorCode 0 counts as success. A missing head or errorCode makes result
                    // false, so it is reported as error. If resp.body() is null (an HTTP error),
                    // it is reported as an exception with the status code.
                    if (result) {
                        onResult.invoke(Resource.success(body))
                    } else {
                        onResult.invoke(Resource.error(body))
                    }
                } ?: onResult.invoke(Resource.exception("error " + resp.code()))
            }, { error ->
                onResult.invoke(Resource.exception(error.message.toString()))
            })
    }

    /**
     * Uses the same errorCode check as requestPrescription and also passes the whole body rather
     * than an inner field. Each outcome is logged through Logging.e only after onResult has run. A
     * stream error becomes "error " plus the throwable message, for example "error timeout", and a
     * null message gives "error null".
     */
    override fun requestPrescriptionDetail(prescriptionId: String, onResult: (Resource<PrescriptionDetailResp>) -> Unit) {
        dataSourceRemote.requestPrescriptionDetail(prescriptionId)
            .subscribe({ resp ->
                resp.body()?.let { body ->
                    val result = body.head?.errorCode?.toInt() == 0
                    if (result) {
                        onResult.invoke(Resource.success(body))
                        Logging.e("request requestPrescriptionDetail", body.toString())
                    } else {
                        onResult.invoke(Resource.error(body))
                        Logging.e("request requestPrescriptionDetail", body.toString())
                    }
                } ?: onResult.invoke(Resource.exception("error " + resp.code()))
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
                Logging.e("request requestPrescriptionDetail", error.toString())
            })
    }

    /**
     * Success is judged by resp.isSuccessful, the HTTP status, not by a head errorCode, because
     * the payload is an unparsed ResponseBody with no head to read. Both branches pass resp.body()
     * as it is, so the Resource may hold null.
     */
    override fun exportPdfPrescription(prescriptionId: String, onResult: (Resource<ResponseBody>) -> Unit) {
        dataSourceRemote.exportPdfPrescription(prescriptionId)
            .subscribe({ resp ->
                if (resp.isSuccessful){
                    onResult.invoke(Resource.success(resp.body()))
                } else {
                    onResult.invoke(Resource.error(resp.body()))
                }
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
            })
    }

    /**
     * Unlike the two methods above, this one unwraps the envelope: onResult receives body.body,
     * the inner CreateDocumentBody, so the head and its errorCode are not passed on. A response
     * with status 404 and no body, for example, arrives as Resource.exception("error 404").
     */
    override fun createPrescription(
        prescriptionId: String,
        onResult: (Resource<CreateDocumentBody>) -> Unit
    ) {
        dataSourceRemote.createPrescription(prescriptionId)
            .subscribe({ resp ->
                resp.body()?.let { body ->
                    val result = body.head?.errorCode?.toInt() == 0
                    if (result) {
                        onResult.invoke(Resource.success(body.body))
                    } else {
                        onResult.invoke(Resource.error(body.body))
                    }
                } ?: onResult.invoke(Resource.exception("error " + resp.code()))
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
            })
    }

    /**
     * Unwraps body.body for both outcomes, so an error Resource carries the inner detail object,
     * while the full envelope with its head goes only to the log.
     */
    override fun requestPharmacyDetail(companyID: Int, onResult: (Resource<BodyPharmacyDetailResp>) -> Unit) {
        dataSourceRemote.requestPharmacyDetail(companyID)
            .subscribe({ resp ->
                resp.body()?.let { body ->
                    val result = body.head?.errorCode?.toInt() == 0
                    if (result) {
                        onResult.invoke(Resource.success(body.body))
                        Logging.e("request requestPharmacyDetail", body.toString())
                    } else {
                        onResult.invoke(Resource.error(body.body))
                        Logging.e("request requestPharmacyDetail", body.toString())
                    }
                } ?: onResult.invoke(Resource.exception("error " + resp.code()))
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
                Logging.e("request requestPharmacyDetail", error.toString())
            })
    }

    /**
     * Takes no request parameters and follows the same errorCode check and unwrapping as
     * requestPharmacyDetail.
     */
    override fun requestCoinMywallet(onResult: (Resource<BODYCoinMyWallet>) -> Unit) {
        dataSourceRemote.requestCoinMywallet()
            .subscribe({ resp ->
                resp.body()?.let { body ->
                    val result = body.head?.errorCode?.toInt() == 0
                    if (result) {
                        // The wallet envelope names its payload BODY in upper case, unlike the
                        // lower-case body field read by the other unwrapping methods.
                        onResult.invoke(Resource.success(body.BODY))
                        Logging.e("request requestCoinMywallet", body.toString())
                    } else {
                        onResult.invoke(Resource.error(body.BODY))
                        Logging.e("request requestCoinMywallet", body.toString())
                    }
                } ?: onResult.invoke(Resource.exception("error " + resp.code()))
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
                Logging.e("request requestCoinMywallet", error.toString())
            })
    }

    /**
     * The coordinates and page go straight through to the remote call. No paging state is kept
     * here, so the caller must track which page to ask for next, and each call yields only the
     * list in body.body for that page.
     */
    override fun requestPharmacyList(
        userLat: String,
        userLng: String,
        page: Int,
        onResult: (Resource<ArrayList<BodyListPharmacyResp>>) -> Unit
    ) {
        dataSourceRemote.requestPharmacyList(userLat, userLng, page)
            .subscribe({ resp ->
                resp.body()?.let { body ->
                    val result = body.head?.errorCode?.toInt() == 0
                    if (result) {
                        onResult.invoke(Resource.success(body.body))
                        Logging.e("request requestCoinMywallet", body.toString())
                    } else {
                        onResult.invoke(Resource.error(body.body))
                        Logging.e("request requestCoinMywallet", body.toString())
                    }
                } ?: onResult.invoke(Resource.exception("error " + resp.code()))
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
                Logging.e("request requestCoinMywallet", error.toString())
            })
    }

    /**
     * Posts a typed PharmacyRequestOrderReq. Like exportPdfPrescription, it decides success by
     * HTTP status and returns the raw ResponseBody, so any parsing is left to the caller.
     */
    override fun requestPharmacyRequestOrder(
        req: PharmacyRequestOrderReq,
        onResult: (Resource<ResponseBody>) -> Unit
    ) {
        dataSourceRemote.requestPharmacyRequestOrder(req)
            .subscribe({ resp ->
                if (resp.isSuccessful){
                    onResult.invoke(Resource.success(resp.body()))
                } else {
                    onResult.invoke(Resource.error(resp.body()))
                }
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
            })
    }

    /**
     * Handled the same way as requestPharmacyRequestOrder, but takes an okhttp3 RequestBody the
     * caller has already built, so the caller sets its encoding and content type.
     */
    override fun requestPharmacyRequestOrderBody(
        req: RequestBody,
        onResult: (Resource<ResponseBody>) -> Unit
    ) {
        dataSourceRemote.requestPharmacyRequestOrderBody(req)
            .subscribe({ resp ->
                if (resp.isSuccessful){
                    onResult.invoke(Resource.success(resp.body()))
                } else {
                    onResult.invoke(Resource.error(resp.body()))
                }
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
            })
    }

    /**
     * Fetches the default address with no parameters and unwraps body.body. An errorCode other
     * than 0 still yields Resource.error holding that inner object.
     */
    override fun getAddressDefault(onResult: (Resource<BodyAddressDefaultResp>) -> Unit) {
        dataSourceRemote.getAddressDefault()
            .subscribe({ resp ->
                resp.body()?.let { body ->
                    val result = body.head?.errorCode?.toInt() == 0
                    if (result) {
                        onResult.invoke(Resource.success(body.body))
                        Logging.e("request requestCoinMywallet", body.toString())
                    } else {
                        onResult.invoke(Resource.error(body.body))
                        Logging.e("request requestCoinMywallet", body.toString())
                    }
                } ?: onResult.invoke(Resource.exception("error " + resp.code()))
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
                Logging.e("request requestCoinMywallet", error.toString())
            })
    }

    /**
     * Page-based like requestPharmacyList and returns only the inner list for the requested page.
     * An errorCode other than 0 yields Resource.error with whatever list body.body held.
     */
    override fun requestPrescriptionList(
        page: Int,
        onResult: (Resource<ArrayList<BODYPrescriptionListResp>>) -> Unit
    ) {
        dataSourceRemote.requestPrescriptionList(page)
            .subscribe({ resp ->
                resp.body()?.let { body ->
                    val result = body.head?.errorCode?.toInt() == 0
                    if (result) {
                        onResult.invoke(Resource.success(body.body))
                        Logging.e("request requestCoinMywallet", body.toString())
                    } else {
                        onResult.invoke(Resource.error(body.body))
                        Logging.e("request requestCoinMywallet", body.toString())
                    }
                } ?: onResult.invoke(Resource.exception("error " + resp.code()))
            }, { error ->
                onResult.invoke(Resource.exception("error "+error.message))
                Logging.e("request requestCoinMywallet", error.toString())
            })
    }


}
