/*
 * Callback that ignores the FragmentManager it receives and calls the screen's goback with false.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import androidx.fragment.app.FragmentManager

class IntentWaitcallerGobackCallback(private val screen: PharmacyStoreScreen
) : Function1<FragmentManager, Unit> {
    override fun invoke(it: FragmentManager) {
        screen.goback(false)
    }
}
