/*
 * Describes one health package decoded from JSON, with price, discount and selling price all kept
 * as Strings rather than numbers.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No parameter has a default, so Kotlin callers must pass all nine. priceDis carries the
 * selling_price key, separate from price.
 */
data class Popular(

    @SerializedName("package_id" ) var packageId: Int,
    @SerializedName("package_name" ) var packageName: String,
    @SerializedName("package_content" ) var packageContent: String,
    @SerializedName("customer" ) var customerUser : String,
    @SerializedName("discount" ) var discount : String,
    @SerializedName("price" ) var price: String,
    @SerializedName("selling_price" ) var priceDis: String,
    @SerializedName("name_company" ) var nameCompany : String,
    @SerializedName("picture" ) var picture : String,

    ) : Serializable
