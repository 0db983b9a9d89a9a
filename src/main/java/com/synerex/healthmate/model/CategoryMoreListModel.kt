/*
 * Carries one product entry decoded by Gson, with each JSON key mapped to a property through its
 * annotation; every field is nullable and defaults to null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor, so an
 * absent key leaves its property null.
 */
data class CategoryMoreListModel(
    @SerializedName("selling_price")
    val sellingPrice: Int? = null,
    @SerializedName("amount_buy")
    val amount_buy: Int? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("amount_selling")
    val amountSelling: Int? = null,
    @SerializedName("name_product")
    val nameProduct: String? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("rating_product")
    val ratingProduct: Double? = null,
    @SerializedName("discount_name")
    val discountName: String? = null,
    @SerializedName("discount")
    val discount: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("discount_type")
    val discountType: Int? = null,
    @SerializedName("picture")
    val picture: String? = null
) : Serializable
