/*
 * Service category whose id, type and image Gson maps through @SerializedName; Serializable allows
 * Java serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListServiceCategory(
	@SerializedName("id")
	var id: Int,

	@SerializedName("type")
	var type: String,

	@SerializedName("image")
	var image: String
) : Serializable
