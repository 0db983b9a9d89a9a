/*
 * Product entry read by Gson, with each @SerializedName key filling its nullable property;
 * LoadMoreProductBody carries lists of these.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var, and only picture defaults to an empty string rather than null.
 */
data class ListProductCategory(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("name_product")
	var nameProduct: String? = null,

	@field:SerializedName("picture")
	var picture: String? = "",

	@field:SerializedName("price")
	var price: Int? = null,

	@field:SerializedName("discount")
	var discount: Int? = null,

	@field:SerializedName("discount_type")
	var discountType: Int? = null,

	@field:SerializedName("discount_name")
	var discountName: String? = null,

	@field:SerializedName("selling_price")
	var sellingPrice: Int? = null,

	@field:SerializedName("amount_buy")
	var amountBuy: Float? = null,

) : Serializable
