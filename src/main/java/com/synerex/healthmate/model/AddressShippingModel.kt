package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson binds HEAD to a header and BODY to a shipping-address list body, and the class can be
 * passed on through Java serialization.
 */
data class AddressShippingModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: BodyListAddressShipping
) : Serializable
