/*
 * Wraps the JSON list array of TimeStampServiceModel entries for parsing.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ListProcessingModel(
    @SerializedName("list")
    var list: ArrayList<TimeStampServiceModel>
)
