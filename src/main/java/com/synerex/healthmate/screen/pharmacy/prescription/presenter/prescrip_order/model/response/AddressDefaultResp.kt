/*
 * Wraps a response split into a "HEAD" HeaderModel and a "BODY" BodyAddressDefaultResp; either is
 * null when its key is missing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class AddressDefaultResp(
    @SerializedName("HEAD")
    val head: HeaderModel ?=null,
    @SerializedName("BODY")
    val body: BodyAddressDefaultResp ?=null
)
