/*
 * Groups one pharmacy's consult options, one nested object per JSON key: voice, prescription,
 * chat, video and realtimechat. Any option missing from the JSON stays null.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response

import com.google.gson.annotations.SerializedName

data class TypeConsult(
    @SerializedName("voice")
    val voice: Voice? = null,
    @SerializedName("prescription")
    val prescription: Prescription? = null,
    @SerializedName("chat")
    val chat: Chat? = null,
    @SerializedName("video")
    val video: Video? = null,
    @SerializedName("realtimechat")
    val realtimechat: RealTimechat? = null
)
