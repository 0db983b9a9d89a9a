/*
 * Describes one product or service item read from JSON with Gson, where each mutable property
 * takes its value from the key named in its annotation.
 */
package com.synerex.healthmate.screen.search.store

import com.google.gson.annotations.SerializedName

/**
 * The annotations use the field: target so they land on the backing fields that Gson reads. Every
 * property is a nullable var with a null default, so absent keys stay null and values can still be
 * changed after parsing.
 */
data class ProductAndServiseItem(

	@field:SerializedName("selling_price")
	var sellingPrice: Int? = null,

	@field:SerializedName("amount")
	var amount: Int? = null,

	@field:SerializedName("name_product")
	var nameProduct: String? = null,

	@field:SerializedName("price")
	var price: Int? = null,

	@field:SerializedName("rating_product")
	var ratingProduct: Int? = null,

	@field:SerializedName("amount_buy")
	var amountBuy: Int? = null,

	@field:SerializedName("discount_name")
	var discountName: String? = null,

	@field:SerializedName("discount")
	var discount: Int? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("discount_type")
	var discountType: Int? = null,

	@field:SerializedName("picture")
	var picture: String? = null,

	@field:SerializedName("type")
	var type: String? = null,

	@field:SerializedName("popular_customer")
	var popularCustomer: Int? = null
)
