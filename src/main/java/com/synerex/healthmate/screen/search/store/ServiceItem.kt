/*
 * Holds one service or package entry that Gson parses from JSON, with each property bound to its
 * snake_case key through @SerializedName.
 */
package com.synerex.healthmate.screen.search.store

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin emits a no-argument constructor and
 * any key missing from the JSON stays null.
 */
data class ServiceItem(

    @SerializedName("selling_price")
    val sellingPrice: Int? = null,

    @SerializedName("name_company")
    val nameCompany: String? = null,

    @SerializedName("avg_service")
    val avgService: Int? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("package_name")
    val packageName: String? = null,

    @SerializedName("discount_name")
    val discountName: String? = null,

    @SerializedName("discount")
    val discount: String? = null,

    @SerializedName("package_id")
    val packageId: Int? = null,

    @SerializedName("discount_type")
    val discountType: Int? = null,

    @SerializedName("package_content")
    val packageContent: String? = null,

    @SerializedName("picture")
    val picture: String? = null
)
