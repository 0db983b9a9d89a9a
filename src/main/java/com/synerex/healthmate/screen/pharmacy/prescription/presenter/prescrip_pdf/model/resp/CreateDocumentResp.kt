/*
 * Gson response envelope that pairs a HEAD header with a BODY carrying the prescription file;
 * either part is null when missing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.model.resp

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

import java.io.Serializable

data class CreateDocumentResp(
    @SerializedName("HEAD")
    var head: HeaderModel? = null,

    @SerializedName("BODY")
    val body: CreateDocumentBody? = null,
) : Serializable
