/*
 * Keeps the tracking-list screen's state. There is one SingleLiveEvent per API response, each
 * built lazily on first access. Alongside these sit mutable request inputs: order ID, company,
 * shipping type, rating parameters and products to add.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking

import com.synerex.healthmate.model.AccountDetailBody
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.phase4.order_fillter.model.ReqAddProduct
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent
import java.util.ArrayList

class ListTrackingViewModel : AbstactViewModel() {

    /**
     * The by lazy delegate creates the event only when it is first read, and then returns that
     * same instance every time.
     */
    val respAccountDetailAPI by lazy { SingleLiveEvent<AccountDetailBody>() }

    val respRejectOrderPharmacy by lazy { SingleLiveEvent<AppointmentModel>() }

    val respRejectOrderProduct by lazy { SingleLiveEvent<AppointmentModel>() }

    val respOrderDetail by lazy { SingleLiveEvent<ArrayList<AppointmentBodyOrderModel>>() }

    val respPharmacyPrescriptionDetail by lazy { SingleLiveEvent<ResultPrescriptionModel>() }

    val respAddProduct by lazy { SingleLiveEvent<String>() }

    val respAppointMent by lazy { SingleLiveEvent<AppointmentModel>() }

    val respAddTypeShipping by lazy { SingleLiveEvent<String>() }

    /**
     * Stays 0 until a shipping type is chosen.
     */
    var typeChooseShipping: Int = 0
    /**
     * Null until a company is assigned.
     */
    var companyID : Int? = null

    /**
     * Null, not empty, until a list of ratings is assigned.
     */
    var list: ArrayList<AppointmentOrderRatingModel>? = null
    var paramRattingPhama : PrescriptionRating? = null
    var orderID : String? = null
    /**
     * Starts as an empty list rather than null, so items can be added without a null check.
     */
    var reqAddProduct: ArrayList<ReqAddProduct> = arrayListOf()
    
}
