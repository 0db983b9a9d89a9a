/*
 * Declares the contract for remote prescription, pharmacy, order, address and wallet requests that
 * PrescripDataSourceRemote implements. Every method returns an Observable of a Retrofit Response,
 * so callers check the HTTP status on each emission and handle transport failures in onError.
 * Apart from requestPrescription, no method takes a token, leaving authentication to the
 * implementation.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.datasource.remote

import com.synerex.healthmate.screen.pharmacy.model.PrescripResponse
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.PrescriptionListResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.ListPharmacyResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.PharmacyDetailResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.AddressDefaultResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.model.resp.CreateDocumentResp
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CoinMyWallet
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response.PrescriptionDetailResp

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

interface  PrescripDataSourceRemoteInterface {

    /**
     * The only method that takes the token as an argument; the shown implementation forwards it
     * unchanged.
     */
    fun requestPrescription(token:String): Observable<Response<PrescripResponse>>
    fun requestPrescriptionDetail(prescriptionId : String) : Observable<Response<PrescriptionDetailResp>>
    /**
     * Emits a raw body that the subscriber must consume and close.
     */
    fun exportPdfPrescription(prescriptionId: String) : Observable<Response<ResponseBody>>
    fun createPrescription(prescriptionId: String): Observable<Response<CreateDocumentResp>>
    fun requestPharmacyDetail(companyID: Int): Observable<Response<PharmacyDetailResp>>
    fun requestCoinMywallet(): Observable<Response<CoinMyWallet>>
    /**
     * Latitude and longitude are strings, and page selects one page of results.
     */
    fun requestPharmacyList(userLat: String, userLng: String, page: Int): Observable<Response<ListPharmacyResp>>
    fun requestPharmacyRequestOrder(req : PharmacyRequestOrderReq): Observable<Response<ResponseBody>>
    /**
     * Places the same kind of order as the method above, but from a prebuilt RequestBody.
     */
    fun requestPharmacyRequestOrderBody(req : RequestBody): Observable<Response<ResponseBody>>
    fun getAddressDefault(): Observable<Response<AddressDefaultResp>>
    fun requestPrescriptionList(page: Int): Observable<Response<PrescriptionListResp>>
}
