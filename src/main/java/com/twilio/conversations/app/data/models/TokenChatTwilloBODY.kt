/*
 * Holds the identity, name and token strings parsed from a BODY JSON object.
 */
package com.twilio.conversations.app.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so callers must handle a missing token.
 */
@Parcelize
data class TokenChatTwilloBODY(
    @SerializedName("identity")
    val identity: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("token")
    val token: String? = null
) : Parcelable
