/*
 * Gson maps one pharmacy entry of the list response onto this class, binding each property to its
 * snake_case JSON key through SerializedName. Every property is nullable and defaults to null, so
 * any key missing from the JSON leaves null and callers must check before use.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response

import com.google.gson.annotations.SerializedName

/**
 * The coordinates lat and lng arrive as strings and must be parsed before any numeric use.
 */
data class BodyListPharmacyResp(
    @SerializedName("name_company")
    val nameCompany: String? = null,
    @SerializedName("status_online")
    val statusOnline: Int? = null,
    @SerializedName("account_id")
    val accountId: Int? = null,
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("type_consult")
    val typeConsult: TypeConsult? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("picture")
    val picture: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("detail_company")
    val detailCompany: String? = null,
    @SerializedName("support_fast_delivery")
    val supportFastDelivery: Int? = null,
    @SerializedName("fast_delivery_distance")
    val fastDeliveryDistance: Int? = null
)
