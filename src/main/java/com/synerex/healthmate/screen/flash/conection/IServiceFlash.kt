/*
 * Declares the Retrofit endpoints used by the flash screens: pharmacy prescriptions and medicine
 * search, cart and orders, appointments and payments, delivery tracking, reviews and ratings,
 * account details, consultation history, wallet and logout. APIFlash.getService turns this
 * interface into a proxy, and each returned Observable issues its HTTP request when subscribed.
 * Gson decodes responses into the model types, while ResponseBody results are handed back raw.
 * Every result is wrapped in Response, so callers read the status and body themselves.
 */
package com.synerex.healthmate.screen.flash.conection

import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AddProDuctModel
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.AppointmentOrderModel
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.HeaderOrderRatingModel
import com.synerex.healthmate.model.PatientPaymentListModel
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.model.ShowCartModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.ConfigMedicineResp
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesHistoriesModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RespTrackingRoutes
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewModel
import com.synerex.healthmate.screen.pharmacy.model.PrescripResponse
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CoinMyWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.HistoryTwilioModel
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.search_drugs_history.model.request.RemoveHistoriesReq
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IServiceFlash {

    @GET("/pharmacy_online/prescription/add_medicine_page")
    fun requestConfigMedicineUnit(@Header("Authorization") token: String?): Observable<Response<ConfigMedicineResp>>

    /**
     * A POST with no body parameter: only the Authorization header is supplied.
     */
    @POST("/pharmacy_online/prescription/request_prescription")
    fun requestPrescription(
        @Header("Authorization") token: String?
    ): Observable<Response<PrescripResponse>>

    @GET("/cart/show_cart")
    fun requesShowCart(
        @Header("Authorization") token: String?
    ): Observable<Response<ShowCartModel>>

    //thong bao xac nhan
    @GET("/review/example_review")
    fun requestMsgReview(
        @Header("Authorization") token: String?,
        @Query("key") key: Int
    ): Observable<Response<MsgReviewModel>>

    /**
     * Unlike most methods here, the token is a non-null String, so Kotlin callers cannot pass
     * null. The caller-built RequestBody is sent as it is.
     */
    @POST("/pharmacy_online/prescription/user/accept")
    fun requestPrescriptionRating(
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Observable<Response<HeaderOrderRatingModel>>

    /**
     * A PUT with form fields: the three Int values are written as decimal text in id_product,
     * amount and id_model.
     */
    @FormUrlEncoded
    @PUT("/cart/add_product")
    fun requesAddProduct(
        @Header("Authorization") token: String?,
        @Field("id_product") productId: Int,
        @Field("amount") amount: Int,
        @Field("id_model") idModel: Int
    ): Observable<Response<AddProDuctModel>>

    @GET("/appointment/patient")
    fun requestAppointmentPatient(
        @Header("Authorization") token: String?
    ): Observable<Response<AppointmentListModel>>

    @GET("/appointment/patient_payment")
    fun requestPatientPayment(
        @Header("Authorization") token: String?
    ): Observable<Response<PatientPaymentListModel>>

    /**
     * The productId parameter is sent under the order_id query key, because only the annotation
     * name reaches the request.
     */
    @GET("/cart/get_order_detail")
    fun requestAppointmentOrderDetail(
        @Header("Authorization") token: String?,
        @Query("order_id") productId: String
    ): Observable<Response<AppointmentOrderModel>>

    /**
     * This path has no leading slash, so it is appended to the base URL's path rather than
     * resolved from the host root.
     */
    @GET("pharmacy_online/prescription/pharmacy/item_detail")
    fun requestPharmacyPrescriptionDetail(
        @Header("Authorization") token: String?,
        @Query("pharmacy_prescription_id") productId: String
    ): Observable<Response<ResultPrescriptionModel>>

    /**
     * Both the rejection message and the prescription id are sent as form fields in the body.
     */
    @FormUrlEncoded
    @POST("/pharmacy_online/prescription/reject/pharmacy_prescription")
    fun requestRejectOrderPharmacy(
        @Header("Authorization") token: String?,
        @Field("msg") msg: String, @Field("pharmacy_prescription_id") orderID: String
    ): Observable<Response<ResponseBody>>

    @GET("/account/check_account")
    fun checkAccountAPI(@Header("Authorization") token: String?): Observable<Response<CheckAccountModel>>

    //tracking
    @GET("/tracking/tracking_no/routes")
    fun requestTrackingRoute(
        @Header("Authorization") token: String?,
        @Query("tracking_no") orderID: String
    ): Observable<Response<RespTrackingRoutes>>

    @FormUrlEncoded
    @POST("/cart/reject_order")
    fun requestRejectOrder(
        @Header("Authorization") token: String?,
        @Field("order_id") orderID: String
    ): Observable<Response<ResponseBody>>

    /**
     * A paged listing: the page number is passed straight through, and the client checks no base
     * or range.
     */
    @GET("/pharmacy_online/prescription/search_medicines_histories")
    fun requestSearchMedicinesHistories(
        @Header("Authorization") token: String?,
        @Query("page") page: Int
    ): Observable<Response<SearchMedicinesHistoriesModel>>

    /**
     * logSearchHistory is written as the text true or false in the log_search_history query
     * parameter, alongside keywords and page.
     */
    @GET("/pharmacy_online/prescription/search_medicines")
    fun requestSearchMedicines(
        @Header("Authorization") token: String?,
        @Query("keywords") keywords: String,
        @Query("page") page: Int,
        @Query("log_search_history") logSearchHistory: Boolean
    ): Observable<Response<SearchMedicinesModel>>

    /**
     * RemoveHistoriesReq is not a RequestBody, so the Gson converter serializes it to JSON for the
     * body.
     */
    @POST("/pharmacy_online/prescription/remove_medicines_search_histories")
    fun requestRemoveSearchHistories(@Header("Authorization") token: String?,
                                     @Body req: RemoveHistoriesReq): Observable<Response<ResponseBody>>

    //pharmacy
    @FormUrlEncoded
    @POST("/pharmacy_online/prescription/pharmacy/accept/type_delivery")
    fun requestTypeShipping(
        @Header("Authorization") token: String?,
        @Field("pharmacy_prescription_id") prescriptionID: String,
        @Field("type_delivery") type: Int
    ): Observable<Response<ResponseBody>>

    /**
     * The type argument is sent as consultant_function, and page is sent for paging the history.
     */
    @GET("/twillo/history")
    fun historyTwillio(
        @Header("Authorization") token: String?,
        @Query("page") page: Int,
        @Query("consultant_function") type: Int
    ): Observable<Response<HistoryTwilioModel>>

    /**
     * Returns the same HeaderOrderRatingModel as requestPrescriptionRating but sends its
     * RequestBody with PUT to a different path. The token is again non-null.
     */
    @PUT("/rating/add_rating")
    fun requestAppointmentOrderRating(
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Observable<Response<HeaderOrderRatingModel>>

    /**
     * This is the only method here without an Authorization parameter, and the device UUID is its
     * single form field.
     */
    @FormUrlEncoded
    @POST("/authen/logout")
    fun requestLogout(@Field("device_uuid") deviceUUid: String): Observable<Response<ResponseBody>>

    //profile
    @GET("/account/detail")
    fun requestAccountDetail(@Header("Authorization") token: String?): Observable<Response<AccountDetailModel>>

    //my coin
    @GET("/wallet/my_wallet")
    fun coinMywallet(@Header("Authorization") token: String?): Observable<Response<CoinMyWallet>>
}
