/*
 * Holds an optional messages object that Gson parses from JSON; Parcelable so Android bundles can
 * carry it.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelMessagesGetAll(
    @SerializedName("messages")
    val messages: MessagesGetAll? = null
) : Parcelable
