/*
 * Wraps the JSON data array as a list of BodyAllPersonnel entries.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ListPersonnel(
    @SerializedName("data")
    var list: ArrayList<BodyAllPersonnel>
)
