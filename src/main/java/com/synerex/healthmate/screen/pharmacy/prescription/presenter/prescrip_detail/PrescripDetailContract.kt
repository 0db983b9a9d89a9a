/*
 * Pairs a view role with a presenter role. The presenter observes a lifecycle and returns a
 * prescription detail request through a callback.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response.PrescriptionDetailResp

interface PrescripDetailContract {
    /**
     * Adds no members and only extends the contract itself.
     */
    interface View : PrescripDetailContract

    interface Presenter : LifecycleObserver {
        /**
         * The result arrives as a Resource that carries its status.
         */
        fun requestPrescriptionDetail(onResult: (Resource<PrescriptionDetailResp>) -> Unit)
    }
}
