/*
 * Describes one medicine of a prescription request, with Gson binding each property to the JSON
 * key in its SerializedName annotation.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Only the utilization list has no default, so Kotlin callers must always pass it; its items are
 * Serializable too, which Java serialization of this class needs.
 */
data class Medicine(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("id_prescription_request")
    var id_prescription_request: String = "",

    @SerializedName("medicine_name")
    var medicine_name: String = "",

    @SerializedName("price")
    var price: Double = 0.0,

    @SerializedName("quantity")
    var quantity: Int = 0,

    @SerializedName("medicine_scale_type")
    var medicineScaleType: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("medicine_utilizations")
    var medicineUtilizations: ArrayList<MedicineUtilizationsItems>
): Serializable
