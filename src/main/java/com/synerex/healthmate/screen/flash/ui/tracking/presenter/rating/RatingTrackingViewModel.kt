/*
 * Holds state for a rating screen: four SingleLiveEvent holders for appointment, order rating,
 * prescription rating and review message results, plus mutable fields for prescription rating
 * parameters, order id, rating list and company id.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating

import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewBody
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class RatingTrackingViewModel : AbstactViewModel() {
    /**
     * Each holder is built on first access through by lazy, so one instance is reused for the life
     * of the view model.
     */
    val respAppointMent by lazy { SingleLiveEvent<AppointmentModel>() }
    val respOrderRating by lazy { SingleLiveEvent<String>() }
    val respPrescriptionRating by lazy { SingleLiveEvent<String>() }
    val respMsgReview by lazy { SingleLiveEvent<ArrayList<MsgReviewBody>>() }
    var paramRattingPhama: PrescriptionRating? = null
    var orderID: String? = null
    var list: ArrayList<AppointmentOrderRatingModel>? = null
    var companyID: Int? = null
}
