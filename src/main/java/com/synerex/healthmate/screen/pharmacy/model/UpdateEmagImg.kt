/*
 * Wraps the single nullable image string found under update_emag_img.
 */
package com.synerex.healthmate.screen.pharmacy.model

import com.google.gson.annotations.SerializedName

data class UpdateEmagImg(
    @field:SerializedName("image")
    var image: String? = null
)
