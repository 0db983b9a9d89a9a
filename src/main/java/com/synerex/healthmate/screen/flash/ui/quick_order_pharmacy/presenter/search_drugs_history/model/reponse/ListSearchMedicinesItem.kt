/*
 * Gson model of one medicine match. The adapter shows commonName, read from the JSON key
 * common_name, as the row title.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse

import com.google.gson.annotations.SerializedName

data class ListSearchMedicinesItem(

	@SerializedName("synonyms")
	val synonyms: String? = null,

	@SerializedName("id")
	val id: Int? = null,



	@SerializedName("common_name")
	val commonName: String? = null
)
