/*
 * Gson-mapped response holding a HEAD header and a BODY list of provinces.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ProvinceModel (
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: ArrayList<BodyProvince>
    )
