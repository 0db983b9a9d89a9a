/*
 * Gson response wrapper holding a HEAD header and a LogVoiceModel BODY, both nullable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ListLogVoiceModel(
        @SerializedName("HEAD") val hEAD: HeaderModel? = null,
        @SerializedName("BODY") val bODY: LogVoiceModel? = null)
