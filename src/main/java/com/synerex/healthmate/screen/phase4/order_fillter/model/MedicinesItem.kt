/*
 * Describes one medicine line of a prescription request as parsed by Gson: quantity, price, scale
 * type and name, plus a nested list of utilization entries.
 */
package com.synerex.healthmate.screen.phase4.order_fillter.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Absent JSON keys leave properties null, so callers must null-check quantity and price.
 */
data class MedicinesItem(

	@field:SerializedName("quantity")
	val quantity: Int? = null,

	@field:SerializedName("price")
	val price: Double? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("medicine_scale_type")
	val medicineScaleType: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("id_prescription_request")
	val idPrescriptionRequest: String? = null,

	@field:SerializedName("medicine_name")
	val medicineName: String? = null,

	@field:SerializedName("medicine_utilizations")
	val medicineUtilizations: ArrayList<MedicineUtilizationsItem>? = null
):Serializable
