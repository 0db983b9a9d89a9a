/*
 * Turns order, appointment, prescription, rating, tracking-route and shipping calls from
 * TrackingDataSourceRemote into Resource values handed to callbacks. Each method subscribes to one
 * remote request and reads the header errorCode, where 0 means success. It wraps the payload in
 * Resource.success or Resource.error, and an error signal from the request becomes
 * Resource.exception. Typed replies are checked through head directly, while raw replies have
 * their header pulled out by JsonUtil. The two reject calls start a fresh appointment request
 * after a successful reject, and adding products sends one request per item and joins the replies
 * through shared local state.
 */
package com.synerex.healthmate.screen.flash.ui.profile.usecase

import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.TrackingSourceLocal
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.TrackingDataSourceRemote
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RespTrackingRoutesBody
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewBody
import com.synerex.healthmate.screen.phase4.order_fillter.model.ReqAddProduct
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging

/**
 * Implements TrackingUsecaseInterface by delegating every request to dataSourceRemote and
 * reporting each outcome only through the onResult callback, never through a return value.
 */
@Suppress("UNCHECKED_CAST")
class TrackingUsecase(
    val dataSourceLocal: TrackingSourceLocal,
    val dataSourceRemote: TrackingDataSourceRemote
) : TrackingUsecaseInterface {

    override fun requestAccountDetailAPI(onResult: (Resource<AccountDetailModel>) -> Unit) {
        dataSourceRemote.accountDetailAPI()
            .subscribe({ res ->
                val body = res.body()
                // If the response carries no body, neither branch runs and onResult is never
                // called for this request.
                body?.let { result ->
                    val isSuccess = result.head?.errorCode?.toInt() == 0
                    if (isSuccess) {
                        onResult(Resource.success(result))
                    } else {
                        onResult(Resource.error(result))
                    }
                }
            }, { e ->
                onResult(Resource.exception(e.message.toString()))
            })
    }

    override fun requestRejectOrderProduct(orderID: String, onResult: (Resource<AppointmentModel>) -> Unit) {
        dataSourceRemote.requestRejectOrder(orderID = orderID)
            .subscribe({ res ->
                val header = JsonUtil.instance.getErrorCode(res.body()?.string())
                val isSuccess = header?.errorCode?.toInt() == 0
                if (isSuccess) {
                    // A successful reject does not report itself; the caller receives the result
                    // of a new appointment request, so the data is the refreshed appointment list.
                    requestAppointMent { res ->
                        when (res.status) {
                            Status.SUCCESS -> {
                                onResult(Resource.success(res.data))
                            }
                            else -> {
                                // Any non-success status from the chained request, including
                                // exception, is reported as error with whatever data it carried.
                                onResult(Resource.error(res.data))
                            }
                        }
                    }
                } else {
                    // A failed reject is reported with null data, because no typed body was
                    // parsed.
                    onResult(Resource.error(null))
                }

            }, { e ->
                onResult(Resource.exception(e.message ?: ""))
            })
    }

    override fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit) {
        dataSourceRemote.requestAppointment()
            .subscribe({ res ->
                val body = res?.body()!!
                body.let { model ->
                    val isSuccess = model.head.errorCode.toInt() == 0
                    if (isSuccess) {
                        // The data passed on is listDateAppointment from the reply body, not the
                        // whole model, and the same field is passed on the error branch.
                        onResult(Resource.success(model.body.listDateAppointment))
                    } else {
                        onResult(Resource.error(model.body.listDateAppointment))
                    }
                }
            }, { e ->
                onResult(Resource.exception(e.toString()))
                Logging.e("getOrderDetailOrderDetail Respond error", e.toString())
            })

    }

    override fun requestOrderDetail(orderId: String, onResult: (Resource<ArrayList<AppointmentBodyOrderModel>>) -> Unit) {
        dataSourceRemote.requestOrderDetail(orderId)
            .subscribe({res->
                val body = res?.body()!!
                body.let { model ->
                    val isSuccess = model.head.errorCode.toInt() == 0
                    if (isSuccess) {
                        // A successful reply with an empty list is reported as an error.
                        if(model.body.isNotEmpty()){
                            // Only the list inside the reply body is handed on, so the header is
                            // dropped on every branch.
                            onResult(Resource.success(model.body))
                        } else {
                            onResult(Resource.error(model.body))
                        }
                    } else {
                        onResult(Resource.error(model.body))
                    }
                }
            }, {e->
                onResult(Resource.exception(e.toString()))
                Logging.e("getOrderDetailOrderDetail Respond error", e.toString())
            })
    }

    override fun requestPharmacyPrescriptionDetail(orderID: String, onResult: (Resource<ResultPrescriptionModel>) -> Unit) {
        dataSourceRemote.requestPharmacyPrescriptionDetail(orderID)
            .subscribe({res->
                val body = res?.body()!!
                body.let { model ->
                    val isSuccess = model.head.errorCode.toInt() == 0
                    if (isSuccess) {
                        // A company_id of -1 on a successful reply is reported as an error.
                        if(model.body.prescription.company_id != -1){
                            // Unlike requestOrderDetail, the whole model is passed on, with its
                            // head included, so callers can read both parts.
                            onResult(Resource.success(model))
                        } else {
                            onResult(Resource.error(model))
                        }
                    } else {
                        onResult(Resource.error(model))
                    }
                }
            }, {e->
                onResult(Resource.exception(e.toString()))
                Logging.e("pharmacyPrescriptionDetailOrderDetail Respond error", e.toString())
            })
    }

    override fun requestRejectOrderPharmacy(orderID: String, onResult: (Resource<AppointmentModel>) -> Unit) {
        // Follows the same path as requestRejectOrderProduct but calls the pharmacy reject
        // endpoint, then reloads appointments through requestAppointMent on success.
        dataSourceRemote.requestRejectOrderPharmacy(orderID = orderID)
            .subscribe({ res ->
                val header = JsonUtil.instance.getErrorCode(res.body()?.string())
                val isSuccess = header?.errorCode?.toInt() == 0
                if (isSuccess) {
                    requestAppointMent { res ->
                        when (res.status) {
                            Status.SUCCESS -> {
                                onResult(Resource.success(res.data))

                            }
                            else -> {
                                onResult(Resource.error(res.data))

                            }
                        }
                    }
                } else {
                    onResult(Resource.error(null))
                }

            }, { e ->
                onResult(Resource.exception(e.message ?: ""))
            })
    }

    /**
     * Sends one add request per item; a failed reply calls onResult at once, and success is told
     * once, with the last reply, only if no reply failed. An empty list, or one where every item lacks productId or amount,
     * produces no callback at all.
     */
    override fun requesAddProduct(param: ArrayList<ReqAddProduct> , onResult: (Resource<String>) -> Unit) {
        // waiting counts only the items that will really send a request, so skipped items cannot
        // stop the count from reaching zero. For example, three items with one lacking amount give
        // 2.
        var waiting = param.count { it.productId != null && it.amount != null }
        // Set by any failed reply, so a later success seen by the last reply still does not report
        // success.
        var failed = false
        // waiting and failed are locals captured by every subscription below and shared across
        // them.
        param.forEachIndexed { i, list ->
            val productId = list.productId ?: null
            val amount = list.amount ?: null
            if (productId != null && amount != null) {
                // Both values are converted before the request is built. An item whose conversion
                // throws stops the loop there, and the items after it are never sent.
                val productIDInt = productId.toInt()
                val amountInt = amount.toInt()
                dataSourceRemote.requestAddProduct(productIDInt, amountInt)
                    .subscribe( { res ->
                        waiting--
                        val header = res?.body()
                        val isSuccess = header?.head?.errorCode?.toInt() == 0
                        if (isSuccess) {
                            // The success data is i + 1 for whichever item answered last, not a
                            // count. For example, if the item at index 2 replies last, the data is
                            // "3", and indexes of skipped items still count toward i.
                            if (waiting == 0 && !failed) onResult(Resource.success("${i + 1}"))
                        } else {
                            failed = true
                            // Every failing reply calls onResult, so several error results can
                            // arrive for one batch.
                            onResult(Resource.error("error"))
                        }
                    }, { error ->
                        onResult(Resource.exception(error.message ?: "error"))
                    })
            }
        }
    }

    /**
     * The list may be null and is passed on unchanged together with companyID and orderID. The
     * data is a fixed string, so callers read only the status.
     */
    override fun requestOrderRating(list: ArrayList<AppointmentOrderRatingModel>?, companyID: Int, orderID: String, onResult: (Resource<String>) -> Unit) {
        dataSourceRemote.requestOrderRating(list, companyID, orderID)
            .subscribe({ res->
                val body = res?.body()
                // A null body or header makes the comparison false, which is reported as an error,
                // not as an exception.
                val isSuccess = body?.head?.errorCode?.toInt() == 0
                if (isSuccess) {
                    onResult(Resource.success("success"))
                }else{
                    onResult(Resource.error("error"))
                }
            }, { e ->
                onResult(Resource.exception(e.message ?: "error"))
            })
    }

    /**
     * Reports only status, not reply data, and uses the same rule as requestOrderRating: a head
     * errorCode of 0 means success, and anything else, including a null body, means error.
     */
    override fun requestPrescriptionRating(list: PrescriptionRating, onResult: (Resource<String>) -> Unit) {
        dataSourceRemote.requestPrescriptionRating(list)
            .subscribe({res->
                val body = res?.body()
                val isSuccess = body?.head?.errorCode?.toInt() == 0
                if (isSuccess) {
                    onResult(Resource.success("success"))
                }else{
                    onResult(Resource.error("error"))
                }
            }, { e ->
                onResult(Resource.exception(e.message ?: "error"))
            })
    }

    override fun requestTrackingRoute(trackingNO: String, onResult: (Resource<RespTrackingRoutesBody>) -> Unit) {
        dataSourceRemote.requestTrackingRoute(trackingNO)
            .subscribe({res->
                val body = res?.body()
                val isSuccess = body?.head?.errorCode?.toInt() == 0
                if (isSuccess) {
                    // The inner body is forwarded and may be null on either branch if the response
                    // had no body.
                    onResult(Resource.success(body?.body))
                }else{
                    onResult(Resource.error(body?.body))
                }
            }, { e ->
                onResult(Resource.exception(e.message ?: "error"))
            })
    }

    /**
     * Loads the review message list. The inner body list is passed on both for success and for
     * error, so error results may still carry data.
     */
    override fun requestMsgReview(onResult: (Resource<ArrayList<MsgReviewBody>>) -> Unit) {
        dataSourceRemote.requestMsgReview()
            .subscribe({res->
                val body = res?.body()
                val isSuccess = body?.head?.errorCode?.toInt() == 0
                if (isSuccess) {
                    onResult(Resource.success(body?.body))
                }else{
                    onResult(Resource.error(body?.body))
                }
            }, { e ->
                onResult(Resource.exception(e.message ?: "error"))
            })
    }

    /**
     * Parses the raw reply header like the reject calls but does not chain a reload. On success
     * the data is the fixed string "success", and on failure it is null.
     */
    override fun addTypeShipping(prescriptionID: String, type: Int, onResult: (Resource<String>) -> Unit) {
        dataSourceRemote.addTypeShipping(prescriptionID, type)
            .subscribe({ res ->
                val header = JsonUtil.instance.getErrorCode(res.body()?.string())
                val isSuccess = header?.errorCode?.toInt() == 0
                if (isSuccess) {
                    onResult(Resource.success("success"))
                } else {
                    onResult(Resource.error(null))
                }

            }, { e ->
                onResult(Resource.exception(e.message ?: ""))
            })
    }

}
