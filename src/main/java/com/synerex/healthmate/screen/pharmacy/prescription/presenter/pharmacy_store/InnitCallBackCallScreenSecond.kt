package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

/**
 * A second (Boolean) -> Unit callback that also ignores its result entirely.
 */
object InnitCallBackCallScreenSecond : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
