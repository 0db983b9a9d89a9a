/*
 * Gson model for a wallet: tankoon_coin and last_update both arrive as strings, and an absent key
 * stays null.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName

data class BODYCoinMyWallet(@SerializedName("tankoon_coin")
                            val tankoonCoin: String? = null,
                            @SerializedName("last_update")
                            val lastUpdate: String? = null) {
}
