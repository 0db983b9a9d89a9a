/*
 * Holds the pharmacy store screen's request inputs and response event holders as public mutable
 * properties with no methods, so other code reads and writes these fields directly to pass data in
 * and results out.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import androidx.lifecycle.ViewModel

import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.BodyPharmacyDetailResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYCoinMyWallet
import com.synerex.healthmate.util.SingleLiveEvent

import okhttp3.RequestBody

class PharmacyStoreViewModel : ViewModel() {

    /**
     * Both ids are null until a caller assigns them, so any reader must handle null.
     */
    var companyID: Int?=null
    var datareqPhamacyDetail: Int?=null
    var dataresqPharmacyRequestOrderBody: RequestBody?=null
    var respPhamacyDetail: SingleLiveEvent<BodyPharmacyDetailResp> = SingleLiveEvent()
    var respCoinMywallet: SingleLiveEvent<BODYCoinMyWallet> = SingleLiveEvent()
    var respPharmacyRequestOrder: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Built up front with defaults, unlike the nullable RequestBody, so its fields can be set
     * without a null check.
     */
    var dataresqPharmacyRequestOrder: PharmacyRequestOrderReq =  PharmacyRequestOrderReq()

    var dataEmptry: SingleLiveEvent<Boolean> = SingleLiveEvent()

}
