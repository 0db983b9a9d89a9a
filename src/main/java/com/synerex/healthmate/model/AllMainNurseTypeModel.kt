/*
 * Gson response shape with a HEAD header and a BODY held as a mutable ArrayList of nurse types,
 * null if absent.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AllMainNurseTypeModel(
    @SerializedName("HEAD")
    val head: HeaderModel? = null,
    @SerializedName("BODY")
    val body: ArrayList<AllMainNurseType>? = null,
) {
}
