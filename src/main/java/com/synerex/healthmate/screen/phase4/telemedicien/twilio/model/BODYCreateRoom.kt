/*
 * Gson body of a create-room response holding an access token, room id, status code and text, and
 * call time, each null when its key is absent.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.twilio.model

import com.google.gson.annotations.SerializedName

data class BODYCreateRoom(
    @SerializedName("Access_token")
    val accessToken: String? = null,
    @SerializedName("room_id")
    val roomsId: String ?= null,
    @SerializedName("status_id")
    val statusID: Int? = null,
    @SerializedName("status_des")
    val statusDes: String ?= null,
    @SerializedName("time_call")
    val timeCall: Int ?= null

    )
