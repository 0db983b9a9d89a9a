/*
 * Pairs the HEAD header with the BODY array, parsed into a list of BodyProductList.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ProductListModel(
    @SerializedName("HEAD")
    var head: HeaderModel,

    @SerializedName("BODY")
    var body: ArrayList<BodyProductList>
)
