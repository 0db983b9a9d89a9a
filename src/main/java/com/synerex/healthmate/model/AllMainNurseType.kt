/*
 * Gson fills this serializable nurse-type record from JSON; every field defaults to null, so a
 * missing key leaves null rather than failing.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AllMainNurseType(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("type_en")
    val type_en: String? = null,
) : Serializable {
}
