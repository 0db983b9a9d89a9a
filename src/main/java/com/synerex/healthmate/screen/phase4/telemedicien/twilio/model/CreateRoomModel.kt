/*
 * Top-level create-room response for Gson: a HEAD header and a BODYCreateRoom body, both null if
 * missing.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.twilio.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class CreateRoomModel(

    @SerializedName("HEAD")
    val HEAD: HeaderModel ?= null,

    @SerializedName("BODY")
    val BODY: BODYCreateRoom? = null

)
