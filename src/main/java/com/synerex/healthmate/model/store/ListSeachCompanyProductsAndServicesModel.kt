/*
 * Holds one search result for a company's product or service, as Gson builds it from a JSON
 * response. Each property is nullable and defaults to null, so a key missing from the response
 * leaves that property null instead of failing the parse.
 */
package com.synerex.healthmate.model.store

import com.google.gson.annotations.SerializedName

data class ListSeachCompanyProductsAndServicesModel(

	@field:SerializedName("company_id")
	var companyId: Int? = null,

	@field:SerializedName("item_type")
	var itemType: String? = null,

	@field:SerializedName("item_picture")
	var itemPicture: String? = null,

	@field:SerializedName("discount")
	var discount: String? = null,

	@field:SerializedName("item_name")
	var itemName: String? = null,

	@field:SerializedName("discount_type")
	var discountType: Int? = null,

	@field:SerializedName("sold_quantity")
	var soldQuantity: Int? = null,

	@field:SerializedName("created_datetime")
	var createdDatetime: String? = null,

	@field:SerializedName("discounted_price")
	var discountedPrice: Int? = null,

	@field:SerializedName("price")
	var price: Int? = null,

	@field:SerializedName("formatted_created_datetime")
	var formattedCreatedDatetime: String? = null,

	@field:SerializedName("company_name")
	var companyName: String? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("customer")
	var customer: Int? = null
)
