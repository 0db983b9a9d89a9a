/*
 * Holds one partner company's details as parsed from JSON by Gson, with each property bound to a
 * JSON key through @SerializedName.
 */
package com.synerex.healthmate.screen.search.store

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves it null.
 * detailCompany is typed Any?, so its runtime type follows the JSON value. avgProduct is an Int,
 * while avg and avgService are Doubles.
 */
data class PartnerDetail(

    @SerializedName("name_company")
    val nameCompany: String? = null,

    @SerializedName("avg")
    val avg: Double? = null,

    @SerializedName("avg_service")
    val avgService: Double? = null,

    @SerializedName("avg_product")
    val avgProduct: Int? = null,

    @SerializedName("amountSAndP")
    val amountSAndP: Int? = null,

    @SerializedName("company_picture")
    val companyPicture: String? = null,

    @SerializedName("province_name_th")
    val provinceNameTh: String? = null,

    @SerializedName("amount_all")
    val amountAll: Int? = null,

    @SerializedName("province_name_en")
    val provinceNameEn: String? = null,

    @SerializedName("detail_company")
    val detailCompany: Any? = null,

    @SerializedName("customer")
    val customer: Int? = null
)
