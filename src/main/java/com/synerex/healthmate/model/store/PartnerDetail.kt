/*
 * Carries a partner company's profile, as Gson parses it from JSON. Its read-only properties stay
 * null when the matching key is absent.
 */
package com.synerex.healthmate.model.store

import com.google.gson.annotations.SerializedName

/**
 * Properties are val, so Kotlin code cannot change them once Gson has filled them through
 * reflection. copy() produces changed versions.
 */
data class PartnerDetail(

	@field:SerializedName("name_company")
	val nameCompany: String? = null,

	@field:SerializedName("avg")
	val avg: Double? = null,

	@field:SerializedName("avg_service")
	val avgService: Double? = null,

	@field:SerializedName("avg_product")
	val avgProduct: Int? = null,

	@field:SerializedName("amountSAndP")
	val amountSAndP: Int? = null,

	@field:SerializedName("company_picture")
	val companyPicture: String? = null,

	@field:SerializedName("province_name_th")
	val provinceNameTh: String? = null,

	@field:SerializedName("amount_all")
	val amountAll: Int? = null,

	@field:SerializedName("province_name_en")
	val provinceNameEn: String? = null,

	@field:SerializedName("detail_company")
	val detailCompany: String? = null,

	@field:SerializedName("customer")
	val customer: Int? = null
)
