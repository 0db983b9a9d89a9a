/*
 * Holds one medicine utilization entry read from JSON through Gson, with every field optional.
 */
package com.synerex.healthmate.screen.phase4.order_fillter.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so MedicinesItem can serialize its list.
 */
data class MedicineUtilizationsItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("medicine_utilization")
	val medicineUtilization: String? = null,

	@field:SerializedName("utilization_value")
	val utilizationValue: Int? = null
):Serializable
