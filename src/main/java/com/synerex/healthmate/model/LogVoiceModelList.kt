/*
 * Describes one entry of a LogVoiceModel list: caller and callee account and socket ids, start and
 * end times as raw strings, and a numeric call type.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an absent JSON key leaves it null.
 */
data class LogVoiceModelList (
    @SerializedName("id") val id : Int? = null,
    @SerializedName("caller_picture") val caller_picture : String? = null,
    @SerializedName("caller_account_id") val caller_account_id : Int? = null,
    @SerializedName("caller_socket_id") val caller_socket_id : String? = null,
    @SerializedName("callee_account_id") val callee_account_id : Int? = null,
    @SerializedName("callee_socket_id") val callee_socket_id : String? = null,
    @SerializedName("start_datetime") val start_datetime : String? = null,
    @SerializedName("end_datetime") val end_datetime : String? = null,
    @SerializedName("call_type") val call_type : Int? = null
)
