/*
 * Serializable order payload where every field is nullable and defaults to null, so an empty
 * ProductBody() is valid.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * arrProductId is written under the JSON key product and holds Int ids.
 */
data class ProductBody (
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("tax_id")
    var taxID: String? = null,
    @SerializedName("suffix")
    var suffix: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("product")
    val arrProductId : ArrayList<Int> = ArrayList()
): Serializable
