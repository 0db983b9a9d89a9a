/*
 * Pairs the HEAD header with a single BodyProfile object read from BODY.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ProfileNurseModel(
    @SerializedName("HEAD")
    var head: HeaderModel,

    @SerializedName("BODY")
    var body: BodyProfile
)
