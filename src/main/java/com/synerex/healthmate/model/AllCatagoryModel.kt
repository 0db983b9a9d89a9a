/*
 * Response wrapper that pairs a HEAD header with a BODY list of categories.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AllCatagoryModel(
    @SerializedName("HEAD")
    val head: HeaderModel? = null,
    @SerializedName("BODY")
    val body: ArrayList<AllCatagoryBody>? = null
)
