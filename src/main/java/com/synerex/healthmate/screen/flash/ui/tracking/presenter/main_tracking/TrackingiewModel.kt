/*
 * Holds SingleLiveEvent holders for appointment, logout and account-check responses; the presenter
 * posts appointment data to respAppointMent on success.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking

import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.CheckAccountOTPBody
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class TrackingiewModel : AbstactViewModel() {
    /**
     * Each holder is created on first access, so the code that posts and the code that observes
     * share one instance.
     */
    val respAppointMent : SingleLiveEvent<AppointmentModel> by lazy {
        SingleLiveEvent<AppointmentModel>()
    }
    val respLogout : SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }

    val respCheckAccountAPI : SingleLiveEvent<CheckAccountOTPBody> by lazy {
        SingleLiveEvent<CheckAccountOTPBody>()
    }
}
