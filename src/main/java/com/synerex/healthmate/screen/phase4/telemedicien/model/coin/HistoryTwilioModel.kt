/*
 * Wraps a response whose HEAD header and BODY list of history entries are both nullable.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

import java.util.ArrayList

data class HistoryTwilioModel(
    @SerializedName("HEAD") 	val HEAD: HeaderModel? = null,
    @SerializedName("BODY")	val BODY: ArrayList<BODYHistoryTwilioModel>? = null
)
