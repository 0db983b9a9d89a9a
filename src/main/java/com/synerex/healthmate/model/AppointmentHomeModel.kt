/*
 * Gson maps a response's HEAD and BODY keys here; either may be null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AppointmentHomeModel(
    @SerializedName("HEAD")
    val head: HeaderModel?=null,
    @SerializedName("BODY")
    val body: List<AppointmentBody>?=null

)
