/*
 * Holds one product's full record as parsed by Gson, with each property bound to a snake_case JSON
 * key through @SerializedName. Prices, discounts and counts are Long, rating is Double, idCode is
 * Int, and images is a list of ImageProductDetail; every property is var, so callers may change it
 * after parsing.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and any key missing from the
 * JSON keeps 0, 0.0 or null. picture is typed Any?, so it takes whatever JSON shape arrives.
 */
data class ProductDetail(
    @SerializedName("id")
    var id: Long = 0L,

    @SerializedName("name_product")
    var nameProduct: String? = null,

    @SerializedName("detail_product")
    var detailProduct: String? = null,

    @SerializedName("type_category")
    var typeCategory: Long = 0L,

    @SerializedName("category_name")
    var categoryName: String? = null,

    @SerializedName("price")
    var price: Long = 0L,

    @SerializedName("price_company")
    var priceCompany: Long = 0L,

    @SerializedName("discount_type")
    var discountType: Long = 0L,

    @SerializedName("discount_type_name")
    var discountTypeName: String? = null,

    @SerializedName("discount")
    var discount: Long = 0L,

    @SerializedName("discount_type_partner")
    var discountTypePartner: Long = 0L,

    @SerializedName("discount_type_partner_name")
    var discountTypePartnerName: String? = null,

    @SerializedName("discount_partner")
    var discountPartner: Long = 0L,

    @SerializedName("id_company")
    var idCompany: Long = 0L,

    @SerializedName("picture")
    var picture: Any? = null,

    @SerializedName("amount")
    var amount: Long = 0L,

    @SerializedName("rating")
    var rating: Double = 0.0,

    @SerializedName("customer")
    var customer: Long = 0L,

    @SerializedName("amount_buy")
    var amountBuy: Long = 0L,

    @SerializedName("id_code")
    var idCode: Int = 0,

    @SerializedName("selling_price")
    var sellingPrice: Long = 0L,

    @SerializedName("discount_name")
    var discountName: String? = null,

    @SerializedName("images")
    var images: ArrayList<ImageProductDetail>? = null
)
