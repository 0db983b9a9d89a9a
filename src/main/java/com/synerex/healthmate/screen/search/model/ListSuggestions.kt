/*
 * Gson maps the JSON keys id, keyword and search_frequency onto one suggestion row, and any key
 * that is missing leaves its field null.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName

data class ListSuggestions(
    @SerializedName("id"              ) val id              : String? = null,
    @SerializedName("keyword"         ) val keyword         : String? = null,
    @SerializedName("search_frequency") val searchFrequency : Int?    = null
)
