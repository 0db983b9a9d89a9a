/*
 * One entry of the BODY activity list as Gson maps it; image, name and link stay null when their
 * key is absent.
 */
package com.synerex.healthmate.screen.pharmacy.model

import com.google.gson.annotations.SerializedName

data class ActivityItem(
    @field:SerializedName("image")
    var image: String? = null,

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("link")
    var link: String? = null
)
