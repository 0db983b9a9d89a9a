/*
 * Gson-mapped nullable name fields plus two mutable fields for screen state.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response

import com.google.gson.annotations.SerializedName

data class UtilizationItem(
	@SerializedName("name") val name: String? = null,
	@SerializedName("code_name") val codeName: String? = null,
	@SerializedName("name_en") val nameEn: String? = null,
	var isSelect:Boolean = false,
	var hour:Int = 0
)
