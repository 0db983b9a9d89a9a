/*
 * Declares the two roles of a screen contract: a View and a Presenter that observes the lifecycle
 * and fetches the prescription list.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.screen.search.model.Resource

import java.util.ArrayList

interface HistoryPrescriptionContract {
    interface View : HistoryPrescriptionContract {

    }

    interface Presenter : LifecycleObserver {
        /**
         * Delivers the outcome only through the callback, as a Resource that wraps the list of
         * records.
         */
        fun requestPrescriptionList(onResult: (Resource<ArrayList<BODYPrescriptionListResp>>) -> Unit)
    }
}
