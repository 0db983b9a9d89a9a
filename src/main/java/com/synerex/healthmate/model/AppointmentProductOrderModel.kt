/*
 * Carries one product line of an appointment order between JSON and Kotlin: Gson binds each
 * property to its snake_case key through a field annotation, and Serializable allows Java
 * serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some names differ from their keys, as tracking reads tracking_no and scaleType reads
 * medicine_scale_type; ratingScore defaults to -1.0 when built in code.
 */
data class AppointmentProductOrderModel(
        @field:SerializedName("id_product")
        var idProduct: String,
        @field:SerializedName("picture")
        var picture: String? = null,
        @field:SerializedName("price")
        var price: Double,
        @field:SerializedName("price_company")
        var priceCompany: Double,
        @field:SerializedName("amount")
        var amount: Int,
        @field:SerializedName("name_product")
        var nameProduct: String,
        @field:SerializedName("phone")
        var phone: String,
        @field:SerializedName("amount_product")
        var amountProduct: Double,
        @field:SerializedName("tracking_status")
        var trackingStatus: Int? = null,
        @field:SerializedName("tracking_no")
        var tracking: String? = null,
        @field:SerializedName("status_product")
        var statusProduct: Int,
        @field:SerializedName("order_status")
        var orderStatus: Int,
        @field:SerializedName("rating_score")
        var ratingScore: Double? = -1.0,
        @field:SerializedName("medicine_scale_type")
        var scaleType: String? = null) : Serializable
