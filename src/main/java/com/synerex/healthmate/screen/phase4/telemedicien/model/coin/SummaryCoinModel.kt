/*
 * Gson maps a response into this pair: a header under HEAD and an optional body under BODY.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class SummaryCoinModel(
    @SerializedName("HEAD")
    val head: HeaderModel,

    @SerializedName("BODY")
    val BODY: BODYSummaryCoinModel? = null
)
