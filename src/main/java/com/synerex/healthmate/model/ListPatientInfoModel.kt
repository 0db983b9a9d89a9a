/*
 * Holds one patient record parsed from JSON by Gson, with each property bound to its snake_case
 * key through SerializedName, so renaming a property keeps parsing working but changing a key
 * string does not. Location, sex, member type and disease each come as a numeric id plus a display
 * text, and coordinates arrive as strings.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * leaving absent keys null or, for the id fields, 0. Serializable lets the whole record go through
 * Java serialization.
 */
data class ListPatientInfoModel(
    @SerializedName("patient_id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("surename")
    var surename: String? = null,
    @SerializedName("age")
    var age: Int? = null,
    @SerializedName("weight")
    var weight: Int? = null,
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("pic_path")
    var img: String? = null,
    @SerializedName("tel")
    var tel: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("citizenID")
    var citizenID: String? = null,
    @SerializedName("village")
    var village: String? = null,
    @SerializedName("home_no")
    var homeNo: String? = null,
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("lng")
    var lng: String? = null,
    @SerializedName("province_id")
    var provinceId: Int = 0,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("district_id")
    var district_Id: Int = 0,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("city_id")
    var cityId: Int = 0,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("sex_id")
    var sex_id: Int = 0,
    @SerializedName("sex")
    var sex: String? = null,
    @SerializedName("member_type_id")
    var memberTypeId: Int = 0,
    @SerializedName("member_type")
    var memberType: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("disease")
    var disease: Int = 0,
    @SerializedName("disease_name")
    var disease_name: String? = null,
    @SerializedName("disease_name_en")
    var disease_name_en: String? = null,

    ) : Serializable
