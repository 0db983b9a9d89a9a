/*
 * Wraps the list of DataSex records read from the JSON key data.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BodySex(
        @SerializedName("data")
        var data: ArrayList<DataSex>
)
