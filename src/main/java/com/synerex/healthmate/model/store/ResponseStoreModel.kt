/*
 * Gson envelope for the store reply that maps HEAD to HeaderModel and BODY to BODY; missing keys
 * stay null.
 */
package com.synerex.healthmate.model.store

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class ResponseStoreModel(

	@field:SerializedName("HEAD")
	val head: HeaderModel? = null,

	@field:SerializedName("BODY")
	val body: BODY? = null
)
