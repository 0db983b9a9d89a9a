/*
 * Dialog listener whose positive button starts conversation creation for the captured pharmacy.
 * The negative button does nothing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy

class CreateChatNoDialogListener(private val screen: PharmacyStoreScreen,
                                 private val detail: DetailPharmacy) : DialogBase.OnClickDialog {
    override fun onClickPositive() {
        // CreateChatCallbackFunction is chained in, so any body createConversations delivers to it
        // reaches crateChat with this same detail.
        screen.createConversations(0, detail, CreateChatCallbackFunction(screen, detail))
    }
    override fun onClickNegative() {
    }
}
