/*
 * Maps the JSON keys call_id, source and target onto an integer and two strings.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class EndVCall(
    @SerializedName("call_id")
    var callId: Int,
    @SerializedName("source")
    var source: String,
    @SerializedName("target")
    var target: String
)
