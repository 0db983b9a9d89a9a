/*
 * Holds state for a pharmacy list screen as public mutable fields with no logic of its own: a list
 * adapter, one-shot events for the empty flag and the fetched list, paging flags, and the user's
 * location.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import android.location.Location

import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.adapter.PharmacyListAdapter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.BodyListPharmacyResp
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

import java.util.ArrayList

class PharmacyListViewModel : AbstactViewModel() {
    var pharmacyListAdapter: PharmacyListAdapter? = null
    var showEmpty = SingleLiveEvent<Boolean>()
    /**
     * Nullable and starts at -1; this class never changes it or the two load flags, so callers
     * keep them in step.
     */
    var page: Int? = -1
    var mIsLoading: Boolean = true
    var mIsLoadedAll: Boolean = false
    var respPharmacyList = SingleLiveEvent<ArrayList<BodyListPharmacyResp>>()
    var currentLocation: Location? = null
    var userlat: String? = null
    var userlng: String? = null
}
