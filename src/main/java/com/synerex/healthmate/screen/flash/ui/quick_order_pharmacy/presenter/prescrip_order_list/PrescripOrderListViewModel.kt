/*
 * Holds the state of an order screen as plain fields with no methods: an adapter reference, the
 * order request in both object and RequestBody form, two SingleLiveEvent results, and
 * MutableLiveData flags and texts for a view to observe.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list

import androidx.lifecycle.MutableLiveData

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.adapter.DrugsListOrderAdapter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

import okhttp3.RequestBody

class PrescripOrderListViewModel : AbstactViewModel() {

    /**
     * Null until an adapter is assigned, so callers must null-check it.
     */
    var listDrugsAdapter: DrugsListOrderAdapter? = null
    var dataresqPharmacyRequestOrderReqBody: RequestBody? = null
    /**
     * Starts as an empty request object, so it is never null and can be filled in field by field.
     */
    var dataresqPharmacyRequestOrder: PharmacyRequestOrderReq = PharmacyRequestOrderReq()
    var respPharmacyRequestOrder: SingleLiveEvent<String> = SingleLiveEvent()
    var respAddressDefault: SingleLiveEvent<BodyAddressDefaultResp> = SingleLiveEvent()
    /**
     * Created without an initial value, so this and the LiveData fields below read null until
     * first set.
     */
    var showAddressDefualt: MutableLiveData<Boolean> = MutableLiveData()
    var showDiaplaySymtom: MutableLiveData<Boolean> = MutableLiveData()
    var showDiaplayNamePrescription: MutableLiveData<Boolean> = MutableLiveData()
    var nameAdvisor: MutableLiveData<String> = MutableLiveData()
    var symtomsRx: MutableLiveData<String> = MutableLiveData()
    var timeRx: MutableLiveData<String> = MutableLiveData()

}
