package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

/**
 * A (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
object InnitCallBackCallScreenFirst : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
