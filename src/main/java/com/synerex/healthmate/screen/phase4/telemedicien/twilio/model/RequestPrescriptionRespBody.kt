/*
 * Gson body holding a numeric status_id and its status_des text, both null when the JSON omits
 * them.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.twilio.model

import com.google.gson.annotations.SerializedName

data class RequestPrescriptionRespBody(

    @SerializedName("status_id" )
    val statusId: Int?= null,
    @SerializedName("status_des")
    val statusDes:String? = null


)
