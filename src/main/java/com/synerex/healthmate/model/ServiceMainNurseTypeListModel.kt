/*
 * Wraps a response whose HEAD and BODY keys become a header and an item list.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ServiceMainNurseTypeListModel(
    @SerializedName("HEAD")
    val head: HeaderModel? = null,
    @SerializedName("BODY")
    val body: ArrayList<ServiceMainNurseTypeItem>? = null
)
