/*
 * Holds one search history entry parsed by Gson; each property maps a snake_case JSON key and is
 * nullable with a null default.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName

data class ListHistories(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("keyword")
    val keyword: String?= null,
    @SerializedName("created_datetime")
    val created_datetime: String? = null,
    @SerializedName("search_frequency")
    val search_frequency: Int?= null,
)
