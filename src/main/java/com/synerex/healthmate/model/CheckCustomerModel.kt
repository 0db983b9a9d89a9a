/*
 * Gson maps a response's "HEAD" JSON object into a HeaderModel and its "BODY" object into a
 * BodyCheckCustomer.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class CheckCustomerModel(
        @SerializedName("HEAD") var head : HeaderModel,
        @SerializedName("BODY") var body : BodyCheckCustomer
)
