/*
 * Defines the remote contract for medicine search, search history, history removal and medicine
 * unit configuration.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.datasource.remote

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.ConfigMedicineResp
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesHistoriesModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesModel
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.search_drugs_history.model.request.RemoveHistoriesReq

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Each method returns an RxJava Observable of a Retrofit Response, so callers read the HTTP status
 * and body themselves.
 */
interface QuickOrderPharmacyRemoteInterface {
    fun requestSearchMedicines(page: Int,keywords: String,logSearchHistory: Boolean): Observable<Response<SearchMedicinesModel>>
    fun requestSearchMedicinesHistories(page: Int): Observable<Response<SearchMedicinesHistoriesModel>>
    /**
     * Returns a raw ResponseBody because no typed result model is declared for removal.
     */
    fun requestRemoveSearchHistories(req: RemoveHistoriesReq): Observable<Response<ResponseBody>>
    fun requestConfigMedicineUnit(): Observable<Response<ConfigMedicineResp>>

}
