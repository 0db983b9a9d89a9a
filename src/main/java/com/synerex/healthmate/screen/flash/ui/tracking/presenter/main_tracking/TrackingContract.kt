/*
 * Declares the tracking screen contract: an empty view type, and a presenter that observes a
 * lifecycle, fetches an appointment and hands the result back as a Resource.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.screen.search.model.Resource

interface TrackingContract {
    interface View:TrackingContract {

    }

    interface Presenter: LifecycleObserver {
        fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit)
    }
}
