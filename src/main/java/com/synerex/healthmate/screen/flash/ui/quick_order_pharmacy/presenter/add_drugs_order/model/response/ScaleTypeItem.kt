/*
 * Gson maps a response item's name, code_name and name_en keys here; each is nullable.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response

import com.google.gson.annotations.SerializedName

data class ScaleTypeItem(
	@SerializedName("name") val name: String? = null,
	@SerializedName("code_name") val codeName: String? = null,
	@SerializedName("name_en") val nameEn: String? = null
)
