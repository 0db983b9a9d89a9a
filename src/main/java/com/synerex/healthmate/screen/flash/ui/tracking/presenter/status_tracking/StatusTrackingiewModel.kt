/*
 * Holds status tracking state: two lazily created event holders, one for an appointment and one
 * for a tracking route body, plus a nullable tracking number that starts null.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking

import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RespTrackingRoutesBody
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class StatusTrackingiewModel: AbstactViewModel() {
    val respAppointMent by lazy { SingleLiveEvent<AppointmentModel>() }
    val respTrackingRoute by lazy { SingleLiveEvent<RespTrackingRoutesBody>() }

    var paramTrackingNo:String? = null

}
