/*
 * Wraps a tracking response, pairing a numeric code and message with its DataGoods payload.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A response with no data key decodes with data left null.
 */
data class TrackingGoods(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: DataGoods? = null,

	@field:SerializedName("message")
	val message: String? = null
) : Serializable
