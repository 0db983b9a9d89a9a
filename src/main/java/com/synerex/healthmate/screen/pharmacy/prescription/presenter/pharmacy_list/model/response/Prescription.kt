/*
 * Holds the price and state of the prescription consult option, each null when omitted.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response

import com.google.gson.annotations.SerializedName

data class Prescription(
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("state")
    val state: Int? = null
)
