/*
 * Wraps the JSON "list" array; it stays null if the key is absent.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class LogVoiceModel(
    @SerializedName("list")
    val list: ArrayList<LogVoiceModelList>? = null,
)
