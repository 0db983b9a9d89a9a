/*
 * Holds one category decoded by Gson, each property bound to the JSON key in its annotation.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("id")
    var categoryId: Int,
    @SerializedName("category_name")
    var categoryName: String,
    @SerializedName("image")
    var categoryImage: String
) : Serializable
