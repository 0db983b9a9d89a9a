/*
 * Pairs a HEAD header with a BODY patient list for Gson.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ListPatientModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: ListPatient
)
