/*
 * Wraps a JSON response whose HEAD maps to HeaderModel and whose BODY maps to BodyDetailMedicine.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DetailMedicineModel(
        @SerializedName("HEAD")
        var head: HeaderModel,

        @SerializedName("BODY")
        var body: BodyDetailMedicine

)
