/*
 * Payload listing online users with source, target and type; Serializable, so each OnlineUsers
 * entry must be Serializable too.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OnlineUsersVCallBody (


    @SerializedName("source")
    var source: String,
    @SerializedName("target")
    var target: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("userCount")
    var userCount: Int,
    @SerializedName("users")
    var users: ArrayList<OnlineUsers>


):Serializable
