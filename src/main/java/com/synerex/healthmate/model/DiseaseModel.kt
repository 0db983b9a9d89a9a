/*
 * Maps the HEAD and BODY keys of a JSON object.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DiseaseModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: BodyDisease
)
