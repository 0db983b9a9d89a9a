/*
 * Pairs a HEAD header with a BODY personnel list; both fields are mutable and have no defaults.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AllPersonnelModel(
    @SerializedName("HEAD")
    var head : HeaderModel,
    @SerializedName("BODY")
    var body : ListPersonnel
)
