/*
 * Maps a response's HEAD object to HeaderModel and its BODY to PatientPaymentData.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class PatientPaymentDetailModel(
    @SerializedName("HEAD") var head: HeaderModel,
    @SerializedName("BODY") var body: PatientPaymentData
) {}
