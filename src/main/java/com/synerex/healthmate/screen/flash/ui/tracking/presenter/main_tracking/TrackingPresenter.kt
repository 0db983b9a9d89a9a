/*
 * Fetches an appointment through the use case and turns its status into a Resource for the caller.
 * The overload taking a progress view builds on the callback version: it hides the progress view
 * once any result arrives, and shows an alert dialog whenever the result is not a success.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking

import android.content.Context
import android.view.View

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging

class TrackingPresenter(var useCase: TrackingUsecase, var viewModel: TrackingiewModel, var context: Context?) :
    TrackingContract.Presenter {


    override fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit) {
        useCase.requestAppointMent {
            // On success, the data is posted to the view model before the callback runs. Any
            // status other than SUCCESS or ERROR becomes an exception that carries the message, or
            // "error" if the message is null.
            if (it.status== Status.SUCCESS){
                viewModel.respAppointMent.postValue(it.data)
                onResult(Resource.success(it.data))
            }else if (it.status==Status.ERROR){
                onResult(Resource.error(it.data))
                Logging.e("requestAppointMent", it.data.toString())
            }else{
                onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }
    fun requestAppointMent(progress:View, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
          requestAppointMent {
              progress.visibility=View.GONE
              if (it.status!=Status.SUCCESS){
                  DialogBase(context).DialogSimple(context.getString(R.string.noti_alert),context.getString(R.string.error_api50),listenner)
              }
          }
    }
}
