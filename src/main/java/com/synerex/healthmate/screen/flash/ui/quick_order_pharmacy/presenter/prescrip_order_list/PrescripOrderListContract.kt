/*
 * Defines both sides of a screen contract: the view receives prescription list data, a file name
 * and an address, and the presenter manages order request parameters and network calls.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.PrescripOrderContract
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.screen.search.model.Resource

import okhttp3.ResponseBody

interface PrescripOrderListContract {
    interface View : PrescripOrderContract {
        fun setObjectinView(model: BODYPrescriptionListResp)
        fun clearObjectinView()
        fun setNamefilebyDevice(fileurl: String?)
        fun setAddress(response: BodyAddressDefaultResp?)
    }
    /**
     * As a LifecycleObserver, the presenter can be registered with a lifecycle owner.
     */
    interface Presenter : LifecycleObserver {
        fun initParamRequestOrder(organization_id: Int?)
        fun clearParamRequestOrder()
        /**
         * The callback defaults to null, so callers may send the request without handling its
         * Resource result.
         */
        fun requestPharmacyRequestOrderBody(onResult: ((Resource<ResponseBody>) -> Unit)? = null)
        fun setParamByfileinDevice()
        fun getAddressDefault(onResult: (Resource<BodyAddressDefaultResp>) -> Unit)
    }
}
