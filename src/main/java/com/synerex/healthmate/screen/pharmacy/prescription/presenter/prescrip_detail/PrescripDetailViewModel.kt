/*
 * Holds the state that the detail screen shares with its presenter: the request id, the one-shot
 * response event, the text fields that the layout binds, and the drug list adapter that the screen
 * creates and fills.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail

import androidx.lifecycle.MutableLiveData
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.adapter.ListDrugDetailAdapter
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response.PrescriptionBody

class PrescripDetailViewModel : AbstactViewModel() {
    var listDrugDetailAdapter: ListDrugDetailAdapter? = null

    var dataresqPrescriptionDetail: String? = null
    var respPrescriptionDetail: SingleLiveEvent<PrescriptionBody> =
        SingleLiveEvent()
    var nameAdvisor = MutableLiveData<String>()
    var symtomsRx = MutableLiveData<String>()
    var timeRx = MutableLiveData<String>()
}
