package com.synerex.healthmate.screen.chat.datasource.data.models

import com.google.gson.annotations.SerializedName

/**
 * check is true when the user has a question with a new answer.
 */
data class BODYQestionsCheckModel(
    @SerializedName("check")
    val check: Boolean? = null
)
