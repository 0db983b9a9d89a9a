/*
 * Implements the remote contract by delegating each call to IServiceFlash with an authorization
 * argument built as "Bearer " plus the stored login token. Every call then applies the same
 * scheduling: the request subscribes on the IO scheduler, results arrive on the Android main
 * thread, and disposal runs on IO. The token is read from ConfigShare on each call, so a changed
 * token applies to the next request.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.datasource.remote

import com.synerex.healthmate.screen.flash.conection.IServiceFlash
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.ConfigMedicineResp
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesHistoriesModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesModel
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.search_drugs_history.model.request.RemoveHistoriesReq

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class QuickOrderPharmacySourceRemote(val apiService: IServiceFlash) :
    QuickOrderPharmacyRemoteInterface {
    override fun requestSearchMedicines(
        page: Int,
        keywords: String,
        logSearchHistory: Boolean
    ): Observable<Response<SearchMedicinesModel>> {
        // The service takes keywords before page, which is the reverse of this method's order. The
        // cast to String applies to the stored token before concatenation, so a stored value that
        // is not a String makes this throw instead of returning an Observable.
        return apiService.requestSearchMedicines(
            "Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            keywords,
            page,
            logSearchHistory
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())    }

    /**
     * Only the page number is forwarded, with the same token header and schedulers as the search
     * call.
     */
    override fun requestSearchMedicinesHistories(page: Int): Observable<Response<SearchMedicinesHistoriesModel>> {
        return apiService.requestSearchMedicinesHistories(
            "Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,page
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())    }

    /**
     * The removal request object is passed through unchanged.
     */
    override fun requestRemoveSearchHistories(req: RemoveHistoriesReq): Observable<Response<ResponseBody>> {
        return apiService.requestRemoveSearchHistories(
            "Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,req
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())    }

    /**
     * Takes no arguments beyond the token header.
     */
    override fun requestConfigMedicineUnit(): Observable<Response<ConfigMedicineResp>> {
        return apiService.requestConfigMedicineUnit(
            "Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())    }

}
