/*
 * Holds observable state for the add-drugs screen: the fetched medicine unit configuration, an
 * update flag, and whether the drug image is shown.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order

import androidx.lifecycle.MutableLiveData

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.ConfigMedicineResp
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class AddDrugsPhamacyViewModel : AbstactViewModel() {
    var respConfigMedicineUnitPhamacy = SingleLiveEvent<ConfigMedicineResp>()
    var updateFlag = SingleLiveEvent<Boolean>()
    /**
     * The presenter sets this to true when a bitmap is loaded and false when none is given.
     */
    var viewImgDrugs = MutableLiveData<Boolean>()

}
