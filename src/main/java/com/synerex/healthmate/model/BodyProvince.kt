/*
 * Holds one province record that Gson fills from JSON, binding each snake_case key named in
 * SerializedName to a property.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and non-null, with the name kept in both Thai and English.
 */
data class BodyProvince(
        @SerializedName("province_id")
        var provinceId: Int,
        @SerializedName("province_code")
        var provinceCode: Int,
        @SerializedName("province_name_th")
        var provinceNameTh: String,
        @SerializedName("province_name_en")
        var provinceNameEn: String,
        @SerializedName("geo_id")
        var geoId: Int
)
