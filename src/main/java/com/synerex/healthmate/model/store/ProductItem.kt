/*
 * Holds one store product that Gson decodes from JSON, with each property bound to its snake_case
 * key through the backing field; prices, amounts and discounts stay raw integers.
 */
package com.synerex.healthmate.model.store

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so keys missing from the JSON stay null; only nameProduct is a
 * var and can be changed after parsing.
 */
data class ProductItem(

	@field:SerializedName("selling_price")
	val sellingPrice: Int? = null,

	@field:SerializedName("amount")
	val amount: Int? = null,

	@field:SerializedName("name_product")
	var nameProduct: String? = null,

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("amount_buy")
	val amountBuy: Int? = null,

	@field:SerializedName("discount_name")
	val discountName: String? = null,

	@field:SerializedName("discount")
	val discount: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("discount_type")
	val discountType: Int? = null,

	@field:SerializedName("picture")
	val picture: String? = null
)
