/*
 * Gson model for one coin item: an Int id plus pre_price, price, discount_present and tankoon_coin
 * values.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName

/**
 * Amounts are strings, not numbers, and each field is left null when its key is absent from the
 * JSON.
 */
data class BODYItemCoin(
                            @SerializedName("pre_price")
                            val prePrice: String? = null,
                            @SerializedName("price")
                            val price: String? = null,
                            @SerializedName("discount_present")
                            val discountPresent: String? = null,
                            @SerializedName("tankoon_coin")
                            val tankoonCoin: String? = null,
                            @SerializedName("id")
                            val id: Int? = null) {
}
