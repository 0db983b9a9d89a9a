/*
 * Pairs a view with a presenter for a pharmacy list; the presenter hands the fetched list, wrapped
 * in a Resource, to a callback instead of returning it.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.BodyListPharmacyResp
import com.synerex.healthmate.screen.search.model.Resource

import java.util.ArrayList

interface PharmacyListContract {

    interface View : PharmacyListContract

    /**
     * Extending LifecycleObserver lets an implementation be registered with an Android Lifecycle.
     */
    interface Presenter:LifecycleObserver{

        fun requestPharmacyList(onResult: (Resource<ArrayList<BodyListPharmacyResp>>) -> Unit)
    }
}
