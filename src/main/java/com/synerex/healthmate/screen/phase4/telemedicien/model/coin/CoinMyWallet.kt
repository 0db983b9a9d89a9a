/*
 * Pairs a required HEAD header with an optional wallet payload, read by Gson from the response
 * JSON.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class CoinMyWallet(
    @SerializedName("HEAD")
	val head: HeaderModel,
    @SerializedName("BODY")
	val BODY: BODYCoinMyWallet? = null
)
