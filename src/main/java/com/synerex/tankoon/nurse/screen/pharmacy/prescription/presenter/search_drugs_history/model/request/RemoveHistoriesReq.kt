package com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.search_drugs_history.model.request

import com.google.gson.annotations.SerializedName

/**
 * The JSON body that removes medicine search histories; "true" removes them all.
 */
data class RemoveHistoriesReq(
    @SerializedName("remove_all")
    val removeAll: String? = null
)
