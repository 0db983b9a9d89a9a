package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * One product image: images is the file name under the productPath config.
 */
data class ImageProductDetail(
    @SerializedName("images")
    var images: String? = null
)
