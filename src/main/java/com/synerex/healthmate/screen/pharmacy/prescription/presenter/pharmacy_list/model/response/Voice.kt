/*
 * Holds an optional price and state, mapped by Gson from the JSON keys "price" and "state", and
 * Java-serializable.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Voice(
    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("state")
    val state: Int? = null
) : Serializable
