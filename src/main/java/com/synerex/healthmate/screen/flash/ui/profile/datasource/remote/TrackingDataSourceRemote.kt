/*
 * Wraps each call of the injected IServiceFlash in the same pattern: read the login token from
 * ConfigShare, pass it as a "Bearer <token>" string, and return the service's Observable with
 * threading attached. Requests run on the RxJava IO scheduler, results arrive on the Android main
 * thread, and disposal also runs on IO, so observers can touch views directly. The two rating
 * methods first turn their arguments into a JSON body with Gson. The other methods pass their
 * arguments through as given.
 */
package com.synerex.healthmate.screen.flash.ui.profile.datasource.remote

import com.google.gson.Gson
import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AddProDuctModel
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.AppointmentOrderModel
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.AppointmentPostOrderRatingModel
import com.synerex.healthmate.model.HeaderOrderRatingModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.flash.conection.IServiceFlash
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RespTrackingRoutes
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewModel
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.ArrayList

/**
 * Holds no state besides apiService. The token is looked up on every method call, not at
 * subscription, so an Observable obtained before a login change still carries the old token.
 */
class TrackingDataSourceRemote(val apiService: IServiceFlash) : TrackingDataSourceRemoteInterface {
    override fun accountDetailAPI(): Observable<Response<AccountDetailModel>> {
        // The stored token must be a non-null String, or this cast throws. That happens before any
        // Observable exists, so the caller gets a thrown exception instead of an onError event.
        // Every method in this class repeats this step.
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        // subscribeOn runs the request on IO, observeOn hands results to the main thread, and
        // unsubscribeOn keeps disposal off the main thread. Without observeOn, observers would run
        // on an IO thread, where views cannot be updated.
        return apiService.requestAccountDetail("Bearer $token")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestAppointment(): Observable<Response<AppointmentListModel>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.requestAppointmentPatient("Bearer $token")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestRejectOrder(orderID: String): Observable<Response<ResponseBody>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        // orderID is forwarded unchanged. Nothing here checks it for empty or blank values.
        return apiService.requestRejectOrder("Bearer $token", orderID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestOrderDetail(orderId: String): Observable<Response<AppointmentOrderModel>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.requestAppointmentOrderDetail("Bearer $token", orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestPharmacyPrescriptionDetail(orderId: String): Observable<Response<ResultPrescriptionModel>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        return apiService.requestPharmacyPrescriptionDetail("Bearer $token", orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestRejectOrderPharmacy(orderID: String): Observable<Response<ResponseBody>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        // The second argument is always the fixed string "-", so callers of this method cannot
        // choose it. Only orderID varies.
        return apiService.requestRejectOrderPharmacy("Bearer $token", "-", orderID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestAddProduct(productId: Int, amount: Int): Observable<Response<AddProDuctModel>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        // The fourth argument is always 0 here. Only productId and amount come from the caller.
        return apiService.requesAddProduct("Bearer $token", productId, amount, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestOrderRating(list: ArrayList<AppointmentOrderRatingModel>?, companyID: Int, orderID: String): Observable<Response<HeaderOrderRatingModel>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        // Packs the three arguments into one model so they are sent as a single JSON object. With
        // Gson's default settings null fields are left out, so a null list drops that key from the
        // body.
        val params = AppointmentPostOrderRatingModel(list, companyID, orderID)
        // The whole body is built in memory before the request starts, on the calling thread
        // rather than on IO.
        val jsonParams = Gson().toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.requestAppointmentOrderRating("Bearer $token", jsonParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestPrescriptionRating(list: PrescriptionRating?): Observable<Response<HeaderOrderRatingModel>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        // The argument itself becomes the whole body. If it is null, Gson produces the literal
        // JSON null, and that is still sent.
        val jsonParams = Gson().toJson(list).toRequestBody("application/json".toMediaTypeOrNull())
        return apiService.requestPrescriptionRating("Bearer $token", jsonParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestTrackingRoute(trackingNO: String): Observable<Response<RespTrackingRoutes>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        // trackingNO is passed as is. An empty value is not rejected before the call.
        return apiService.requestTrackingRoute("Bearer $token", trackingNO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun requestMsgReview(): Observable<Response<MsgReviewModel>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        // Always sends the fixed value 1, because this method takes no parameters.
        return apiService.requestMsgReview("Bearer $token", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    override fun addTypeShipping(prescriptionID: String, type: Int): Observable<Response<ResponseBody>> {
        val token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        // type goes out as the given Int, with no range check on this side.
        return apiService.requestTypeShipping("Bearer $token", prescriptionID, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }
}
