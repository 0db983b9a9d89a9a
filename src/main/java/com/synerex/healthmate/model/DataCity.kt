/*
 * Holds one city record that Gson fills from JSON, matching each key named in SerializedName to
 * its property.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DataCity(
    @SerializedName("city_id") var cityId: Int,
    @SerializedName("city_code") var cityCode: String,
    @SerializedName("city_name_th") var cityNameTh: String,
    @SerializedName("city_name_en") var cityNameEn: String,
    @SerializedName("geo_id") var geoId: Int,
    @SerializedName("province_id") var provinceId: Int
)
