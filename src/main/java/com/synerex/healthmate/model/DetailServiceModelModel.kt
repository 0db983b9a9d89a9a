/*
 * Maps HEAD and BODY JSON keys; both properties are nullable and default to null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DetailServiceModelModel(
    @SerializedName("HEAD")
    val head: HeaderModel? = null,
    @SerializedName("BODY")
    val body: BODYDetailServise? = null
)
