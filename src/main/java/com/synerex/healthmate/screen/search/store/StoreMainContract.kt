/*
 * Pairs a store search screen's view with its presenter: the presenter requests recommended,
 * searched or further pages of results by company id, keywords and page, and the view shows alerts
 * and runs sort and search-clearing actions.
 */
package com.synerex.healthmate.screen.search.store

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.listener.RespCallListener
import com.synerex.healthmate.model.store.PartnerDetail
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel

interface StoreMainContract {

    interface View : StoreMainContract {

        fun showSnackAlert(msg: String)

        fun clearbtnSort()
        fun sortPopular( callback: () -> Unit)
        fun sortbtnPrice(isMore: Boolean)
        fun sortbtnLast(callback: () -> Unit)

        fun clearTextSearch(callback: () -> Unit)
    }

    /**
     * Extending LifecycleObserver lets a presenter be registered with an Android lifecycle.
     */
    interface Presenter : LifecycleObserver {

        fun reqRecommentStore(companyId: Int, keywords: String, page: Int)
        fun reqSearchStore(companyId: Int, keywords: String, page: Int)

        /**
         * The next page comes back through the given listener rather than through the view.
         */
        fun reqSearchStoreLoadmore(companyId: Int, keywords: String, page: Int, objectCallBack: RespCallListener<ResponseCompanyProductsAndServicesModel>)

        fun settDetailCompany(partnerDetail: PartnerDetail)
    }
}
