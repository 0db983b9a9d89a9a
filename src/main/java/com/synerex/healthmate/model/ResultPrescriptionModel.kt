/*
 * A reply pairing a header with a ResultPrescription body, marked Serializable like that body so
 * it can be passed on whole.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultPrescriptionModel(
    @SerializedName("HEAD") var head: HeaderModel,
    @SerializedName("BODY") var body: ResultPrescription
): Serializable
