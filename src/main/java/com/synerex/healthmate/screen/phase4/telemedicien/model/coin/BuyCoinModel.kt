/*
 * Wraps a coin purchase response as a required HEAD header and an optional BODYBuyCoin payload.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class BuyCoinModel
    (
    @SerializedName("HEAD")	val head: HeaderModel,
    @SerializedName("BODY") val BODY: BODYBuyCoin? = null
)
