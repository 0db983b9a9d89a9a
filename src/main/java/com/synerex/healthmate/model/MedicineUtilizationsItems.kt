/*
 * Describes one usage entry of a medicine, with Gson binding each property to its annotated JSON
 * key.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Arguments left out of a constructor call take empty-string or zero defaults, and Serializable
 * lets these items sit inside a serialized Medicine's list.
 */
data class MedicineUtilizationsItems(

    @SerializedName("medicine_utilization")
    var medicine_utilization: String = "",

    @SerializedName("utilization_value")
    var utilization_value: Int = 0,

    @SerializedName("name")
    var name: String = ""

): Serializable
