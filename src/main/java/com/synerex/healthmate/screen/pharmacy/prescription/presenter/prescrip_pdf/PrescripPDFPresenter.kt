/*
 * Drives creating and exporting a prescription PDF. Each call reads its request string from the
 * shared view model and passes it to the use case. A successful result is copied into the view
 * model's event, and a Resource goes back to the caller. The overloads that take views hide the
 * progress view once a result arrives. A failed export falls back to creating the document, and a
 * failed creation shows an alert dialog.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf

import android.content.Context
import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.model.resp.CreateDocumentBody
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.Logging
import okhttp3.ResponseBody

class PrescripPDFPresenter(
    var useCase: PrescripUsecase,
    var viewModel: PrescripPDFViewModel,
    var context: Context? = Contextor.getInstance().contextApp
) : PrescripPDFContract.Presenter {
    override fun exportPdfPrescription(onResult: (r: Resource<ResponseBody>) -> Unit) {
        val data = viewModel.datareqExportPdfPrescription
        // A null request ends the call without invoking onResult, so any progress view shown by
        // the overloads below stays as it is.
        data ?: return
        useCase.exportPdfPrescription(data) {
            if (it.status == Status.SUCCESS) {
                // Observers of the view model get the body's stream, while the caller gets the
                // ResponseBody itself.
                viewModel.respExportPdfPrescription.value = it.data?.byteStream()
                onResult(Resource.success(it.data))
            } else if (it.status == Status.ERROR) {
                onResult(Resource.error(it.data))
                Logging.e("exportPdfPrescription", data.toString())
            } else {
                // Any status other than SUCCESS or ERROR lands here, and a null message becomes
                // the text "error".
                onResult(Resource.exception(it.message ?: "error"))
            }


        }
    }

    override fun createPdfPrescription(onResult: (r: Resource<CreateDocumentBody>) -> Unit) {
        val data = viewModel.datareqCreatePrescription
        data ?: return
        run {
            useCase.createPrescription(data) {
                if (it.status == Status.SUCCESS) {
                    onResult(Resource.success(it.data))
                    // Unlike the export path, the caller is told before the view model's event is
                    // set.
                    viewModel.respCreatePdfPrescription.value = it.data
                } else if (it.status == Status.ERROR) {
                    onResult(Resource.error(it.data))
                } else {
                    onResult(Resource.exception(it.message ?: "error"))
                }
            }
        }
    }

    fun createPdfPrescription(
        pg: View,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple
    ) {
        createPdfPrescription {
            // Error and exception results are treated alike: the progress view is hidden and an
            // alert with the noti_alert title and error_api153 text is shown, with clicks going to
            // listenner.
            if (it.status != Status.SUCCESS) {
                pg.visibility = View.GONE
                DialogBase(context).DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api153),
                    listenner
                )
                return@createPdfPrescription
            } else pg.visibility = View.GONE
        }
    }

    fun exportPdfPrescription(
        viewEmpty: View,
        pg: View,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple
    ) {
        exportPdfPrescription {
            // A failed export shows the empty view and then tries creating the document with the
            // same progress view and listener. Success hides both views.
            if (it.status != Status.SUCCESS) {
                pg.visibility = View.GONE
                viewEmpty.visibility = View.VISIBLE
                createPdfPrescription(pg,context,listenner)
                return@exportPdfPrescription
            } else {
                pg.visibility = View.GONE
                viewEmpty.visibility = View.GONE
            }
        }
    }
}
