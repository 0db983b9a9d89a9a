/*
 * Defines the contract between a pharmacy store screen and its presenter.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.BodyPharmacyDetailResp
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYCoinMyWallet
import com.synerex.healthmate.screen.search.model.Resource

import okhttp3.ResponseBody

interface PharmacyStoreContract {
    interface View : PharmacyStoreContract {}
    /**
     * The presenter observes a lifecycle and exposes four asynchronous requests, each reporting
     * success or failure once through a callback wrapped in Resource.
     */
    interface Presenter : LifecycleObserver {
        fun requestPharmacyDetail(onResult: (Resource<BodyPharmacyDetailResp?>) -> Unit)
        /**
         * Both order requests hand back the raw ResponseBody, so the caller parses it.
         */
        fun requestPharmacyRequestOrder(onResult: (Resource<ResponseBody?>) -> Unit)
        fun requestPharmacyRequestOrderBody(onResult: (Resource<ResponseBody?>) -> Unit)
        fun requestCoinMywallet(onResult: (Resource<BODYCoinMyWallet?>) -> Unit)
    }
}
