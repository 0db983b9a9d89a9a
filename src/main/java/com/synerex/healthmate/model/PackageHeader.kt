/*
 * Holds a package heading's id and title, both nullable with null defaults, so it can be built
 * empty.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class PackageHeader(
    @SerializedName("appointmentBody")
    var id : Int? = null,
    @SerializedName("title")
    var title : String? = null
)
