/*
 * Wraps the whole response: HEAD decodes into HeaderModel and BODY into PrescriptionItem, which
 * holds the prescription itself.
 */
package com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

import java.io.Serializable

data class PrescriptionDetailResp(

    @SerializedName("HEAD")
    var head: HeaderModel? = null,

    @field:SerializedName("BODY")
    val body: PrescriptionItem? = null
) : Serializable
