package com.synerex.healthmate.screen.chat.datasource.data.models

import com.google.gson.annotations.SerializedName

/**
 * unreadMessages is true when a conversation of the user has a message not yet read.
 */
data class BODYUnreadMessageCheck(
    @SerializedName("unread_messages")
    val unreadMessages: Boolean? = null
)
