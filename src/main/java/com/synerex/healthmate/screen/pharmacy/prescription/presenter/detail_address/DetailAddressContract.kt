/*
 * Groups the presenter and view roles for the detail address screen.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.detail_address

import androidx.lifecycle.LifecycleObserver

interface DetailAddressContract {
    interface Presenter : LifecycleObserver {

    }

    interface View : DetailAddressContract {

    }
}
