/*
 * Declares the roles for a tracking detail screen: a view type with no members of its own, and a
 * presenter that is a lifecycle observer. Each presenter request returns nothing and hands its
 * outcome to the caller's callback as a Resource.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.screen.search.model.Resource

interface DetailTrackingContract {
    interface View:DetailTrackingContract
    interface Presenter: LifecycleObserver {

        fun requestOrderDetail(onResult: (Resource<ArrayList<AppointmentBodyOrderModel>>) -> Unit)
        fun requestPharmacyPrescriptionDetail(onResult: (Resource<ResultPrescriptionModel>) -> Unit)
        fun requestRejectOrderPharmacy(onResult: (Resource<AppointmentModel>) -> Unit)
        fun requestRejectOrderProduct(onResult: (Resource<AppointmentModel>) -> Unit)
        /**
         * The add-product and shipping requests report only a Resource of String, not a model.
         */
        fun requesAddProduct(onResult: (Resource<String>) -> Unit)
        fun addTypeShipping(onResult: (Resource<String>) -> Unit)
        fun requestPrescriptionRating(onResult: (Resource<String>) -> Unit)
        fun requestProductRating(onResult: (Resource<String>) -> Unit)

    }
}
