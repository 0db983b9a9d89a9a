/*
 * Gson binds the JSON key HEAD to a header object and BODY to a plain string.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AddMedicineModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: String
)
