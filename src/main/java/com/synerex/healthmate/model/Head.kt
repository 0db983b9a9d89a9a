/*
 * Maps just the HEAD JSON key; Gson skips any BODY key present.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class Head(
    @SerializedName("HEAD")
    var head: HeaderModel
)
