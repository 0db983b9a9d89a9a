/*
 * Describes which consultation types apply, as Gson maps them, with voice and video taken from the
 * pharmacy list response types.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.Video
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.Voice
import java.io.Serializable

/**
 * Every field defaults to null, so a caller must check each channel and the prescription detail
 * before reading it.
 */
data class TypeConsultant(
    @SerializedName("voice") val voice: Voice? = null,
    @SerializedName("chat") val chat: Chat? = null,
    @SerializedName("video") val video: Video? = null,
    @SerializedName("prescription") val prescription: PrescriptionDetail? = null,
    @SerializedName("realtimechat") val realtimechat: RealtimeChat? = null
): Serializable
