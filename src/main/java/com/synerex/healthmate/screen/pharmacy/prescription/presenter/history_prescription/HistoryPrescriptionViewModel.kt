/*
 * Holds the state that the history screen and its presenter share: the list adapter, the paging
 * flags, and one-shot events for the empty state and the loaded prescription list.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription

import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.adapter.HistoryPrescriptionAdapter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class HistoryPrescriptionViewModel : AbstactViewModel() {

    var historyPrescriptionAdapter: HistoryPrescriptionAdapter? = null
    var mIsLoadedAll: Boolean = false
    var page: Int? = -1
    /**
     * Starts true, so the screen's isLoading reports busy until something sets it to false.
     */
    var mIsLoading: Boolean = true
    var showEmpty: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var respPrescriptionList: SingleLiveEvent<ArrayList<BODYPrescriptionListResp>> = SingleLiveEvent()

}
