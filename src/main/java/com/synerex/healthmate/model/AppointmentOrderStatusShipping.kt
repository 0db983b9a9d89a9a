/*
 * Holds an order's order, payment and delivery dates, its payment type and its delivery address.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, and addressDelivery expects a numeric JSON value.
 */
data class AppointmentOrderStatusShipping(
    @SerializedName("order_date") var orderDate: String? = null,
    @SerializedName("payment_date") var paymentDate: String? = null,
    @SerializedName("payment_type") var paymentType: String? = null,
    @SerializedName("address_delivery") var addressDelivery: Int? = null,
    @SerializedName("delivered_date") var deliveredDate: String? = null
) : Serializable
