/*
 * Holds one shipping address record decoded by Gson, each property bound to the snake_case JSON
 * key in its annotation, with numeric province, district and city codes beside their Thai and
 * English names.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; missing JSON keys
 * leave ids at 0 and strings null, while zipcode and default_val stay null rather than 0.
 * Serializable allows Java serialization of the object.
 */
data class BodyListAddressShipping(
    @SerializedName("address_invoice_id")
    var accountInvoiceID: Long = 0,
    @SerializedName("account_id")
    var accountID: Long = 0,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("address_id")
    var addressID: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone_no")
    var phoneNo: String? = null,
    @SerializedName("home_no")
    var homeNo: String? = null,
    @SerializedName("province")
    var province: Int = 0,
    @SerializedName("district")
    var district: Long = 0,
    @SerializedName("city")
    var city: Int = 0,
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("lng")
    var lng: String? = null,
    @SerializedName("village")
    var village: String? = null,
    @SerializedName("province_name_th")
    var provinceNameTh: String? = null,
    @SerializedName("province_name_en")
    var provinceNameEn: String? = null,
    @SerializedName("district_name_th")
    var districtNameTh: String? = null,
    @SerializedName("district_name_en")
    var districtNameEn: String? = null,
    @SerializedName("city_name_th")
    var cityNameTh: String? = null,
    @SerializedName("city_name_en")
    var cityNameEn: String? = null,
    @SerializedName("zipcode")
    var zipcode: Int? = null,
    @SerializedName("default_val")
    var defaultVal: Int? = null
) : Serializable
