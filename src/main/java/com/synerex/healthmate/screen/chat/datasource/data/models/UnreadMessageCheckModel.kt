/*
 * The unread-message check answer: a HEAD, and a BODY flagging unread messages; each stays null
 * when its key is absent.
 */
package com.synerex.healthmate.screen.chat.datasource.data.models

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class UnreadMessageCheckModel(
    @SerializedName("HEAD")
    val head: HeaderModel? = null,
    @SerializedName("BODY")
    val body: BODYUnreadMessageCheck? = null
)
