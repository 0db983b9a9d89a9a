/*
 * Holds identity, name and token strings parsed by Gson, made Parcelable for Android bundles.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each property stays null when its key is missing.
 */
@Parcelize
data class getTokenBody(
    @SerializedName("identity")
    val identity: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("token")
    val token: String? = null
) : Parcelable
