/*
 * Declares the rating-tracking screen's presenter: four requests, each reporting its outcome
 * asynchronously through a callback that receives a Resource.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewBody
import com.synerex.healthmate.screen.search.model.Resource

interface RatingTrackingContract {

    /**
     * Extending LifecycleObserver lets an implementation be added to an Android Lifecycle, though
     * no lifecycle hooks are declared here.
     */
    interface Presenter : LifecycleObserver {
        fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit)
        fun requestOrderRating(onResult: (Resource<String>) -> Unit)
        fun requestPrescriptionRating(onResult: (Resource<String>) -> Unit)
        fun requestMsgReview(onResult: (Resource<ArrayList<MsgReviewBody>>) -> Unit)
    }

    interface View : RatingTrackingContract {

    }

}
