/*
 * Order payment record mapped from JSON by Gson.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * price defaults to 0.0, while orderId and paymentStatus default to null.
 */
data class PatientPaymentProduct(
    @SerializedName("order_id") var orderId: Int? = null,
    @SerializedName("payment_status") var paymentStatus: String? = null,
    @SerializedName("price") var price: Double? = 0.0
) : Serializable
