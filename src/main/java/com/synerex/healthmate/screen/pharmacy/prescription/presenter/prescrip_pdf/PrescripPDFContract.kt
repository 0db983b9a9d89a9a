/*
 * Declares the prescription PDF presenter: two calls, one to create the document and one to export
 * its bytes, each reporting a Resource through a callback; View adds no members.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.model.resp.CreateDocumentBody
import com.synerex.healthmate.screen.search.model.Resource
import okhttp3.ResponseBody

interface PrescripPDFContract {
    interface View : PrescripPDFContract

    interface Presenter : LifecycleObserver {
        fun createPdfPrescription(onResult: (r: Resource<CreateDocumentBody>) -> Unit)
        fun exportPdfPrescription(onResult: (r: Resource<ResponseBody>) -> Unit)
    }
}
