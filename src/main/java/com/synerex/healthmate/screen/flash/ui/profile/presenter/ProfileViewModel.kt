/*
 * Holds the profile screen's observable results as SingleLiveEvent fields: payloads for account
 * detail, account check, logout and wallet, plus Boolean flags for indicator dots.
 */
package com.synerex.healthmate.screen.flash.ui.profile.presenter

import androidx.lifecycle.ViewModel
import com.synerex.healthmate.model.AccountDetailBody
import com.synerex.healthmate.model.CheckAccountOTPBody
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYCoinMyWallet
import com.synerex.healthmate.util.SingleLiveEvent

class ProfileViewModel : ViewModel() {

    /**
     * Each field is built lazily, so its SingleLiveEvent is created only on first read.
     */
    val respAccountDetailAPI by lazy { SingleLiveEvent<AccountDetailBody>() }

    val respCheckAccountAPI by lazy { SingleLiveEvent<CheckAccountOTPBody>() }

    val respLogout by lazy { SingleLiveEvent<String>() }

    //Coin
    val respCoinMywallet by lazy { SingleLiveEvent<BODYCoinMyWallet>() }

    val dotCart by lazy { SingleLiveEvent<Boolean>() }

    val dotNewsFlagQA by lazy { SingleLiveEvent<Boolean>() }
    val dotTracking by lazy { SingleLiveEvent<Boolean>() }
}
