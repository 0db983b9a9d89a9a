/*
 * Wraps the suggestions under the JSON key list. The list starts out empty but can still be null.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName

data class ListSuggestionsBody (
    @SerializedName("list" ) val list : ArrayList<ListSuggestions>? = arrayListOf(),
)
