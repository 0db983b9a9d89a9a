package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel
import java.io.Serializable

/**
 * The response wraps its header and body under the uppercase keys HEAD and BODY.
 */
data class GetConversationModel(
    @SerializedName("HEAD")
    val hEAD: HeaderModel? = null,

    @SerializedName("BODY")
    val bODY: GetConversationBODY? = null

) : Serializable
