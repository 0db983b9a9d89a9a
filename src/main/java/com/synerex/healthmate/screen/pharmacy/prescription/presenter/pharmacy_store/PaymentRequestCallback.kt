/*
 * Payment step run once a conversation exists. It asks the screen's presenter to place a pharmacy
 * order and hands the outcome to PaymentRequestResultCallback, carrying along the same detail and
 * conversation.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy

class PaymentRequestCallback(private val screen: PharmacyStoreScreen,
                             private val shipping: BodyListAddressShipping,
                             private val detail: DetailPharmacy
) : Function1<GetConversationBODY, Unit> {
    override fun invoke(dataCreate: GetConversationBODY) {
        // accountInvoiceID is converted with toInt() before sending. The "Pharmacymanual" label
        // and -1 are sent unchanged on every call, while context and companyID are read from the
        // screen at this moment.
        screen.presenter.requestPharmacyRequestOrder(
            screen.requireContext(),
            screen.companyID,
            shipping.accountInvoiceID.toInt(),
            dataCreate.conversation,
            "Pharmacymanual",
            -1,
            PaymentRequestResultCallback(screen, detail, dataCreate)
        )
    }
}
