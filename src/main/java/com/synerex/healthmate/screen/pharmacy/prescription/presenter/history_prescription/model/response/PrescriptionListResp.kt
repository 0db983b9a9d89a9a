/*
 * Gson envelope for the history list: HEAD header data and BODY records, each null when its key is
 * absent.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class PrescriptionListResp(
        @SerializedName("HEAD")
        val head: HeaderModel? = null,
        @SerializedName("BODY")
        val body: ArrayList<BODYPrescriptionListResp>? = null
)
