/*
 * Bridges the tracking list screen to TrackingUsecase. Each request method takes its input from
 * ListTrackingViewModel (mostly the order ID) and calls the matching use-case method. It then maps
 * the returned Resource by status into success, error or exception for a callback passed in by the
 * caller. On success most requests also store the payload in a view-model field through its value,
 * so the callback and anything reading that field both see it. Overloads that take a progress
 * View, a Context and a dialog listener wrap these callbacks for the UI: they hide the spinner and
 * show an alert with an error string specific to the request. The view model's input fields must
 * be set before a request is made.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking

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

import java.util.ArrayList

/**
 * The context property is stored, but the methods shown use the Context passed to each UI overload
 * instead.
 */
class ListTrackingPresenter(var useCase: TrackingUsecase, var viewModel: ListTrackingViewModel, var context: Context?) : ListTrackingContract.Presenter {
    override fun requestRejectOrderProduct(onResult: (Resource<AppointmentModel>) -> Unit) {
        // When orderID is null, the use case is never called and onResult is never invoked, so a
        // caller waiting on the callback gets no answer.
        viewModel.orderID?.let {
            useCase.requestRejectOrderProduct(it) {
                // The use-case result is wrapped again by status. SUCCESS and ERROR pass their
                // data on, and any other status becomes an exception carrying the message, or
                // "error" when the message is null.
                if (it.status == Status.SUCCESS) {
                    // The view model is updated before the callback runs, so a callback that reads
                    // respRejectOrderProduct already sees the new value.
                    viewModel.respRejectOrderProduct.value = it.data
                    onResult.invoke(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    // Error payloads are passed on as data rather than as a message, and their
                    // toString is also logged.
                    onResult.invoke(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else
                    onResult.invoke(Resource.exception(it.message ?: "error"))

            }
        }

    }


    override fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit) {
        // This request needs no input from the view model, so unlike the other requests it is
        // always sent.
        useCase.requestAppointMent() {
            if (it.status == Status.SUCCESS) {
                viewModel.respAppointMent.value = it.data
                onResult.invoke(Resource.success(it.data))
            } else if (it.status == Status.ERROR) {
                onResult.invoke(Resource.error(it.data))
                Logging.e("requestMainmenu", it.data.toString())
            } else
                onResult.invoke(Resource.exception(it.message ?: "error"))

        }
    }

    override fun requestOrderDetail(onResult: (Resource<ArrayList<AppointmentBodyOrderModel>>) -> Unit) {
        viewModel.orderID?.let {
            useCase.requestOrderDetail(it) {
                if (it.status == Status.SUCCESS) {
                    viewModel.respOrderDetail.value = it.data
                    onResult.invoke(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult.invoke(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else
                    onResult.invoke(Resource.exception(it.message ?: "error"))

            }
        }

    }

    override fun requestPharmacyPrescriptionDetail(onResult: (Resource<ResultPrescriptionModel>) -> Unit) {
        viewModel.orderID?.let {
            useCase.requestPharmacyPrescriptionDetail(it) {
                if (it.status == Status.SUCCESS) {
                    viewModel.respPharmacyPrescriptionDetail.value = it.data
                    onResult.invoke(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult.invoke(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else
                    onResult.invoke(Resource.exception(it.message ?: "error"))

            }
        }

    }

    override fun requestRejectOrderPharmacy(onResult: (Resource<AppointmentModel>) -> Unit) {
        viewModel.orderID?.let {
            useCase.requestRejectOrderPharmacy(it) {
                if (it.status == Status.SUCCESS) {
                    viewModel.respRejectOrderPharmacy.value = it.data
                    onResult.invoke(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult.invoke(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else
                    onResult.invoke(Resource.exception(it.message ?: "error"))

            }
        }

    }

    override fun requesAddProduct(onResult: (Resource<String>) -> Unit) {
        // This request is guarded by reqAddProduct rather than orderID, so the add-product body
        // must be set on the view model first.
        viewModel.reqAddProduct?.let {
            useCase.requesAddProduct(it) {
                if (it.status == Status.SUCCESS) {
                    viewModel.respAddProduct.value = it.data
                    onResult.invoke(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult.invoke(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                } else
                    onResult.invoke(Resource.exception(it.message ?: "error"))

            }
        }


    }


    /**
     * The UI wrapper hides the progress view on every result, including success. It then shows a
     * simple alert with error_api162 for any status other than SUCCESS, so ERROR and exception
     * results share one message.
     */
    fun requestRejectOrderProduct(process: View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        requestRejectOrderProduct {
            process.visibility = View.GONE
            if (it.status !== Status.SUCCESS)
                DialogBase(context).DialogSimple(context.getString(R.string.noti_alert), context.getString(R.string.error_api162), listenner)
        }
    }

    fun requestAppointMent(
            context: Context,
            listenner: DialogBase.OnClickDialogSimple?
    ) {
        // This wrapper has no progress view to hide, and it reports failures with DialogRefesh
        // instead of DialogSimple.
        requestAppointMent {
            if (it.status !== Status.SUCCESS)
                DialogBase(context).DialogRefesh(context.getString(R.string.noti_alert), context.getString(R.string.error_api164), listenner)

        }
    }

    /**
     * Follows the same pattern as the other wrappers. Only the error string differs: error_api161
     * here, and error_api165, error_api166, error_api167 and error_api175 in the others.
     */
    fun requestOrderDetail(process: View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        requestOrderDetail {
            process.visibility = View.GONE
            if (it.status !== Status.SUCCESS)
                DialogBase(context).DialogSimple(context.getString(R.string.noti_alert), context.getString(R.string.error_api161), listenner)
        }
    }

    fun requestPharmacyPrescriptionDetail(process: View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        requestPharmacyPrescriptionDetail {
            process.visibility = View.GONE
            if (it.status !== Status.SUCCESS)
                DialogBase(context).DialogSimple(context.getString(R.string.noti_alert), context.getString(R.string.error_api165), listenner)
        }
    }

    fun requestRejectOrderPharmacy(process: View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        requestRejectOrderPharmacy {
            process.visibility = View.GONE
            if (it.status !== Status.SUCCESS)
                DialogBase(context).DialogSimple(context.getString(R.string.noti_alert), context.getString(R.string.error_api166), listenner)
        }
    }

    fun requesAddProduct(process: View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        requesAddProduct {
            process.visibility = View.GONE
            if (it.status !== Status.SUCCESS)
                DialogBase(context).DialogSimple(context.getString(R.string.noti_alert), context.getString(R.string.error_api167), listenner)
        }
    }


    override fun requestProductRating(onResult: (Resource<String>) -> Unit) {
        // Both orderID and companyID must be non-null. If either is missing, nothing is sent and
        // the callback is never called.
        viewModel.orderID?.let { orderID ->
            viewModel.companyID?.let {
                // viewModel.list is passed as it is, and companyID is converted with toInt before
                // the call.
                useCase.requestOrderRating(viewModel.list, it.toInt(), orderID) {
                    // Unlike most requests, the rating result is only handed to the callback and
                    // is not stored on the view model.
                    if (it.status == Status.SUCCESS) {

                        onResult.invoke(Resource.success(it.data))
                    } else if (it.status == Status.ERROR) {
                        onResult.invoke(Resource.error(it.data))
                        Logging.e("requestAppointMent", it.data.toString())
                    } else
                        onResult.invoke(Resource.exception(it.message ?: "error"))

                }
            }

        }
    }

    override fun requestPrescriptionRating(onResult: (Resource<String>) -> Unit) {
        // Depends only on paramRattingPhama being prepared on the view model; no order ID is
        // checked here.
        viewModel.paramRattingPhama?.let {
            useCase.requestPrescriptionRating(it) {
                if (it.status == Status.SUCCESS) {
                    onResult.invoke(Resource.success(it.data))
                } else if (it.status == Status.ERROR) {
                    onResult.invoke(Resource.error(it.data))
                    Logging.e("requestAppointMent", it.data.toString())
                } else
                    onResult.invoke(Resource.exception(it.message ?: "error"))

            }
        }

    }

    fun addTypeShipping(progress: View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        addTypeShipping {
            progress.visibility = View.GONE
            if (it.status !== Status.SUCCESS)
                DialogBase(context).DialogSimple(context.getString(R.string.noti_alert), context.getString(R.string.error_api175), listenner)
        }
    }

    override fun addTypeShipping(onResult: (Resource<String>) -> Unit) {
        viewModel.orderID?.let { orderID ->
            val typeShippingID = viewModel.typeChooseShipping
            useCase.addTypeShipping(orderID, typeShippingID) {
                if (it.status == Status.SUCCESS) {
                    // Here the callback runs before respAddTypeShipping is written, the reverse of
                    // the other requests. A callback that reads that field still sees its previous
                    // value.
                    onResult.invoke(Resource.success(it.data))
                    viewModel.respAddTypeShipping.value = it.data
                } else if (it.status == Status.ERROR) {
                    onResult.invoke(Resource.error(it.data))
                    Logging.e("addTypeShipping", it.data.toString())
                } else
                    onResult.invoke(Resource.exception(it.message ?: "error"))

            }
        }

    }
}
