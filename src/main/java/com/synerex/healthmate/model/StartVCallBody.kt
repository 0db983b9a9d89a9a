/*
 * Holds call_id, source, target and call_type read from JSON by their snake_case keys;
 * implementing Serializable lets an instance pass through Java serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StartVCallBody (

    @SerializedName("call_id"          ) var callId         : Int,
    @SerializedName("source"           ) var source         : String,
    @SerializedName("target"           ) var target         : String,
    @SerializedName("call_type"       ) var callType       : Int

) : Serializable
