/*
 * Dialog listener whose confirm button navigates to a TeleAddCreateQuestion fragment built from
 * the screen's receiveID, read at click time. Cancel does nothing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.phase4.telemedicien.TeleAddCreateQuestion

class TeleAddCreateQuestionDialogListener( private val screen : PharmacyStoreScreen) : DialogBase.OnClickDialog {
    override fun onClickPositive() {
        screen.IntentFragment(TeleAddCreateQuestion.newInstance(screen.receiveID))
    }
    override fun onClickNegative() {

    }
}
