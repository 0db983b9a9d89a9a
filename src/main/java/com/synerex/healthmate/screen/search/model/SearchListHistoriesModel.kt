/*
 * Gson envelope for a search-history response, holding a HEAD header and a BODY parsed as
 * ListHistoriesBody. Both parts may be null.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class SearchListHistoriesModel(
    @SerializedName("HEAD"          ) var head   : HeaderModel?          = null,
    @SerializedName("BODY"          ) var body   : ListHistoriesBody?       = null,
)
