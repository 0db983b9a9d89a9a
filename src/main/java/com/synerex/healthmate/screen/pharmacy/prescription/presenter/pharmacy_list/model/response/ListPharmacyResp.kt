/*
 * Holds the whole list response: Gson fills head from HEAD and body from the BODY array, leaving
 * either null when missing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class ListPharmacyResp(
    @SerializedName("HEAD")
    var head: HeaderModel? = null,
    @SerializedName("BODY")
    val body: ArrayList<BodyListPharmacyResp>? = null
)
