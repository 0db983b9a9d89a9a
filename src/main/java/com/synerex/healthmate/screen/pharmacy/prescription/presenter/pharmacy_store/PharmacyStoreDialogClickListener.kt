/*
 * Dialog callbacks bound to a PharmacyStoreScreen: a positive click asks that screen to open a new
 * TeleBuyListCoinScreen through IntentFragment, and a negative click does nothing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen
import com.synerex.healthmate.util.ScreenUnit

class PharmacyStoreDialogClickListener(private val screen: PharmacyStoreScreen) : DialogBase.OnClickDialog {
    override fun onClickPositive() {
        screen.IntentFragment(TeleBuyListCoinScreen.newInstance(""))
    }
    /**
     * Has no body, so a negative click leaves the screen where it is.
     */
    override fun onClickNegative() {

    }

}
