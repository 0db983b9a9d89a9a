/*
 * Holds conversation room details returned by the server, mapped from JSON by Gson: its unique
 * name, conversation, current case, and integer status and coin values. Keys absent from the
 * response stay null.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetConversationBODY(
    @SerializedName("unique_name")
    val uniqueName: String? = null,

    @SerializedName("conversation")
    val conversation: String? = null,

    @SerializedName("current_case")
    val currentCase: Int? = null,

    @SerializedName("status_check")
    val statusCheck: Int? = null,

    @SerializedName("coin_chat")
    val coinChat: Int? = null,

    @SerializedName("status_room")
    val statusRoom: Int? = null

) : Serializable
