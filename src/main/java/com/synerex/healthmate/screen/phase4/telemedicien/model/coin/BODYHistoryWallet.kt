/*
 * Gson model for one wallet history entry. It maps snake_case JSON keys such as payment_type and
 * tankoon_coin onto camelCase properties.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a record that lacks a key still parses.
 * Price, coin amount, dates and times stay strings and must be parsed before any arithmetic or
 * ordering, while status and function codes are Int.
 */
data class BODYHistoryWallet(@SerializedName("status_payment")
                val statusPayment: Int? = null,
                @SerializedName("payment_type")
                val paymentType: String? = null,
                @SerializedName("account_id")
                val accountId: Int? = null,
                @SerializedName("price")
                val price: String? = null,
                @SerializedName("payment_time")
                val paymentTime: String? = null,
                @SerializedName("tankoon_coin")
                val tankoonCoin: String? = null,
                @SerializedName("function_payment")
                val functionPayment: Int? = null,
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("payment_date")
                val paymentDate: String? = null,
                @SerializedName("create_date")
                val createDate: String? = null,
                @SerializedName("create_time")
                val createTime: String? = null) {
}
