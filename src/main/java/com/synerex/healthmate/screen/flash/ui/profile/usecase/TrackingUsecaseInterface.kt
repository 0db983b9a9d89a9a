/*
 * Declares the callback-style contract for the tracking and profile use case, covering
 * appointments, orders, shipping type, tracking routes, prescriptions, ratings and review
 * messages. Every method hands its outcome to an onResult lambda as a Resource wrapping the typed
 * payload, so callers branch on the Resource rather than on a return value. Several methods take
 * an order or prescription ID as a String.
 */
package com.synerex.healthmate.screen.flash.ui.profile.usecase

import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RespTrackingRoutesBody
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewBody
import com.synerex.healthmate.screen.phase4.order_fillter.model.ReqAddProduct
import com.synerex.healthmate.screen.search.model.Resource

import java.util.ArrayList

interface TrackingUsecaseInterface {
    fun requestAppointMent(onResult: ((Resource<AppointmentModel>) -> Unit))
    fun requesAddProduct(param: ArrayList<ReqAddProduct>, onResult: ((Resource<String>) -> Unit))
    fun requestAccountDetailAPI(onResult: ((Resource<AccountDetailModel>) -> Unit))
    fun requestRejectOrderProduct(orderID: String, onResult: ((Resource<AppointmentModel>) -> Unit))
    /**
     * The shipping type is a plain Int, and its allowed values are not constrained here.
     */
    fun addTypeShipping(
        prescriptionID: String,
        type: Int,
        onResult: ((Resource<String>) -> Unit)
    )
    fun requestOrderDetail(orderId: String, onResult: ((Resource<ArrayList<AppointmentBodyOrderModel>>) -> Unit))
    fun requestRejectOrderPharmacy(orderID: String, onResult: ((Resource<AppointmentModel>) -> Unit))
    fun requestTrackingRoute(trackingNO: String, onResult: ((Resource<RespTrackingRoutesBody>) -> Unit))
    fun requestPharmacyPrescriptionDetail(
        orderID: String,
        onResult: ((Resource<ResultPrescriptionModel>) -> Unit)
    )
    /**
     * The rating list is nullable, so implementations must handle a null list alongside the
     * company and order IDs.
     */
    fun requestOrderRating(list: ArrayList<AppointmentOrderRatingModel>?,companyID:Int,orderID:String, onResult: ((Resource<String>) -> Unit))
    fun requestPrescriptionRating(list: PrescriptionRating, onResult: ((Resource<String>) -> Unit))
    /**
     * Takes no request parameters and only delivers a list of review message bodies.
     */
    fun requestMsgReview(
        onResult: ((Resource<ArrayList<MsgReviewBody>>) -> Unit)
    )
}
