/*
 * Declares the two roles of the list search screen. The View side wires the sort buttons, the
 * search field watchers, the clear button and snack alerts. The Presenter side issues keyword
 * searches and per-store product searches. The plain request methods take no callback, while the
 * load-more variants return their results through a RespCallListener.
 */
package com.synerex.healthmate.screen.search.listsearch

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.listener.RespCallListener
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel

interface ListSearchContract {

    interface View : ListSearchContract {
        fun sortPopular(callback: () -> Unit)
        fun sortbtnLast(callback: () -> Unit)
        fun sortbtnPrice(isMore: Boolean)
        fun clearbtnSort()
        fun search(keywords: String, page: Int, objectCallBack: RespCallListener<ResponseCompanyProductsAndServicesModel>)
        fun searchCompany(page: Int, companyId: Int, keywords: String, objectCallBack: RespCallListener<ResponseCompanyProductsAndServicesModel>)
        fun showSnackAlert(msg: String)
        fun clearTextSearch(callback: () -> Unit)
    }

    /**
     * Extends LifecycleObserver, so an implementation can be registered with a lifecycle owner.
     */
    interface Presenter : LifecycleObserver {
        fun reqServiceAndProductKeyWordList(keyword: String, log_search_history: Boolean, page: Int)
        fun reqSearchStore(companyId: Int, keywords: String, page: Int)
        fun reqLoadMoreServiceAndProductKeyWordList(keyword: String, log_search_history: Boolean, page: Int,
                                                    objects: RespCallListener<ResponseCompanyProductsAndServicesModel>)
        fun reqSearchStoreLoadmore(companyId: Int, keywords: String, page: Int,
                                   objectCallBack: RespCallListener<ResponseCompanyProductsAndServicesModel>)
    }

}
