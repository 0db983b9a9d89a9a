/*
 * Pairs a HeaderModel under the JSON key HEAD with a plain string under BODY.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

class DeleteListMedicineModel(
    @field:SerializedName("HEAD")
    var head: HeaderModel,
    @field:SerializedName("BODY")
    var body: String
)
