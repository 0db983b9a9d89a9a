/*
 * Carries a promotion's price, discount, message, tax ID and suffix as Gson parses them; the JSON
 * key tax_id fills taxId.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class BodyPromotion(
    @SerializedName("price")
    var price: Double,
    @SerializedName("discount")
    var discount: Double,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("tax_id")
    var taxId: String,
    @SerializedName("suffix")
    var suffix: String
)
