/*
 * Dialog listener whose positive button opens a new TeleBuyListCoinScreen through the screen's
 * IntentFragment. The negative button is a no-op.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen

class TeleBuyCoinDialogListener (private val screen : PharmacyStoreScreen) : DialogBase.OnClickDialog {
    override fun onClickPositive() {
        screen.IntentFragment(TeleBuyListCoinScreen.newInstance(""))
    }
    override fun onClickNegative() {

    }
}
