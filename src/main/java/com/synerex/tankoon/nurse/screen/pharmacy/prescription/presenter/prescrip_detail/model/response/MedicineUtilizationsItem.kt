/*
 * Holds one usage entry for a medicine as Gson maps it from JSON; each field is nullable, so a
 * missing key leaves null rather than failing.
 */
package com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MedicineUtilizationsItem(

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("medicine_utilization")
    val medicineUtilization: String? = null,

    @field:SerializedName("utilization_value")
    val utilizationValue: Int? = null
) : Serializable
