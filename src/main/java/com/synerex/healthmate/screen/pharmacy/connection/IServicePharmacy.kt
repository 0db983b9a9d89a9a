/*
 * Declares the Retrofit endpoints for prescriptions, pharmacies, the default address and the
 * wallet. Every method takes the full Authorization header value and returns an RxJava2 Observable
 * of the whole Retrofit Response, so callers can check the status code before reading the typed
 * body, which may be null on error. Callers get an implementation from APIPharmacy.getService,
 * which binds these paths to the shared base URL. No request is sent until the Observable is
 * subscribed. Every path starts with a slash, so Retrofit resolves it against the host root and
 * drops any path segment of the base URL.
 */
package com.synerex.healthmate.screen.pharmacy.connection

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
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Query values are sent as given, with Int page and company_id turned into their decimal text, so
 * page 2 becomes page=2. The prescription list path is declared twice with the same parameters.
 * The order request can be sent either as a PharmacyRequestOrderReq that Gson serializes, or as a
 * ready-built RequestBody whose content type the caller sets. The PDF download is marked
 * Streaming, so its body is read from the connection as it is consumed rather than held fully in
 * memory, and the caller must read and close it.
 */
interface IServicePharmacy {

    //ดูรายละเอียดใบสั่งยา
    @GET("/pharmacy_online/prescription/details")
    fun requestPrescriptionDetail(
        @Header("Authorization") token: String,
        @Query("prescription_id") keywords: String
    ): Observable<Response<PrescriptionDetailResp>>

    //ดูรายการใบสั่งยา
    @GET("/pharmacy_online/prescription/list")
    fun requestPrescriptionList(
        @Header("Authorization") token: String,
        @Query("page") page: Int
    ): Observable<Response<PrescriptionListResp>>

    //ดูรายการใบสั่งยา
    @GET("/pharmacy_online/prescription/list")
    fun requestPrescriptionList2(
        @Header("Authorization") token: String,
        @Query("page") page: Int
    ): Observable<Response<PrescriptionListResp>>

    //ดูรายการร้านขายยา
    @GET("/pharmacy_online/pharmacy/list")
    fun requestPharmacyList(
        @Header("Authorization") token: String,
        @Query("user_lat") userLat: String,
        @Query("user_lng") userLng: String,
        @Query("page") page: Int
    ): Observable<Response<ListPharmacyResp>>

    //ข้อมูลร้าน
    @GET("/pharmacy_online/prescription/pharmacy/detail")
    fun requestPharmacyDetail(
        @Header("Authorization") token: String,
        @Query("company_id") keywords: Int
    ): Observable<Response<PharmacyDetailResp>>

    //สั่งยา
    @POST("/pharmacy_online/prescription/pharmacy/request")
    fun requestPharmacyRequestOrderBody(
        @Header("Authorization") token: String,
        @Body req: RequestBody
    ): Observable<Response<ResponseBody>>

    //สั่งยา
    @POST("/pharmacy_online/prescription/pharmacy/request")
    fun requestPharmacyRequestOrder(
        @Header("Authorization") token: String,
        @Body req: PharmacyRequestOrderReq
    ): Observable<Response<ResponseBody>>

    //ขอใบสั่งยา
    @POST("/pharmacy_online/prescription/request_prescription")
    fun requestPrescription(
        @Header("Authorization") token: String
    ): Observable<Response<PrescripResponse>>

    //ที่อยู่
    @GET("/address/get_address_default")
    fun getAddressDefault(
        @Header("Authorization") token: String
    ): Observable<Response<AddressDefaultResp>>

    //create prescription
    @GET("/pharmacy_online/prescription/create_document")
    fun createPrescription(
        @Header("Authorization") token: String,
        @Query("prescription_id") keywords: String
    ): Observable<Response<CreateDocumentResp>>

    //ดาวน์โหลดไฟล์ prescription
    @Streaming
    @GET("/pharmacy_online/prescription/download_document")
    fun exportPdfPrescription(
        @Header("Authorization") token: String,
        @Query("prescription_id") keywords: String
    ): Observable<Response<ResponseBody>>

    /**
     * Reads wallet data from a path outside pharmacy_online, and the Authorization header is its
     * only input.
     */
    @GET("/wallet/my_wallet")
    fun coinMywallet(@Header("Authorization") token: String): Observable<Response<CoinMyWallet>>

}
