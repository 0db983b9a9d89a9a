/*
 * Holds one district record that Gson maps from JSON; cityId, provinceId and geoId carry the
 * parent ids, so districts can be grouped under a DataCity by cityId.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DataDistrict(
    @SerializedName("district_id") var districtId: Int,
    @SerializedName("district_code") var districtCode: String,
    @SerializedName("district_name_th") var districtNameTh: String,
    @SerializedName("district_name_en") var districtNameEn: String,
    @SerializedName("city_id") var cityId: Int,
    @SerializedName("province_id") var provinceId: Int,
    @SerializedName("geo_id") var geoId: Int
)
