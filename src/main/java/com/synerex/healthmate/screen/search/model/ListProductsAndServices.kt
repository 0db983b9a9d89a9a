/*
 * Wraps the JSON "list" array of product and service search items.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName

data class ListProductsAndServices(
    @SerializedName("list")
    val list: ArrayList<ListSeachProductsAndServicesModel>? = null
)
