/*
 * Describes one routing step of a parcel: when it happened, its action, message and state code.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Here returnedPno is Any?, unlike the String of the same name in DataGoods.
 */
data class RoutesTracking(

	@field:SerializedName("routedAt")
	val routedAt: Long? = null,

	@field:SerializedName("routeAction")
	val routeAction: String? = null,

	@field:SerializedName("returnedPno")
	val returnedPno: Any? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("state")
	val state: Int? = null
) : Serializable
