/*
 * Pairs a header with an optional LoginVCallBody; body defaults to null when omitted.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class LoginVCall(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: LoginVCallBody? = null
)
