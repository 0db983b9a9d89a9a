/*
 * Gson maps the customer_id key here; it stays null when absent.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class BodyCheckCustomer(
    @SerializedName("customer_id")
    var customerId: String? = null
)
