/*
 * Holds the request strings the presenter reads before each call and the events it fills from
 * successful results. If a request is left null, the matching presenter call does nothing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf

import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.model.resp.CreateDocumentBody
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent
import java.io.InputStream

class PrescripPDFViewModel : AbstactViewModel() {
    var datareqExportPdfPrescription: String? = null
    var datareqCreatePrescription: String? = null
    var respExportPdfPrescription=SingleLiveEvent<InputStream?>()
    var respCreatePdfPrescription=SingleLiveEvent<CreateDocumentBody>()
}
