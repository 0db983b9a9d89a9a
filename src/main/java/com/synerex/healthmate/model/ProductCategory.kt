/*
 * Names one category with its ListProductCategory entries; the list is nullable but defaults to
 * empty.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductCategory(
    @SerializedName("category_name") var categoryNameProduct: String,
    @SerializedName("list") var listProductCategory: ArrayList<ListProductCategory>? = ArrayList<ListProductCategory>()
): Serializable
