/*
 * Holds one parcel's tracking record as Gson decodes it from JSON: the parcel number, its state
 * code and text, when the state last changed, and one nested route entry.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null;
 * customaryPno, typed Any?, takes whatever JSON value appears.
 */
data class DataGoods(

	@field:SerializedName("pno")
	val pno: String? = null,

	@field:SerializedName("stateChangeAt")
	val stateChangeAt: Long? = null,

	@field:SerializedName("routes")
	val routes: RoutesTracking? = null,

	@field:SerializedName("returnedPno")
	val returnedPno: String? = null,

	@field:SerializedName("stateText")
	val stateText: String? = null,

	@field:SerializedName("state")
	val state: Int? = null,

	@field:SerializedName("customaryPno")
	val customaryPno: Any? = null
) : Serializable
