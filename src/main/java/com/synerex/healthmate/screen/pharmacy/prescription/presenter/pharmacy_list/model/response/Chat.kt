/*
 * Holds the price and state of the chat consult option, each null when absent.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response

import com.google.gson.annotations.SerializedName

data class Chat(
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("state")
    val state: Int? = null
)
