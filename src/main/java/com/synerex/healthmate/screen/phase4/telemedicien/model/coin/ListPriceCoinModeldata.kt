/*
 * Pairs a required HEAD header with an optional ArrayList of coin price items parsed by Gson.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

import java.util.ArrayList

data class ListPriceCoinModeldata(
    @SerializedName("HEAD")
	val head: HeaderModel,
    @SerializedName("BODY")
	val BODY: ArrayList<BODYItemCoin>? = null
)
