/*
 * Groups chat, voice, video and real-time chat consultation settings, each left null when its JSON
 * key is absent.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class TypeConsult(
    @SerializedName("chat")val chat: ModelTypeConsult? = null,
    @SerializedName("voice")val voice: ModelTypeConsult? = null,
    @SerializedName("video")val video: ModelTypeConsult? = null,
    @SerializedName("realtimechat")val realtimechat: ModelTypeConsult? = null
)
