/*
 * Wraps the list of DataRelation records found under the JSON key data.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BodyRelation(
        @SerializedName("data")
        var data: ArrayList<DataRelation>
)
