/*
 * Address records parsed from JSON by Gson, where each snake_case key maps onto a nullable
 * property, so an absent key leaves that property null. The three getters read the app context
 * from Contextor, ask LocaleHelper for its locale, and return either the Thai or the English name
 * for province, city or district.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

/**
 * Ids such as city, district and province are Int codes, while the lat and lng coordinates stay as
 * Strings.
 */
data class AddressUser(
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
    val addressInvoiceId: Int? = null,
    @SerializedName("district")
    val district: Int? = null,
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
) : Serializable {
    // Localized names: Thai when the app locale is "th", English otherwise
    fun getProvince_2(): String {
        // If contextApp is null, let yields null and the !! throws a NullPointerException. A
        // missing name in the chosen language gives "" rather than the other language's name.
        return if (Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language == "th" }!!) provinceNameTh ?: "" else provinceNameEn ?:""
    }

    fun getCity_2(): String {
        // For example, with locale "th" and cityNameTh null, this returns "" even when cityNameEn
        // is set.
        return if (Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language == "th" }!!) cityNameTh ?: "" else cityNameEn ?: ""
    }

    fun getDistrict_2(): String {
        // Same locale test as the other two getters, repeated on every call.
        return if (Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language == "th" }!!) districtNameTh ?: "" else districtNameEn ?: ""
    }
}
