/*
 * Holds a title, picture and badge count read from JSON, and is Serializable so it can be passed
 * whole.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DataHowTo(
        @SerializedName("title") var title: String? = null,
        @SerializedName("picture") var picture: String? = null,
        @SerializedName("badge_count") var badge_count: Int = -1
) : Serializable
