/*
 * Gson envelope that maps the HEAD key to HeaderModel and BODY to BODYListItem; each stays null
 * when its key is missing.
 */
package com.synerex.healthmate.model.store

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class ResponseCompanyProductsAndServicesModel(

	@field:SerializedName("HEAD")
	val head: HeaderModel? = null,

	@field:SerializedName("BODY")
	val body: BODYListItem? = null
)
