/*
 * Gson response wrapper pairing a HEAD header with a RequestPrescriptionRespBody under BODY,
 * either staying null when absent.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.twilio.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class RequestPrescriptionResp(

    @SerializedName("HEAD")
    val HEAD: HeaderModel? = null,

    @SerializedName("BODY")
    val BODY: RequestPrescriptionRespBody? = null,
)
