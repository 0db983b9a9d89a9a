/*
 * Pairs a HEAD header with a BODY list of chat log entries.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ChatLogModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: List<BodyChatLogModel>
)
