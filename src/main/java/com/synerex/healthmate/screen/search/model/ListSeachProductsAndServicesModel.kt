/*
 * Describes one product or service item from search results. Gson fills it through SerializedName,
 * mapping snake_case JSON keys to camelCase properties, and each property is nullable with a null
 * default.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName

/**
 * soldQuantity and formattedCreatedDatetime are typed Any?, so Gson stores whatever JSON type
 * arrives, such as a Double for a number or a String for text, and callers must check the type
 * before use.
 */
data class ListSeachProductsAndServicesModel(
    @SerializedName("company_id")
    val companyId: Int? = null,
    @SerializedName("item_type")
    val itemType: String? = null,
    @SerializedName("item_picture")
    val itemPicture: String? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("item_name")
    val itemName: String? = null,
    @SerializedName("discount_type")
    val discountType: Int? = null,
    @SerializedName("sold_quantity")
    val soldQuantity: Any? = null,
    @SerializedName("created_datetime")
    val createdDatetime: String? = null,
    @SerializedName("discounted_price")
    val discountedPrice: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("formatted_created_datetime")
    val formattedCreatedDatetime: Any? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("customer")
    val customer: Int? = null
)
