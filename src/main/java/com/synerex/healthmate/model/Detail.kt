/*
 * Maps one product entry of an order from JSON via Gson, whose SerializedName keys bind the
 * snake_case fields, and is Serializable for Java object streams.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only idProduct, price and amount lack defaults; trackingNo, statusProduct and ratingScore are
 * mutable, and ratingScore defaults to -1.0 when omitted in Kotlin.
 */
data class Detail(
        @SerializedName("id_product")
        val idProduct: Long,
        val picture: String?=null,
        val price: Double,
        @SerializedName("price_company")
        val priceCompany: Double?=null,
        val amount: Int,
        @SerializedName("company_id")
        val companyId: Int?=null,
        @SerializedName("name_product")
        val nameProduct: String?=null,
        val phone: String?=null,
        @SerializedName("amount_product")
        val amountProduct: String?=null,
        @SerializedName("order_status")
        val orderStatus: Int?=null,
        @SerializedName("tracking_status")
        val trackingStatus: Int?=null,
        @SerializedName("tracking_no")
        var trackingNo : String?=null,
        @SerializedName("status_product")
        var statusProduct : Int?=null,
        @SerializedName("rating_score")
        var ratingScore: Double? = -1.0
) : Serializable
