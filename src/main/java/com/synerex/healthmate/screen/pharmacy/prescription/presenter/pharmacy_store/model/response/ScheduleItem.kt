/*
 * Holds one schedule entry that Gson reads from JSON, with each JSON key mapped through
 * SerializedName. Every field is nullable and defaults to null, so a missing key leaves null.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable lets an instance go through Java serialization. The start and end times stay
 * as raw strings and are not parsed here.
 */
data class ScheduleItem(

	@SerializedName("start_time")
	val startTime: String? = null,

	@SerializedName("short_name_en")
	val shortNameEn: String? = null,

	@SerializedName("dayofweek_id")
	val dayofweekId: Int? = null,

	@SerializedName("end_time")
	val endTime: String? = null,

	@SerializedName("name_th")
	val nameTh: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("short_name_th")
	val shortNameTh: String? = null,

	@SerializedName("name_en")
	val nameEn: String? = null
) : Serializable
