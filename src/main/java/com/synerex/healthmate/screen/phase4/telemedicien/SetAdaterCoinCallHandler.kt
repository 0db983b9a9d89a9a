/*
 * Item-tap callback for coin history rows. It only logs the tapped BODYHistoryWallet and navigates
 * nowhere.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryWallet
import com.synerex.healthmate.util.Logging

internal object  SetAdaterCoinCallHandler : (BODYHistoryWallet) -> Unit {

    override fun invoke(response: BODYHistoryWallet) {
        Logging.e("TeleAdvisorAnswerDetail", response.toString())

    }
}
