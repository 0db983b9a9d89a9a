/*
 * Declares the screen and presenter roles for placing a prescription order. The presenter takes
 * order parameters from either a prescription in the list or a file on the device, loads the
 * default address, and submits the order. It reports each result through a callback that carries a
 * Resource.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.screen.search.model.Resource

import okhttp3.ResponseBody

interface PrescripOrderContract {
    interface View : PrescripOrderContract {
        fun setNamefilebyDevice(name: String)
        fun setObjectinView(model:BODYPrescriptionListResp)
        fun animateCamera()
        fun clearObjectinView()
        fun setAddress(address: BodyAddressDefaultResp)
    }

    /**
     * The presenter extends LifecycleObserver, so it can be registered on a lifecycle.
     */
    interface Presenter :LifecycleObserver{
        fun requestPharmacyRequestOrder(logCallback: (resource: Resource<ResponseBody>) -> Unit)
        fun setParamByListPrescription(prescripBydevice:String)
        fun setParamByfileinDevice(prescripBydevice:String)
        fun getAddressDefault(addressDefault:(resource: Resource<BodyAddressDefaultResp>)->Unit)
        /**
         * The order company id may be null.
         */
        fun initParamRequestOrder(orderCompanyId:Int?)
        fun clearParamRequestOrder()

    }
}
