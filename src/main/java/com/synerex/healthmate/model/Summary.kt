/*
 * Nullable Long price totals; price lacks SerializedName, so Gson reads the key "price" by
 * property name, and absent keys leave null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class Summary(

    val price: Long? = null,
    @SerializedName("price_delivery") val priceDelivery: Long? = null,
    @SerializedName("price_delivery_discount") val priceDeliveryDiscount: Long? = null,
    @SerializedName("price_not_delivery_discount") val priceNotDeliveryDiscount: Long? = null,
    @SerializedName("price_finished") val priceFinished: Long? = null

)
