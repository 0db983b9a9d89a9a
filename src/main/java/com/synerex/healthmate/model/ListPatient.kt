/*
 * Gson model that maps the JSON key "data" to a mutable list of ListPatientInfoModel.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ListPatient(
        @SerializedName("data")
                var listPatient: ArrayList<ListPatientInfoModel>
)
