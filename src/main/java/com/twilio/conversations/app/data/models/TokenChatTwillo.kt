/*
 * Gson maps the JSON keys HEAD and BODY onto this Parcelable response wrapper.
 */
package com.twilio.conversations.app.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel
import kotlinx.parcelize.Parcelize

/**
 * Either part stays null when its key is absent from the parsed JSON.
 */
@Parcelize
data class TokenChatTwillo(
    @SerializedName("HEAD")
    val hEAD: HeaderModel? = null,
    @SerializedName("BODY")
    val bODY: TokenChatTwilloBODY? = null
) : Parcelable
