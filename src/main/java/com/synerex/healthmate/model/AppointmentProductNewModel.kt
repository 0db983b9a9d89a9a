/*
 * Holds one order line for a single product, read from JSON by Gson and Serializable like the
 * model above.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * orderID, idProduct, price and amount have no defaults, so every call site must pass them.
 */
data class AppointmentProductNewModel(
    @SerializedName("order_id")
    val orderID: Long,

    val date: String? = null,

    @SerializedName("payment_status")
    val paymentStatus: String? = null,

    @SerializedName("id_product")
    val idProduct: Long,

    val picture: String? = null,

    val price: Long,

    val amount: Long,

    @SerializedName("name_product")
    val nameProduct: String? = null,

    val phone: String? = null,

) : Serializable
