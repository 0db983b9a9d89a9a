/*
 * Payment package record that Gson fills from JSON.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * packagePrice defaults to 0.0, not null, though a JSON null still sets it to null.
 */
data class PatientPaymentPackage(
    @SerializedName("package_name") var packageName: String? = null,
    @SerializedName("package_price") var packagePrice: Double? = 0.0,
    @SerializedName("img_package") var imgPackage: String? = null,
    @SerializedName("package_desc") var packageDesc: String? = null
) : Serializable
