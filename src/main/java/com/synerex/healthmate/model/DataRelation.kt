/*
 * Maps a JSON entry with a numeric id and names under the name_en and name_th keys.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DataRelation (

    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("name_en")
    var nameEn: String,
    @field:SerializedName("name_th")
    var nameTh: String
)
