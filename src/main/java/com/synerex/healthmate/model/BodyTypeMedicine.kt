/*
 * Holds one medicine type, its id and name, mapped from JSON by Gson.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class BodyTypeMedicine(
        @SerializedName("type_medicine_id")
        var typeMedicineId: Int,
        @SerializedName("type_medicine_name")
        var typeMedicineName: String
)
