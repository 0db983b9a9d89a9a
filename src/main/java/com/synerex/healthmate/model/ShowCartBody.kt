/*
 * Cart body for Gson: every parameter has a default, so when a key is absent, prices stays an
 * empty list and the others stay null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ShowCartBody(

    @SerializedName("order_id") val orderID: Long? = null,
    @SerializedName("prices") val prices: ArrayList<Price> = arrayListOf(),
    @SerializedName("summary") val summary: Summary? = null,
    @SerializedName("address") val address: Address? = null

)
