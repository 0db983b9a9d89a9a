package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * One product a shop sells: picture is the file name under the productPath config.
 */
data class BodyProductList(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name_product")
    var nameProduct: String? = null,

    @SerializedName("picture")
    var picture: String? = null,

    @SerializedName("selling_price")
    var sellingPrice: Double = 0.0
)
