/*
 * Defines the tracking-status contract: a presenter, usable as a lifecycle observer, fetches a
 * tracking route and hands the Resource result to a callback.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RespTrackingRoutesBody
import com.synerex.healthmate.screen.search.model.Resource

interface StatusTrackingContract {
    interface Presenter : LifecycleObserver {
        fun requestTrackingRoute(onResult: (Resource<RespTrackingRoutesBody>) -> Unit)
    }

    interface View : StatusTrackingContract
}
