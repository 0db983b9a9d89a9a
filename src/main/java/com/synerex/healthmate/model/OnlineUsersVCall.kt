/*
 * JSON envelope pairing a HEAD header with a BODY that carries a user list.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class OnlineUsersVCall (
    @SerializedName("HEAD")
    var head: HeaderModel,

    @SerializedName("BODY")
    var body: OnlineUsersVCallBody
)
