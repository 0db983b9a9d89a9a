/*
 * Maps a JSON entry with a numeric id, a name and a name_en value, none of them nullable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DataSex (
    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("name")
    var name: String,


    @field:SerializedName("name_en")
    var name_en: String)
