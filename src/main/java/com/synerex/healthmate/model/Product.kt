/*
 * Describes one product row nested in Price. amount and click can change after parsing, and click
 * defaults to true when built in Kotlin.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id_product") val idProduct: Long,
    val picture: String,
    val price: Long,
    var amount: Long,
    @SerializedName("price_per_piece") val pricePerPiece: Long,
    @SerializedName("name_product") val nameProduct: String,
    val phone: String,
    var click: Boolean = true
)
