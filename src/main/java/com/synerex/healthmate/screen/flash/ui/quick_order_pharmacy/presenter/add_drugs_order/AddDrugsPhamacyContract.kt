/*
 * Groups the add-drugs screen contracts. The presenter is a LifecycleObserver exposing one
 * callback request for the medicine unit configuration.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.ConfigMedicineResp
import com.synerex.healthmate.screen.search.model.Resource

interface AddDrugsPhamacyContract {

    /**
     * Extends the outer contract interface itself and adds no members.
     */
    interface View : AddDrugsPhamacyContract
    interface Presenter : LifecycleObserver {
        fun requestConfigMedicineUnit(onResult: ((Resource<ConfigMedicineResp>) -> Unit))
    }


}
