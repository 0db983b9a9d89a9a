/*
 * Pairs a numeric rating, 0 unless set, with a message and codes for the pharmacy prescription and
 * sub-system.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class PrescriptionRating (
    @SerializedName("msg") var msg : String? = null,
    @SerializedName("rating") var rating : Int = 0,
    @SerializedName("pharmacy_prescription_id") var pharmacy_prescription : String? =null,
    @SerializedName("sub_system_code") var sub_system_code : String? =null,
)
