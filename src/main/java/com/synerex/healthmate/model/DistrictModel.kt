/*
 * Binds the JSON keys HEAD and BODY to head and body.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DistrictModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body:BodyDistrict
)
