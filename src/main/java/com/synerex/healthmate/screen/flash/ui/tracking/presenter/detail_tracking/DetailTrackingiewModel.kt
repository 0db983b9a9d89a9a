/*
 * Holds the state for a tracking detail screen: one SingleLiveEvent per response type, plus
 * mutable request inputs that callers set before requests are made.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking

import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.phase4.order_fillter.model.ReqAddProduct
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class DetailTrackingiewModel : AbstactViewModel() {

    /**
     * Because of `by lazy`, each event is created on first read and the same instance is returned
     * afterwards, so observers and emitters share it.
     */
    val respOrderDetail by lazy {
        SingleLiveEvent<ArrayList<AppointmentBodyOrderModel>>()
    }

    val respPharmacyPrescriptionDetail by lazy {
        SingleLiveEvent<ResultPrescriptionModel>()
    }
    val respRejectOrderPharmacy by lazy {
        SingleLiveEvent<AppointmentModel>()
    }
    val respRejectOrderProduct by lazy {
        SingleLiveEvent<AppointmentModel>()
    }
    val respAddProduct by lazy {
        SingleLiveEvent<String>()
    }

    var reqAddProduct : ArrayList<ReqAddProduct> = arrayListOf()

    val respAddTypeShipping by lazy {
        SingleLiveEvent<String>()
    }

    /**
     * This stays 0 until it is assigned, and the nullable fields below stay null until they are
     * set.
     */
    var typeChooseShipping:Int = 0
    var companyID:Int? = null
    var orderID:String? = null
    var listRating: ArrayList<AppointmentOrderRatingModel>? = null

    var paramRattingPhama: PrescriptionRating?  = null

}
