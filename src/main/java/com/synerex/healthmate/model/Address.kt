/*
 * Holds one address record read by Gson. The snake_case JSON keys are renamed through
 * SerializedName, and the other properties match their JSON keys by name.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Province, district and city each come as numeric codes next to their Thai and English names, and
 * lat and lng stay strings. Only zipcode is declared nullable, with null as its default when built
 * from Kotlin code.
 */
data class Address(
    @SerializedName("address_invoice_id")
    val addressInvoiceID: Long,
    @SerializedName("account_id")
    val accountID: Long,
    val name: String,
    @SerializedName("phone_no")
    val phoneNo: String,
    @SerializedName("home_no")
    val homeNo: String,
    val province: Int,
    val district: Long,
    val city: Int,
    val lat: String,
    val lng: String,
    val village: String,
    @SerializedName("province_name_th")
    val provinceNameTh: String,
    @SerializedName("province_name_en")
    val provinceNameEn: String,
    @SerializedName("district_name_th")
    val districtNameTh: String,
    @SerializedName("district_name_en")
    val districtNameEn: String,
    @SerializedName("city_name_th")
    val cityNameTh: String,
    @SerializedName("city_name_en")
    val cityNameEn: String,
    val zipcode: Int? = null
)
