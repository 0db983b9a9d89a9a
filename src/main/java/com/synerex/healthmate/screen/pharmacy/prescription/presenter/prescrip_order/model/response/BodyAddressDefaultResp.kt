/*
 * Holds a default delivery address decoded from a JSON response with Gson, each property bound to
 * its snake_case key by SerializedName. Since every constructor parameter defaults to null, Kotlin
 * also emits a no-argument constructor, so a key absent from the JSON leaves its property null.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response

import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive as strings while codes and ids are numeric, with district and
 * addressInvoiceId as Long, so callers must parse lat and lng before using them as numbers.
 */
data class BodyAddressDefaultResp(
    @SerializedName("home_no")
    val homeNo: String? = null,
    @SerializedName("phone_no")
    val phoneNo: String? = null,
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("city")
    val city: Int? = null,
    @SerializedName("city_name_th")
    val cityNameTh: String? = null,
    @SerializedName("address_id")
    val addressId: Int? = null,
    @SerializedName("province_name_th")
    val provinceNameTh: String? = null,
    @SerializedName("district_name_th")
    val districtNameTh: String? = null,
    @SerializedName("zipcode")
    val zipcode: Int? = null,
    @SerializedName("district_name_en")
    val districtNameEn: String? = null,
    @SerializedName("account_id")
    val accountId: Int? = null,
    @SerializedName("province")
    val province: Int? = null,
    @SerializedName("address_invoice_id")
    val addressInvoiceId: Long? = null,
    @SerializedName("district")
    val district: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("city_name_en")
    val cityNameEn: String? = null,
    @SerializedName("village")
    val village: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("province_name_en")
    val provinceNameEn: String? = null
)
