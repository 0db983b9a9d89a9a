/*
 * Routes a conversation-status response to one of four outcomes: reopening the chat log, starting
 * a chat, prompting a coin purchase, or creating an offline chat. The online flag is read from the
 * nullable detail, while del is what gets passed to the screen calls needing a pharmacy.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.ContactPharmacyItem
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy

class VCallConnectResultCallback(private val detail: DetailPharmacy?,
                                 private val myCoin: Int,
                                 private val chat: ContactPharmacyItem,
                                 private val screen : PharmacyStoreScreen,
                                 private val del : DetailPharmacy
) : Function1<GetConversationBODY, Unit> {
    override fun invoke(dataCheck: GetConversationBODY) {
        // Only a statusRoom of exactly 0 hides the progress bar and opens ChatlogTwilloScreen. A
        // null value or any other value falls through to the checks below.
        if((dataCheck.statusRoom != null) && (dataCheck.statusRoom!! == 0)) {
            screen.hideProgressbar()
            screen.IntentFragment(
                ChatlogTwilloScreen.newInstance(dataCheck, del, false)
            )
        }else{
            // A null detail, or any statusOnline other than 1, takes the offline path.
            if(detail?.statusOnline == 1){
                // A null price counts as 0, reducing the check to myCoin >= 0. For example, myCoin
                // 5 with price 10 calls buycoin, while a price of 5 or less starts the chat.
                if (myCoin >= (chat.price ?: 0)){
                    screen.createChatInit(dataCheck, del, chat)
                } else{
                    screen.buycoin()
                }
            }else{
                screen.createChatOffile(dataCheck, del, chat)
            }
        }
    }
}
