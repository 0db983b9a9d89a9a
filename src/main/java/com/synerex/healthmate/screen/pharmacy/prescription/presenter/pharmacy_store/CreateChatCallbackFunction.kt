/*
 * Callback that takes the conversation body it receives and hands it to the screen's crateChat,
 * together with the pharmacy detail captured at construction.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy

class CreateChatCallbackFunction(private val screen: PharmacyStoreScreen,
                                 private val detail: DetailPharmacy
)  : Function1<GetConversationBODY, Unit> {
    override fun invoke(it: GetConversationBODY) {
        screen.crateChat(detail, it)
    }
}
