/*
 * Request body for Gson carrying one tele_log_id string, null by default.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.twilio.model

import com.google.gson.annotations.SerializedName

data class RequestPrescriptionReq(

    @SerializedName("tele_log_id")
    val tele_log_id:String? = null
)
