/*
 * Keeps the "lat", "long" and "lacation" values as strings, so numeric coordinates need parsing
 * before use.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class LongLatModel (
    @SerializedName("lat")
    var lat : String,
    @SerializedName("long")
    var long : String,
    @SerializedName("lacation")
    var lacation : String
    )
