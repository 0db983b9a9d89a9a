/*
 * Defines the tracking-list contract. View adds no members, and Presenter is a LifecycleObserver
 * whose requests each take a callback rather than return a value. Every result reaches its caller
 * wrapped in a Resource.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.search.model.Resource
import java.util.ArrayList

interface ListTrackingContract {

    interface View : ListTrackingContract

    interface Presenter : LifecycleObserver {
        /**
         * Results arrive only through the callback, so callers must act inside it and not right
         * after the call returns.
         */
        fun requestAppointMent(dataAppointment: (returnData: Resource<AppointmentModel>) -> Unit)

        fun requesAddProduct(apiAddProduct: (returnData: Resource<String>) -> Unit)

        fun addTypeShipping(apiChooseTypeShipping: (returnData: Resource<String>) -> Unit)

        /**
         * Rejecting a pharmacy order and rejecting a product order both report back an
         * AppointmentModel.
         */
        fun requestRejectOrderPharmacy(dataReject: (returnData: Resource<AppointmentModel>) -> Unit)

        fun requestRejectOrderProduct(dataReject: (returnData: Resource<AppointmentModel>) -> Unit)

        /**
         * Delivers the order lines as a list wrapped in one Resource.
         */
        fun requestOrderDetail(dataDetail: (returnData: Resource<ArrayList<AppointmentBodyOrderModel>>) -> Unit)

        fun requestPharmacyPrescriptionDetail(dataDetailPrescription: (returnData: Resource<ResultPrescriptionModel>) -> Unit)

        /**
         * Both rating requests report only a String result.
         */
        fun requestProductRating(dataRatingProduct: (returnData: Resource<String>) -> Unit)

        fun requestPrescriptionRating(dataRatingPrescription: (returnData: Resource<String>) -> Unit)

    }

}
