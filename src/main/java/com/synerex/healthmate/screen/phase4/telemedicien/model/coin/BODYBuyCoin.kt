/*
 * Gson model that carries a coin order id under the JSON key coin_order_id.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName

data class BODYBuyCoin(@SerializedName("coin_order_id")
                       val coinOrderId: Int? = null) {
}
