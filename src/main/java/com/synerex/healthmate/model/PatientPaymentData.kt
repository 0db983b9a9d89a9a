/*
 * Wraps the patient payment detail found under the JSON key "data".
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class PatientPaymentData(
    @SerializedName("data")
    var data : PatientPaymentDetail
)
