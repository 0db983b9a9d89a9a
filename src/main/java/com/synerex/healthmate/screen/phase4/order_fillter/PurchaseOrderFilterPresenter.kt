/*
 * Requests order detail, pharmacy prescription detail, order rejection, the appointment list and
 * product additions from APIService, and reports each outcome to the caller's callback as a
 * Resource. The order calls read orderID from the shared view model. When that ID is null they
 * send nothing and never call back. Both reject calls chain into requestAppointMent, so a
 * successful reject hands the caller the reloaded appointments instead of the reject reply. Stream
 * failures become Resource.exception, except in requesAddProduct, which reports them as
 * Resource.error.
 */
package com.synerex.healthmate.screen.phase4.order_fillter

import android.content.Context
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.AppointmentOrderModel
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import retrofit2.Response

/**
 * The view model is the shared state: callers set orderID and reqAddProduct on it before calling
 * these methods.
 */
class PurchaseOrderFilterPresenter(var viewModel: PurchaseOrderFilterViewModel,
                                   var context: Context? = Contextor.getInstance().getContextApp()) {

    fun getOrderDetail(onResult: (Resource<ArrayList<AppointmentBodyOrderModel>>) -> Unit) {
        // With a null orderID nothing is requested and onResult is never invoked, so callers must
        // not wait for a reply.
        viewModel.orderID?.let {
            APIService.getInstance().requestOrderDetail(it)
                    .subscribe({ respond ->
                        val model = respond?.body() as AppointmentOrderModel
                        // A head error code of 0 alone is not success: an empty body list is still
                        // sent as Resource.error, carrying that empty list.
                        if (model.head.errorCode.toInt() == 0) {
                            viewModel.apply {
                                if (model.body.size > 0) {
                                    onResult(Resource.success(model.body))
                                } else {
                                    onResult(Resource.error(model.body))
                                }
                            }
                        } else {
                            onResult(Resource.error(model.body))
                        }

                    }, {
                        onResult(Resource.exception(it.toString()))
                        Logging.e("getOrderDetailOrderDetail Respond error", it.toString())
                    })
        }
    }

    fun getPharmacyPrescriptionDetail(onResult: (Resource<ResultPrescriptionModel>) -> Unit) {
        viewModel.orderID?.let {
            APIService.getInstance().requestPharmacyPrescriptionDetail(it)
                    .subscribe({ respond ->
                        val model = respond?.body() as ResultPrescriptionModel
                        if (model.head.errorCode.toInt() == 0) {
                            viewModel.apply {
                                // Even with head code 0, a prescription company_id of -1 is
                                // reported as Resource.error, with the whole model attached.
                                if (model.body.prescription.company_id != -1) {
                                    onResult(Resource.success(model))
                                } else {
                                    onResult(Resource.error(model))
                                }
                            }
                        } else {
                            onResult(Resource.error(model))
                        }

                    }, {
                        onResult(Resource.exception(it.toString()))
                        Logging.e("pharmacyPrescriptionDetailOrderDetail Respond error", it.toString())
                    })
        }
    }

    fun requestRejectOrderProduct(onResult: (Resource<AppointmentModel>) -> Unit) {
        viewModel.orderID?.let {
            APIService.getInstance().requestRejectOrder(it).subscribe({
                // The reply body is read as a raw string and only its error code is parsed. A
                // missing body or code gives null, which fails the comparison with 0 and falls to
                // Resource.error(null).
                val serverErrorCode = JsonUtil.instance.getErrorCode(it.body()?.string())
                if (serverErrorCode?.errorCode?.toInt() == 0) {
                    // After a successful reject, reload the appointment list and pass its status on
                    requestAppointMent {
                        // Any non-success status from the reload, including an exception, reaches
                        // the caller as Resource.error with the reload's data.
                        if (it.status != Status.SUCCESS) onResult(Resource.error(it.data))
                        else onResult(Resource.success(it.data))
                    }
                } else onResult(Resource.error(null))
            }, {
                onResult(Resource.exception(it.message ?: ""))
            })
        }
    }

    /**
     * Follows the same flow as requestRejectOrderProduct, only against the pharmacy reject
     * endpoint.
     */
    fun requestRejectOrderPharmacy(onResult: (Resource<AppointmentModel>) -> Unit) {
        viewModel.orderID?.let {
            APIService.getInstance().requestRejectOrderPharmacy(it).subscribe({

                val serverErrorCode = JsonUtil.instance.getErrorCode(it.body()?.string())
                if (serverErrorCode?.errorCode?.toInt() == 0) {
                    requestAppointMent {
                        if (it.status != Status.SUCCESS) onResult(Resource.error(it.data))
                        else onResult(Resource.success(it.data))
                    }
                } else onResult(Resource.error(null))

            }, {
                onResult(Resource.exception(it.message ?: ""))
            })
        }
    }

    /**
     * Needs no orderID, so it always sends a request. Success and error both carry
     * listDateAppointment, and callers tell them apart only by status.
     */
    fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit) {
        APIService.getInstance().requestAppointment()
                .subscribe({ respond ->
                    val model = respond?.body() as AppointmentListModel
                    if (model.head.errorCode.toInt() == 0) {
                        onResult(Resource.success(model.body.listDateAppointment))
                    } else {
                        onResult(Resource.error(model.body.listDateAppointment))
                    }

                }, {
                    onResult(Resource.exception(it.toString()))
                    Logging.e("getOrderDetailOrderDetail Respond error", it.toString())
                })
    }

    fun requesAddProduct(onResult: (Resource<String>) -> Unit) {
        // Sends one request per item, so onResult can fire once per valid item, in whatever order
        // the replies arrive. An empty list produces no callback at all.
        for ((index, item) in viewModel.reqAddProduct.withIndex()) {
            // Items missing productId or amount are skipped silently and get no callback. For
            // example, three items with the second missing an amount produce at most two results,
            // "1" and "3".
            if (item.productId == null || item.amount == null) {
                continue
            }
            APIService.getInstance().requestAddProduct(item.productId!!.toInt(), item.amount!!.toInt())
                    .subscribe({ respond ->
                        val model = respond?.body()
                        if (model?.head?.errorCode?.toInt() == 0) {
                            // Success reports the 1-based position of the added product
                            onResult(Resource.success((index + 1).toString()))
                        } else {
                            onResult(Resource.error("error"))
                        }
                    }, {
                        // A failed stream here is sent as Resource.error with the throwable's
                        // message, which may be null.
                        onResult(Resource.error(it.message))
                    })
        }
    }
}
