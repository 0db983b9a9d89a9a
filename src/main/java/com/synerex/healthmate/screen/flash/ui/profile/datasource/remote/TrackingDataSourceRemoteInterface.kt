/*
 * Declares the remote requests this data source offers. Each returns an RxJava Observable of a
 * Retrofit Response, so the HTTP status travels with the parsed body and callers check it
 * themselves. TrackingDataSourceRemote implements it by adding the Bearer token and the thread
 * switching, so callers pass only identifiers and values.
 */
package com.synerex.healthmate.screen.flash.ui.profile.datasource.remote

import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AddProDuctModel
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.AppointmentOrderModel
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.HeaderOrderRatingModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RespTrackingRoutes
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.ArrayList

interface TrackingDataSourceRemoteInterface {
    fun accountDetailAPI(): Observable<Response<AccountDetailModel>>
    fun requestAppointment(): Observable<Response<AppointmentListModel>>
    /**
     * Yields a raw ResponseBody instead of a model, so the caller reads the content itself.
     * requestRejectOrderPharmacy and addTypeShipping work the same way.
     */
    fun requestRejectOrder(orderID: String): Observable<Response<ResponseBody>>
    fun requestOrderDetail(orderId: String): Observable<Response<AppointmentOrderModel>>
    fun requestPharmacyPrescriptionDetail(orderId: String): Observable<Response<ResultPrescriptionModel>>
    fun requestRejectOrderPharmacy(orderID: String): Observable<Response<ResponseBody>>
    fun requestTrackingRoute(trackingNO: String): Observable<Response<RespTrackingRoutes>>
    fun requestAddProduct(productId: Int, amount: Int): Observable<Response<AddProDuctModel>>
    /**
     * list may be null. The implementation wraps it together with companyID and orderID into one
     * JSON body.
     */
    fun requestOrderRating(list: ArrayList<AppointmentOrderRatingModel>?, companyID: Int, orderID: String): Observable<Response<HeaderOrderRatingModel>>
    /**
     * The nullable argument is the entire request body, not one element of it.
     */
    fun requestPrescriptionRating(list: PrescriptionRating?): Observable<Response<HeaderOrderRatingModel>>
    fun requestMsgReview(): Observable<Response<MsgReviewModel>>
    fun addTypeShipping(prescriptionID: String, type: Int): Observable<Response<ResponseBody>>
}
