/*
 * Holds one price entry that Gson reads from JSON. @SerializedName maps each snake_case key onto a
 * camelCase property, so each annotated key must match the payload exactly.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Each Price nests its own Product list and gives its due window twice, once as Long values and
 * once as strings.
 */
data class Price (
    val id: Long,
    @SerializedName("name_company") val nameCompany: String,
    val price: Long,
    @SerializedName("cost_delivery") val costDelivery: Long,
    @SerializedName("cost_condtions_delivery") val costCondtionsDelivery: Long,
    @SerializedName("cost_delivery_type") val costDeliveryType: Long,
    @SerializedName("cost_discount") val costDiscount: Long,
    @SerializedName("cost_delivery_free") val costDeliveryFree: Long,
    val product: ArrayList<Product> = ArrayList(),
    @SerializedName("due_day_start") val dueDayStart: Long,
    @SerializedName("due_day_end") val dueDayEnd: Long,
    @SerializedName("date_due_start") val dateDueStart: String,
    @SerializedName("date_due_end") val dateDueEnd: String
)
