/*
 * Maps a list response's HEAD to HeaderModel and its BODY to PatientPaymentList.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class PatientPaymentListModel(
    @SerializedName("HEAD") var head: HeaderModel,
    @SerializedName("BODY") var body: PatientPaymentList
) {}
