/*
 * Wraps an order-detail response: Gson fills the HEAD header and the BODY order data.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class OrderDetailModel(
    @SerializedName("HEAD")
    var head : HeaderModel,
    @SerializedName("BODY")
    var body : DataOrderDetail
)
