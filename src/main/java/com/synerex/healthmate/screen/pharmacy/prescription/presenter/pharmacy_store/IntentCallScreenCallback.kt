/*
 * Callback fed with a shipping address body. It opens the call screen for the captured pharmacy
 * and type first, then passes the body to innitCallBackCallScreen.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy

class IntentCallScreenCallback(private val screen: PharmacyStoreScreen,
                               private val detail : DetailPharmacy,
                               private val type: Int
) : Function1<BodyListAddressShipping,Unit> {
    override fun invoke(it: BodyListAddressShipping) {
        screen.intentCallScreen(detail, type)
        screen.innitCallBackCallScreen(it)
    }
}
