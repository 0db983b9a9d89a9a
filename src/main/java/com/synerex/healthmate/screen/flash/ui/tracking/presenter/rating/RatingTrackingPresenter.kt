/*
 * Fetches an appointment, submits order and prescription ratings and loads review messages through
 * TrackingUsecase, copying each successful result into a field of RatingTrackingViewModel. Each
 * request has two forms. The callback form maps the use case result to a success, error or
 * exception Resource. The View-based overload calls the callback form, hides the given progress
 * view and shows an alert with a request-specific error string on any outcome but SUCCESS. The
 * order and prescription requests read their inputs from the view model, so those fields must be
 * set before either is called.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating

import android.content.Context
import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewBody
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging

/**
 * The View-based overloads show dialogs with their own context parameter, not this property.
 */
class RatingTrackingPresenter(var useCase: TrackingUsecase, var viewModel: RatingTrackingViewModel, var context: Context?) : RatingTrackingContract.Presenter {

    override fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit) {
        useCase.requestAppointMent {
            // Any status other than SUCCESS or ERROR falls to the else branch and is reported as
            // an exception, with "error" used when the message is null.
            when {
                it.status == Status.SUCCESS -> {
                    viewModel.respAppointMent.postValue(it.data)
                    onResult(Resource.success(it.data))
                }
                it.status == Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestAppointMent", it.data.toString())
                }
                else -> {
                    onResult(Resource.exception(it.message ?: "error"))

                }
            }

        }
    }

    /**
     * The progress view is hidden whatever the outcome, and the dialog appears only when the
     * status is not SUCCESS, so listenner is not called on success.
     */
    fun requestAppointMent(progress: View, context: Context, listenner: DialogBase.OnClickDialogSimple) {
        requestAppointMent {
            progress.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                DialogBase(context).DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api50),
                    listenner
                )

            }
        }
    }

    override fun requestOrderRating(onResult: (Resource<String>) -> Unit) {
        // If either ID is null the method returns without calling useCase or onResult, so the
        // overload's progress view is never hidden in that case.
        val orderID = viewModel.orderID ?: return
        val companyID = viewModel.companyID ?: return
        useCase.requestOrderRating(viewModel.list, companyID, orderID) {
            when {
                it.status == Status.SUCCESS -> {
                    // A null payload is stored as an empty string, but the callback still receives
                    // the raw, possibly null, data.
                    viewModel.respOrderRating.value = it.data ?: ""
                    onResult(Resource.success(it.data))
                }
                it.status == Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestAppointMent", it.data.toString())
                }
                else -> {
                    onResult(Resource.exception(it.message ?: "error"))

                }
            }
        }
    }

    /**
     * Same flow as the appointment overload, but it shows error_api169 and accepts a nullable
     * listener.
     */
    fun requestOrderRating(progress: View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        requestOrderRating {
            progress.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                DialogBase(context).DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api169),
                    listenner
                )

            }
        }
    }

    override fun requestPrescriptionRating(onResult: (Resource<String>) -> Unit) {
        // A null paramRattingPhama makes this return silently, with no callback, just like a
        // missing order or company ID.
        val paramRattingPhama = viewModel.paramRattingPhama ?: return
        useCase.requestPrescriptionRating(paramRattingPhama) {
            when {
                it.status == Status.SUCCESS -> {
                    // A null result becomes an empty string here, while onResult gets the
                    // unchanged data.
                    viewModel.respPrescriptionRating.value = it.data ?: ""
                    onResult(Resource.success(it.data))
                }
                it.status == Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestAppointMent", it.data.toString())
                }
                else -> {
                    onResult(Resource.exception(it.message ?: "error"))

                }
            }
        }
    }

    /**
     * Shows error_api170 when the prescription rating does not succeed.
     */
    fun requestPrescriptionRating(progress: View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        requestPrescriptionRating {
            progress.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                DialogBase(context).DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api170),
                    listenner
                )

            }
        }
    }

    override fun requestMsgReview(onResult: (Resource<ArrayList<MsgReviewBody>>) -> Unit) {
        useCase.requestMsgReview {
            when {
                it.status == Status.SUCCESS -> {
                    // Unlike the rating requests, the list is stored as is, so a null result
                    // leaves the field null.
                    viewModel.respMsgReview.value = it.data
                    onResult(Resource.success(it.data))
                }
                it.status == Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestAppointMent", it.data.toString())
                }
                else -> {
                    onResult(Resource.exception(it.message ?: "error"))

                }
            }
        }
    }

    /**
     * Shows error_api174 when loading review messages does not succeed.
     */
    fun requestMsgReview(progress: View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        requestMsgReview {
            progress.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                DialogBase(context).DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api174),
                    listenner
                )

            }
        }
    }

}
