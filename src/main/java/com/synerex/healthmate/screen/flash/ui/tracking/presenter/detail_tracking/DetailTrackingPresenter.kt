/*
 * Connects the order-tracking detail screen to TrackingUsecase for loading details, rejecting,
 * adding products, rating and choosing a shipping type. Each callback method reads its input from
 * viewModel at call time and skips the request entirely if that input is null, so the callback
 * never fires. Otherwise it maps the use-case status to a Resource: SUCCESS, ERROR, or an
 * exception for any other status. Most methods also store successful data in a viewModel field.
 * The View-taking overloads wrap these to hide a progress view and show an alert dialog on any
 * non-success.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking

import android.content.Context
import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging

class DetailTrackingPresenter (
    var useCase: TrackingUsecase,
    var viewModel: DetailTrackingiewModel,
    var context: Context?,
): DetailTrackingContract.Presenter {
    /**
     * Needs viewModel.orderID to be set first. On success it writes respOrderDetail before calling
     * onResult, so the callback already sees the stored value. ERROR forwards it.data, not the
     * message. Any other status becomes Resource.exception with the message, or "error" when the
     * message is null.
     */
    override fun requestOrderDetail(
        onResult: (Resource<ArrayList<AppointmentBodyOrderModel>>) -> Unit,
    ) {
        viewModel.orderID?.let {
            useCase.requestOrderDetail(it) {
                if (it.status == Status.SUCCESS) {
                    viewModel.respOrderDetail.value = it.data
                    onResult(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else {
                    onResult(Resource.exception(it.message?:"error"))
                }
                return@requestOrderDetail
            }
        }
    }

    /**
     * UI wrapper around the callback version. The progress view is hidden on every result, and the
     * empty view and dialog appear for both ERROR and exception results. If orderID is null
     * nothing runs, so progress stays visible and no dialog appears.
     */
    fun requestOrderDetail(
        viewEmpty: View,
        progress: View,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
        requestOrderDetail {
            progress.visibility = View.GONE
            // Success does not touch viewEmpty, so the caller must leave it hidden beforehand.
            if (it.status != Status.SUCCESS) {
                viewEmpty.visibility= View.VISIBLE
                val dialog = DialogBase(context)
                dialog.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api168),
                    listenner
                )
            }
        }
    }

    /**
     * Same flow as the order-detail request, also keyed by viewModel.orderID. A successful result
     * is stored in respPharmacyPrescriptionDetail.
     */
    override fun requestPharmacyPrescriptionDetail(onResult: (Resource<ResultPrescriptionModel>) -> Unit
    ) {
        viewModel.orderID?.let {
            useCase.requestPharmacyPrescriptionDetail(it) {
                if (it.status == Status.SUCCESS) {
                    viewModel.respPharmacyPrescriptionDetail.value = it.data
                    onResult(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else {
                    onResult(Resource.exception(it.message?:"error"))
                }
                return@requestPharmacyPrescriptionDetail
            }
        }
    }

    /**
     * Shows the same progress/empty/dialog handling as the order-detail wrapper, with error_api167
     * as the dialog message.
     */
    public fun requestPharmacyPrescriptionDetail(
        viewEmpty: View,
        progress: View,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
        requestPharmacyPrescriptionDetail {
            progress.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                viewEmpty.visibility= View.VISIBLE
                val dialog = DialogBase(context)
                dialog.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api167),
                    listenner
                )
            }
        }
    }

    /**
     * Sends the reject request for viewModel.orderID. Only a successful AppointmentModel is
     * written to respRejectOrderProduct, and failures leave that field unchanged.
     */
    override fun requestRejectOrderProduct(onResult: (Resource<AppointmentModel>) -> Unit) {
        viewModel.orderID?.let {
            useCase.requestRejectOrderProduct(it) {
                if (it.status == Status.SUCCESS) {
                    viewModel.respRejectOrderProduct.value = it.data
                    onResult(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else {
                    onResult(Resource.exception(it.message?:"error"))
                }
                return@requestRejectOrderProduct
            }
        }
    }

    /**
     * Has no empty view, unlike the detail wrappers. A failure only hides the process view and
     * shows the error_api162 dialog.
     */
    public fun requestRejectOrderProduct(
        process: View,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
        requestRejectOrderProduct {
            process.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                val dialog = DialogBase(context)
                dialog.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api162),
                    listenner
                )
            }
        }
    }

    /**
     * Mirrors requestRejectOrderProduct but calls the pharmacy reject endpoint and stores into
     * respRejectOrderPharmacy.
     */
    override fun requestRejectOrderPharmacy(onResult: (Resource<AppointmentModel>) -> Unit) {
        viewModel.orderID?.let {
            useCase.requestRejectOrderPharmacy(it) {
                if (it.status == Status.SUCCESS) {
                    viewModel.respRejectOrderPharmacy.value = it.data
                    onResult(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else {
                    onResult(Resource.exception(it.message?:"error"))
                }
                return@requestRejectOrderPharmacy
            }
        }
    }

    /**
     * Failure hides the process view and shows the error_api166 dialog. Nothing visible changes on
     * success beyond hiding the view.
     */
    public fun requestRejectOrderPharmacy(
        process: View,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
        requestRejectOrderPharmacy {
            process.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                val dialog = DialogBase(context)
                dialog.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api166),
                    listenner
                )
            }
        }
    }

    /**
     * Keyed by viewModel.reqAddProduct rather than orderID, so that request object must be
     * prepared before the call. A successful String result lands in respAddProduct.
     */
    override fun requesAddProduct(onResult: (Resource<String>) -> Unit) {
        viewModel.reqAddProduct?.let {
            useCase.requesAddProduct(it){
                if (it.status == Status.SUCCESS) {
                    viewModel.respAddProduct.value = it.data
                    onResult(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else {
                    onResult(Resource.exception(it.message?:"error"))
                }
                return@requesAddProduct
            }
        }
    }

    /**
     * Any non-success hides the process view and opens the error_api169 dialog.
     */
    public fun requesAddProduct(
        process: View,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
        requesAddProduct {
            process.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                val dialog = DialogBase(context)
                dialog.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api169),
                    listenner
                )
            }
        }
    }

    /**
     * Runs only when both orderID and companyID are non-null. It passes listRating, companyID,
     * then orderID to requestOrderRating. Unlike the detail calls, success is reported only
     * through onResult and nothing is written to viewModel.
     */
    override fun requestProductRating(
        onResult: (Resource<String>) -> Unit
    ) {
        viewModel.orderID?.let {
            // The outer orderID is still reachable as it inside this lambda, while id names
            // companyID.
            viewModel.companyID?.let { id->
                useCase.requestOrderRating(viewModel.listRating, id, it){
                    if (it.status == Status.SUCCESS) {
                        onResult(Resource.success(it.data))
                    } else if (it.status == Status.ERROR) {
                        onResult(Resource.error(it.data))
                        Logging.e("requestAppointMent", it.data.toString())
                    } else {
                        onResult(Resource.exception(it.message?:"error"))
                    }
                    return@requestOrderRating
                }
            }
        }
    }

    /**
     * Uses viewModel.paramRattingPhama as the whole request. It has no viewModel write and no
     * View-taking overload, so the caller handles every result itself.
     */
    override fun requestPrescriptionRating(
        onResult: (Resource<String>) -> Unit
    ) {
        viewModel.paramRattingPhama?.let {
            useCase.requestPrescriptionRating(it){
                if (it.status == Status.SUCCESS) {
                    onResult(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult(Resource.error(it.data))
                    Logging.e("requestAppointMent", it.data.toString())
                } else {
                    onResult(Resource.exception(it.message?:"error"))
                }
                return@requestPrescriptionRating
            }
        }
    }

    /**
     * typeChooseShipping is read at the moment of the call, so a later change in the view model
     * does not affect a request already sent.
     */
    override fun addTypeShipping(onResult: (Resource<String>) -> Unit){
        viewModel.orderID?.let {
            val type = viewModel.typeChooseShipping
            useCase.addTypeShipping(it,type){
                if (it.status == Status.SUCCESS) {
                    // Here onResult runs before respAddTypeShipping is updated, the reverse of the
                    // other methods. Code inside the callback that reads that field still sees the
                    // previous value.
                    onResult(Resource.success(it.data))
                    viewModel.respAddTypeShipping.value = it.data
                } else if (it.status == Status.ERROR) {
                    onResult(Resource.error(it.data))
                    Logging.e("requestAppointMent", it.data.toString())
                } else {
                    onResult(Resource.exception(it.message?:"error"))
                }
                return@addTypeShipping
            }
        }
    }

    /**
     * Hides the progress view on every result and shows the error_api175 dialog for ERROR or
     * exception. Like the other wrappers, it does nothing when orderID is null.
     */
    public fun addTypeShipping(
        progress: View,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
        addTypeShipping {
            progress.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                val dialog = DialogBase(context)
                dialog.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api175),
                    listenner
                )
            }
        }
    }
}
