/*
 * Gson model of a search-history response; list is null when the payload omits it.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse

import com.google.gson.annotations.SerializedName

data class ListMedicinesHistories(
	@SerializedName("list")
	val list: ArrayList<ListMedicinesHistoriesItem>? = null
)
