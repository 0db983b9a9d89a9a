/*
 * Describes one prescribed medicine as Gson reads it from JSON, with its usage entries nested as a
 * list of MedicineUtilizationsItem.
 */
package com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Nested items are also Serializable, so the whole detail can travel as one object; absent keys
 * leave fields null.
 */
data class MedicinesItemDetail(

    @field:SerializedName("quantity")
    val quantity: Int? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("medicine_scale_type")
    val medicineScaleType: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("medicine_name")
    val medicineName: String? = null,

    @field:SerializedName("medicine_utilizations")
    val medicineUtilizations: ArrayList<MedicineUtilizationsItem>? = null
) : Serializable
