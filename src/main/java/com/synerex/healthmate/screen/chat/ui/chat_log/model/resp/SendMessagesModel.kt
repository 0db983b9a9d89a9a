/*
 * Wraps a HEAD header and a BODY message record, the two top-level JSON keys Gson maps here.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel
import kotlinx.parcelize.Parcelize

/**
 * Either part may be absent, leaving it null.
 */
@Parcelize
data class SendMessagesModel(
    @SerializedName("HEAD")
    val head: HeaderModel? = null,
    @SerializedName("BODY")
    val body: SendMessagesBODY? = null
) : Parcelable
