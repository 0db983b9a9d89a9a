/*
 * Gson fills data from the answer's "data" key, a DataCity list.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class BodyCity(
    @SerializedName("data")
    var data: ArrayList<DataCity>
)
