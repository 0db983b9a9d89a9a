/*
 * Holds one account's profile as a single flat record: personal details, hospital and province,
 * district and city location, contact, pricing and university fields. Each property is bound to a
 * snake_case JSON key through Gson's SerializedName, and the class is Serializable, so the same
 * object can be parsed from JSON and passed as a serialized Java object.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor on the JVM, and
 * Gson can use it. A key missing from the JSON therefore keeps its default: an empty string, null
 * or 0.
 */
data class AccountDetailBody(
    @SerializedName("picture_name") var pictureName: String? = "",
    @SerializedName("sex") var sex: Int = 0,
    @SerializedName("sex_name") var sexName: String? = "",
    @SerializedName("aptitude_id") var aptitudeId: Int? = null,
    @SerializedName("aptitude_name") var aptitudeName: String? = null,
    @SerializedName("nurse_id") var nurseId: Int? = null,
    @SerializedName("name") var name: String = "",
    @SerializedName("surename") var surename: String? = "",
    @SerializedName("id_card") var idCard: String? = "",
    @SerializedName("birthday") var birthday: String = "",
    @SerializedName("hospital_id") var hospitalId: String? = null,
    @SerializedName("province_hospital_id") var provinceHospitalId: String? = null,
    @SerializedName("province_hospital_name") var provinceHospitalName: String? = null,
    @SerializedName("hospital_name") var hospitalName: String? = null,
    @SerializedName("province_name_th") var provinceNameTh: String = "",
    @SerializedName("province_id") var provinceId: Int? = 0,
    @SerializedName("district") var district: Int? = 0,
    @SerializedName("district_name_th") var districtNameTh: String? = null,
    @SerializedName("city") var city: Int? = 0,
    @SerializedName("city_name_th") var cityNameTh: String? = null,
    @SerializedName("lat") var lat: String? = "",
    @SerializedName("lng") var lng: String? = "",
    @SerializedName("phone_no") var phoneNo: String? = "",
    @SerializedName("description") var description: String? = null,
    @SerializedName("price") var price: Int? = null,
    @SerializedName("unit") var unit: Int? = null,
    @SerializedName("university_id") var universityId: Int? = null,
    @SerializedName("university_name") var universityName: String? = null,
    @SerializedName("unit_name") var unitName: String? = null,
    @SerializedName("picture_cert") var pictureCert: String? = null,
) : Serializable
