/*
 * Wraps a conversation response as a HEAD header and a BODY payload, matching the JSON keys HEAD
 * and BODY.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel
import java.io.Serializable

data class GetConversationModel(
    @SerializedName("HEAD")
    val HEAD: HeaderModel? = null,

    @SerializedName("BODY")
    val BODY: GetConversationBODY? = null

) : Serializable
