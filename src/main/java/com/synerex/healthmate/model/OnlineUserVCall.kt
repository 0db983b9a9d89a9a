/*
 * JSON envelope pairing a HEAD header with a BODY holding one OnlineUsers entry.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class OnlineUserVCall (
    @SerializedName("HEAD")
    var head: HeaderModel,

    @SerializedName("BODY")
    var body: OnlineUsers


        )
