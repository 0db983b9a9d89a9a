/*
 * Carries one message record as Gson maps it from JSON, each property bound to the key in its
 * SerializedName, while Parcelize lets the record pass through Android bundles.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves that
 * property null; body is a structured BodyMessage rather than a string, and the current_case key
 * fills currentCaseID.
 */
@Parcelize
data class SendMessagesBODY(
    @SerializedName("delivery")
    val delivery: String? = null,
    @SerializedName("chatServiceSid")
    val chatServiceSid: String? = null,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("conversationSid")
    val conversationSid: String? = null,
    @SerializedName("media")
    val media: String? = null,
    @SerializedName("body")
    val body: BodyMessage? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("dateUpdated")
    val dateUpdated: String? = null,
    @SerializedName("dateCreated")
    val dateCreated: String? = null,
    @SerializedName("attributes")
    val attributes: String? = null,
    @SerializedName("links")
    val links: Links? = null,
    @SerializedName("participantSid")
    val participantSid: String? = null,
    @SerializedName("accountSid")
    val accountSid: String? = null,
    @SerializedName("current_case")
    val currentCaseID: Int? = null
) : Parcelable
