/*
 * Dialog listener holding a pharmacy detail and a conversation body. Confirming calls the screen's
 * paymentPrescription with both objects, exactly as they were captured when the listener was
 * built. Cancelling does nothing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy

class PaymentPrescriptionDialogListener(private val screen: PharmacyStoreScreen,
                                        private val detail: DetailPharmacy,
                                        private val dataCheck: GetConversationBODY
) : DialogBase.OnClickDialog {
    override fun onClickPositive() {
        screen.paymentPrescription(detail, dataCheck)
    }
    override fun onClickNegative() {
    }
}
