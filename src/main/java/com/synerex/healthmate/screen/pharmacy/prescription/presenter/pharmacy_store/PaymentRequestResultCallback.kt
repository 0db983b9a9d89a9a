/*
 * Reacts to the pharmacy order result using the detail and conversation captured by
 * PaymentRequestCallback.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy

class PaymentRequestResultCallback(private val screen: PharmacyStoreScreen,
                                   private val detail: DetailPharmacy,
                                   private val dataCreate: GetConversationBODY
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // Success opens the chat through crateChat. Failure only hides the progress bar and takes
        // no further action.
        if(success){
            screen.crateChat(detail, dataCreate)
        }else{
            screen.hideProgressbar()
        }
    }
}
