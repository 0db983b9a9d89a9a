/*
 * Carries five values, including an account id, as one Serializable body object.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "account_id" key maps to accountId; no property has a default.
 */
data class LoginVCallBody(
    @SerializedName("source")
    var source: String,
    @SerializedName("target")
    var target: String,
    @SerializedName("account_id")
    var accountId: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("value")
    var value: String,
) : Serializable
