/*
 * Holds one company service package that Gson decodes from JSON, with each property bound to its
 * snake_case key through the backing field, along with company name, prices and discount fields.
 */
package com.synerex.healthmate.model.store

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so missing keys stay null; discount is a String here, unlike
 * the Int in ProductItem, and packageName is the only var.
 */
data class ServiceItem(

	@field:SerializedName("selling_price")
	val sellingPrice: Int? = null,

	@field:SerializedName("name_company")
	val nameCompany: String? = null,

	@field:SerializedName("avg_service")
	val avgService: Int? = null,

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("package_name")
	var packageName: String? = null,

	@field:SerializedName("discount_name")
	val discountName: String? = null,

	@field:SerializedName("discount")
	val discount: String? = null,

	@field:SerializedName("package_id")
	val packageId: Int? = null,

	@field:SerializedName("discount_type")
	val discountType: Int? = null,

	@field:SerializedName("package_content")
	val packageContent: String? = null,

	@field:SerializedName("picture")
	val picture: String? = null
)
