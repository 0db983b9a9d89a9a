/*
 * Holds the state of the prescription order screen as public, mutable fields, with no methods. It
 * keeps the outgoing order as both a raw request body and a request object. Two SingleLiveEvent
 * fields carry the order reply text and the default address. MutableLiveData flags and strings
 * drive the screen.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.util.SingleLiveEvent
import okhttp3.RequestBody

class PrescripOrderViewModel : ViewModel() {

    /**
     * Starts as null, unlike the request object below, which starts as a fresh default instance.
     */
    var dataresqPharmacyRequestOrderBody: RequestBody? = null

    var dataresqPharmacyRequestOrder: PharmacyRequestOrderReq =
        PharmacyRequestOrderReq()
    var respPharmacyRequestOrder = SingleLiveEvent<String>()

    var respAddressDefault: SingleLiveEvent<BodyAddressDefaultResp> = SingleLiveEvent()

    var showAddressDefualt = MutableLiveData<Boolean>()

    var showDiaplaySymtom = MutableLiveData<Boolean>()
    var showDiaplayNamePrescription = MutableLiveData<Boolean>()

    var nameAdvisor = MutableLiveData<String>()
    var symtomsRx = MutableLiveData<String>()
    var timeRx = MutableLiveData<String>()


}
