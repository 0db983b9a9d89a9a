/*
 * Gson-mapped consultation type; every field is nullable and defaults to null when its key is
 * absent.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ModelTypeConsult(

    @SerializedName("price")
    val price: Int? = null,


    @SerializedName("state")
    val state: Int? = null,

    @SerializedName("function_name")
    val function_name: String? = null

)
