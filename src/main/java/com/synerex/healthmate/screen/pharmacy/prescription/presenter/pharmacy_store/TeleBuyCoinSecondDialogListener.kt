/*
 * Positive click opens a fresh TeleBuyListCoinScreen via IntentFragment, just as
 * TeleBuyCoinDialogListener does. Negative click does nothing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen

class TeleBuyCoinSecondDialogListener (private val screen: PharmacyStoreScreen): DialogBase.OnClickDialog {
    override fun onClickPositive() {
        screen.IntentFragment(TeleBuyListCoinScreen.newInstance(""))
    }
    override fun onClickNegative() {

    }
}
