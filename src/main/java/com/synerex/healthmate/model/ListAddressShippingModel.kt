/*
 * Gson fills the header and shipping address list from HEAD and BODY.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

class ListAddressShippingModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: List<BodyListAddressShipping>?
)
