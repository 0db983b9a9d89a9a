/*
 * BODY payload of PrescripResponse, holding an optional update_emag_img object and a mutable list
 * of activity items.
 */
package com.synerex.healthmate.screen.pharmacy.model

import com.google.gson.annotations.SerializedName

data class HomeResponseBody(


    @field:SerializedName("update_emag_img")
    var updateEmagImg: UpdateEmagImg? = null,

    @field:SerializedName("activity")
    var activity: MutableList<ActivityItem>? = null
)
