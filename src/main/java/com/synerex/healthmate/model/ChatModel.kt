/*
 * Pairs a HEAD header with a mutable ArrayList BODY of chat entries.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ChatModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: ArrayList<BodyChatModel>
)
