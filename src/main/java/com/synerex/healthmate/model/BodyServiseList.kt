/*
 * Describes one service or package entry that Gson reads from JSON, mapping each snake_case key to
 * a camelCase property through SerializedName.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null and callers
 * must null-check before use. Prices and ids arrive as Int, while discount stays a String. Rating
 * is typed Any, so its runtime type follows what Gson parses, such as a Double for a JSON number
 * or a String for a JSON string.
 */
data class BodyServiseList(
        @SerializedName("selling_price")
        val sellingPrice: Int? = null,
        @SerializedName("main_group")
        val mainGroup: Int? = null,
        @SerializedName("condition_flag")
        val conditionFlag: Int? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("minor")
        val minor: String? = null,
        @SerializedName("id_company")
        val idCompany: Int? = null,
        @SerializedName("rating")
        val rating: Any? = null,
        @SerializedName("discount")
        val discount: String? = null,
        @SerializedName("transport")
        val transport: String? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("discount_type")
        val discountType: Int? = null,
        @SerializedName("condition")
        val condition: String? = null,
        @SerializedName("price")
        val price: Int? = null,
        @SerializedName("package_name")
        val packageName: String? = null,
        @SerializedName("price_nurse")
        val priceNurse: Int? = null,
        @SerializedName("discount_name")
        val discountName: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("price_company")
        val priceCompany: Int? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("option")
        val option: String? = null,
        @SerializedName("group")
        val group: Int? = null,
        @SerializedName("customer")
        val customer: Int? = null
)
