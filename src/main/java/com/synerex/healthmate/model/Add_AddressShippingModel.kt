/*
 * Gson binds HEAD to a header and BODY to an invoice-id body, and Java serialization of an
 * instance needs both nested types to be serializable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Add_AddressShippingModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: InvoiceId
) : Serializable
