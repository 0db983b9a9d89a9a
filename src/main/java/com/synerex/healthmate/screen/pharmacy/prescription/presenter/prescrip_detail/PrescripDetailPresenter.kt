/*
 * Requests a prescription detail through the use case, using the id held in the view model, and
 * turns the reply's status into a Resource for the caller. On success it also stores the
 * prescription in respPrescriptionDetail. A second overload builds on the first and reacts only to
 * failures.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail

import android.content.Context
import android.view.View

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response.PrescriptionDetailResp

class PrescripDetailPresenter(var useCase: PrescripUsecase, var viewModel: PrescripDetailViewModel, var context: Context?): PrescripDetailContract.Presenter {
    override fun requestPrescriptionDetail(onResult: (Resource<PrescriptionDetailResp>) -> Unit) {
        // If dataresqPrescriptionDetail is null, no request is made and onResult is never called.
        viewModel.dataresqPrescriptionDetail?.let {
            useCase.requestPrescriptionDetail(prescriptionId = it){
                if (it.status == Status.SUCCESS) {
                    onResult.invoke(Resource.success(it.data))
                    viewModel.respPrescriptionDetail.value = it.data?.body?.prescription
                } else if (it.status == Status.ERROR) {
                    onResult.invoke(Resource.error(it.data))
                } else {
                    // Any other status becomes an exception that carries the reply's message, or
                    // "error" when the message is null.
                    onResult.invoke(Resource.exception(it.message ?: "error"))
                }
            }
        }
    }

    // Shows an alert dialog when the request does not succeed
    fun requestPrescriptionDetail(contextImp: Context, onProgress: View? = null){
        requestPrescriptionDetail { res ->
            if (res.status != Status.SUCCESS){
                // On success the progress view is left as it is. The dialog uses contextImp, not
                // the context field.
                onProgress?.visibility = View.GONE
                DialogBase(context = contextImp).DialogSimple(contextImp.getString(R.string.noti_alert), contextImp.getString(R.string.error_api152), null)
            }
        }
    }
}
