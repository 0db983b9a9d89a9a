/*
 * Gson response shape with a HEAD header and a BODY list of career entries, each left null if
 * absent.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AllConsultantListModel(
    @SerializedName("HEAD")
    val head: HeaderModel? = null,
    @SerializedName("BODY")
    val body: List<AllConsultantList>? = null,
)
