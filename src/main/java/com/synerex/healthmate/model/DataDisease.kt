/*
 * Holds one disease entry that Gson maps from the JSON keys id, disease and disease_en.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DataDisease(
    @SerializedName("id") var id: Int,
    @SerializedName("disease") var disease: String,
    @SerializedName("disease_en") var disease_en: String
)
