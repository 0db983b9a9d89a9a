/*
 * Gson fills a nullable HEAD header and a nullable ArrayList of wallet history entries from the
 * response.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

import java.util.ArrayList

data class HistoryWalletModel(
    @SerializedName("HEAD") val HEAD: HeaderModel? = null,
    @SerializedName("BODY")val BODY: ArrayList<BODYHistoryWallet>? = null
)
