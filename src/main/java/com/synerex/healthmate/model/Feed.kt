/*
 * Holds one feed entry read from the JSON keys id, title, picture, action and value; only value
 * may be null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets instances be written with Java serialization.
 */
data class Feed(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("picture")
    var picture: String,
    @SerializedName("action")
    var action: String,
    @SerializedName("value")
    var value: String? = null
):Serializable
