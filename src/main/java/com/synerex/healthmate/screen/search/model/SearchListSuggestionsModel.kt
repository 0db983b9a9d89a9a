/*
 * Gson envelope for the suggestion response, with BODY holding ListSuggestionsBody. Either part
 * stays null when it is absent.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class SearchListSuggestionsModel(
    @SerializedName("HEAD"          ) var head   : HeaderModel?          = null,
    @SerializedName("BODY"          ) var body   : ListSuggestionsBody?       = null,
)
