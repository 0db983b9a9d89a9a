/*
 * Requests the tracking route for the number stored in the shared view model and turns the use
 * case result into a Resource for a callback. On success it also posts the body to
 * viewModel.respTrackingRoute for its observers. The second overload wraps this to hide a progress
 * view and show an error dialog.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking

import android.content.Context
import android.view.View

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RespTrackingRoutesBody
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging

class StatusTrackingPresenter(
    var useCase: TrackingUsecase,
    var viewModel: StatusTrackingiewModel,
    var context: Context?
) : StatusTrackingContract.Presenter {

    override fun requestTrackingRoute(onResult: (Resource<RespTrackingRoutesBody>) -> Unit) {
        // When paramTrackingNo is null no request is made and onResult is never called, so callers
        // must set it first.
        viewModel.paramTrackingNo?.let {
            useCase.requestTrackingRoute(it) { it ->
                when (it.status) {
                    Status.SUCCESS -> {
                        // postValue delivers the body to observers on the main thread, whichever
                        // thread the use case calls back on.
                        viewModel.respTrackingRoute.postValue(it.data)
                        onResult(Resource.success(it.data))
                    }
                    Status.ERROR -> {
                        onResult(Resource.error(it.data))
                        Logging.e("requestAppointMent", "${it.data}")
                    }
                    else -> onResult(Resource.exception(it.message ?: "error"))
                }
            }
        }
    }

    fun requestTrackingRoute(
        progress: View,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
        requestTrackingRoute {
            // Runs on every result, so the progress view is hidden for success and failure alike;
            // any non-success status, exceptions included, shows the generic API error dialog with
            // the given listener.
            progress.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                }
                else -> DialogBase(context).DialogSimple(context.getString(R.string.noti_alert),context.getString(R.string.error_api67), listenner)
            }
        }
    }

}
