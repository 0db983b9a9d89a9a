/*
 * Pairs the data key's PatientPaymentDataService with non-null tax_id and suffix strings, as a
 * Serializable value.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientPaymentList(
    @SerializedName("data") var data: PatientPaymentDataService,
    @SerializedName("tax_id") var taxId :String,
    @SerializedName("suffix") var suffix :String
) : Serializable {}
