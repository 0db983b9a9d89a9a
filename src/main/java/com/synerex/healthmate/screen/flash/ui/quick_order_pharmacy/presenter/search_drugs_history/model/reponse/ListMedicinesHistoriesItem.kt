/*
 * Gson model of one saved search entry. The adapter shows keyword as the row title. Every field is
 * nullable, so missing JSON keys become null.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse

import com.google.gson.annotations.SerializedName

data class ListMedicinesHistoriesItem(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("keyword")
	val keyword: String? = null,


	@SerializedName("account_id")
	val account_id: Int? = null,

	@SerializedName("search_frequency")
	val search_frequency: Int? = null,

	@SerializedName("created_datetime")
	val created_datetime: String? = null
)
