/*
 * Holds one order record parsed from JSON by Gson, where each @SerializedName names the snake_case
 * key. Unannotated price, detail and clickShowView are matched by property name. Implementing
 * Serializable lets the record and its detail list go through Java serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so absent keys stay null (clickShowView stays false). Only
 * companyId is a val, so it alone cannot be reassigned.
 */
data class AppointmentProductModel(
    @SerializedName("order_id")
    var orderID: Long? = null,

    var clickShowView: Boolean = false,

    @SerializedName("date")
    var date: String? = null,

    var price: Double? = null,

    @SerializedName("payment_status")
    var paymentStatus: String? = null,

    var detail: ArrayList<Detail>? = null,

    @SerializedName("price_delivery")
    var priceDelivery: Double? = null,

    @SerializedName("rating_score")
    var ratingScore: Double? = null,

    @SerializedName("order_status")
    var orderStatus: Int? = null,

    @SerializedName("red_dot")
    var redDot: Int? = null,

    @SerializedName("company_id")
    val companyId: Int? = null,

    @SerializedName("rating_count")
    var rating_count: Int? = null,

    @SerializedName("count_product")
    var count_product: Int? = null,

    @SerializedName("company_picture")
    var company_picture: String? = null,

    @SerializedName("name_company")
    var name_company: String? = null,

    @SerializedName("price_delivery_discount")
    var price_delivery_discount: Int? = null

    ) : Serializable
