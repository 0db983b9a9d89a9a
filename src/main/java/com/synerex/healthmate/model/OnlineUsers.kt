/*
 * One online user as read from JSON, and Serializable so it can be used inside
 * OnlineUsersVCallBody.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OnlineUsers(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("account_id")
    var accountId: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("status")
    var status: String? = null
) : Serializable
