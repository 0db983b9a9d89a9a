/*
 * Maps a JSON response with a "HEAD" header and a "BODY" list of CategoryMoreListModel entries;
 * both may be null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ServiceMainCategoryMoreListModel(
    @SerializedName("HEAD") val head: HeaderModel? = null,
    @SerializedName("BODY") val body: ArrayList<CategoryMoreListModel>? = null
)
