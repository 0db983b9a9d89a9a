package com.synerex.healthmate.model.store

import com.google.gson.annotations.SerializedName

/**
 * The products and services of a search page; list stays null when the key is absent.
 */
data class BODYListItem(

	@field:SerializedName("list")
	val list: ArrayList<ListSeachCompanyProductsAndServicesModel>? = null
)
