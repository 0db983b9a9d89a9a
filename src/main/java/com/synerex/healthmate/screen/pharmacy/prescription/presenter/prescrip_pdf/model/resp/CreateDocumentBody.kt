/*
 * Holds the body of a document creation response: one file_prescription string, null when absent.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.model.resp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreateDocumentBody(
    @SerializedName("file_prescription")
    val filePrescription: String? = null,
) : Serializable
