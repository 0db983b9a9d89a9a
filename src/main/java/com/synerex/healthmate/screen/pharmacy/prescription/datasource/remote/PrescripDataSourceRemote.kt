/*
 * Wraps each pharmacy API call from IServicePharmacy in an RxJava Observable that runs the request
 * on the IO scheduler and delivers results on the Android main thread. Except for
 * requestPrescription, every method first reads the login token from ConfigShare and passes it,
 * prefixed with "Bearer ", as the first argument, so a token must already be stored before any of
 * them is called. Results are Retrofit Response wrappers, so HTTP error statuses arrive as normal
 * emissions whose code the subscriber must check, while network failures arrive through onError.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.datasource.remote

import com.synerex.healthmate.screen.pharmacy.connection.IServicePharmacy
import com.synerex.healthmate.screen.pharmacy.model.PrescripResponse
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.PrescriptionListResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.ListPharmacyResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.PharmacyDetailResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.AddressDefaultResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.model.resp.CreateDocumentResp
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CoinMyWallet
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response.PrescriptionDetailResp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Holds no state besides the injected apiService; session data is read from ConfigShare each time
 * a method is called.
 */
class PrescripDataSourceRemote( val apiService: IServicePharmacy) : PrescripDataSourceRemoteInterface {

    /**
     * The token is forwarded exactly as given, with no "Bearer " prefix added, so the caller must
     * supply it in the form this endpoint expects.
     */
    override fun requestPrescription(token:String): Observable<Response<PrescripResponse>> = apiService.requestPrescription(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    override fun requestPrescriptionDetail(prescriptionId : String): Observable<Response<PrescriptionDetailResp>> {
        // The cast runs eagerly when the method is called, before anything subscribes, so a
        // missing or non-String stored token throws straight to the caller instead of reaching
        // onError; the same holds for every method below.
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.requestPrescriptionDetail("Bearer $token",prescriptionId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
    }

    /**
     * Emits the raw ResponseBody, which the subscriber must read and close itself; no
     * unsubscribeOn is set here, so disposal runs on whichever thread disposes.
     */
    override fun exportPdfPrescription(prescriptionId: String): Observable<Response<ResponseBody>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.exportPdfPrescription("Bearer $token" , prescriptionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * The prescription id string is passed through without checks, so an empty id still produces a
     * request whose outcome shows in the Response.
     */
    override fun createPrescription(prescriptionId: String): Observable<Response<CreateDocumentResp>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.createPrescription("Bearer $token" ,prescriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    /**
     * companyID is forwarded as an Int, so a caller holding the id as text must convert it first.
     */
    override fun requestPharmacyDetail(companyID: Int): Observable<Response<PharmacyDetailResp>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.requestPharmacyDetail("Bearer $token" ,companyID).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
    }

    /**
     * Takes no arguments; the only input sent is the stored login token.
     */
    override fun requestCoinMywallet(): Observable<Response<CoinMyWallet>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.coinMywallet("Bearer $token").subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
    }

    /**
     * Coordinates are sent as strings exactly as given and page is forwarded unchanged, so number
     * formatting and the first page index are the caller's choice.
     */
    override fun requestPharmacyList(userLat: String, userLng: String, page: Int): Observable<Response<ListPharmacyResp>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.requestPharmacyList("Bearer $token" , userLat,userLng,page).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
    }

    /**
     * Takes the typed order object and leaves its encoding to the service; the RequestBody variant
     * below is for callers that build the body themselves.
     */
    override fun requestPharmacyRequestOrder(req : PharmacyRequestOrderReq): Observable<Response<ResponseBody>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.requestPharmacyRequestOrder("Bearer $token",req ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
    }

    /**
     * Sends a caller-built OkHttp RequestBody, so the caller fixes its content type and encoding.
     */
    override fun requestPharmacyRequestOrderBody(req: RequestBody): Observable<Response<ResponseBody>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.requestPharmacyRequestOrderBody("Bearer $token",req ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
    }

    /**
     * The only input is the stored login token; the response type carries the default address.
     */
    override fun getAddressDefault(): Observable<Response<AddressDefaultResp>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.getAddressDefault("Bearer $token" ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    /**
     * page is forwarded unchanged, so each page of the history needs its own call and
     * subscription.
     */
    override fun requestPrescriptionList(page: Int): Observable<Response<PrescriptionListResp>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.requestPrescriptionList("Bearer $token" ,page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }
}
