/*
 * Wraps a list of DataDisease items under the JSON key "data" for Gson.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class BodyDisease (
    @SerializedName("data")
    var data: ArrayList<DataDisease>
)
