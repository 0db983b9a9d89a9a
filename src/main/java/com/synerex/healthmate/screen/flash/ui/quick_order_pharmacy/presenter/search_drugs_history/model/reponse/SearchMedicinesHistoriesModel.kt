/*
 * Holds the parsed reply for a medicine search-history request: a HEAD header and a BODY list,
 * both nullable.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class SearchMedicinesHistoriesModel(
    @SerializedName("HEAD")
    var head: HeaderModel? = null,

    @SerializedName("BODY")
    var body: ListMedicinesHistories? = null
)
