/*
 * Holds a chat's price and state, each null when its JSON key is absent.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Chat(
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("state")
    val state: Int? = null
) : Serializable
