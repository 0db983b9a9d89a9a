/*
 * Gson fills this serializable appointment option from JSON.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fields name, id, desc and image default to null, while available_flag and available default
 * to 0 and an empty string, so those two need no null check.
 */
data class AppointmentBody(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("available_flag")
    val available_flag: Int = 0,
    @SerializedName("available")
    val available: String = "",
) : Serializable
