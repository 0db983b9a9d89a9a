/*
 * Turns the remote data source's four request streams into callbacks carrying a Resource. Each
 * method subscribes to one call, unwraps the HTTP body and hands it to vadidateResponse, which
 * reports success only when the header error code parses to 0. Three replies are typed models
 * whose head carries the code; the remove-histories reply arrives as raw text and is parsed into a
 * HeaderModel first. Transport failures and empty bodies bypass validation and become
 * Resource.exception. The local data source is held, but no method here reads it.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.usecase

import com.synerex.healthmate.model.HeaderModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.datasource.local.QuickOrderPharmacyLocal
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.datasource.remote.QuickOrderPharmacySourceRemote
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.ConfigMedicineResp
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesHistoriesModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesModel
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.search_drugs_history.model.request.RemoveHistoriesReq
import okhttp3.ResponseBody

class QuickOrderPharmacyUsecase(
        val dataSourceLocal: QuickOrderPharmacyLocal,
        val dataSourceRemote: QuickOrderPharmacySourceRemote) : QuickOrderPharmacyUsecaseInterface {

    override fun requestSearchMedicines(page: Int, keywords: String, logSearchHistory: Boolean, onResult: (Resource<SearchMedicinesModel>) -> Unit) {
        // Nothing is returned; the result arrives through onResult when the subscription emits. If
        // res.body() is null, onResult gets an exception.
        dataSourceRemote.requestSearchMedicines(page, keywords, logSearchHistory)
                .subscribe(
                        { res ->
                            val response = res.body()
                            // A null body sends the exception and the apply block below is
                            // skipped, so each emission reaches onResult once.
                            if (response == null) onResult(Resource.exception("error empty response"))
                            response?.apply {
                                // The whole model goes to the caller, but only its BODY part is
                                // logged when the code is not 0.
                                vadidateResponse(onResult,
                                        "requestSearchMedicines",
                                        this,
                                        response.body.toString(),
                                        response.head?.errorCode)
                            }
                        },
                        {
                            // Network or parse failures land here; a null message still yields
                            // text, e.g. "error null".
                            onResult(Resource.exception("error " + it.message))
                            Logging.e("request requestSearchMedicines", it.toString())
                        })
    }

    override fun requestSearchMedicinesHistory(page: Int, onResult: (Resource<SearchMedicinesHistoriesModel>) -> Unit) {
        // Same flow as requestSearchMedicines with only the page sent; success still requires
        // head.errorCode to parse to 0.
        dataSourceRemote.requestSearchMedicinesHistories(page)
                .subscribe(
                        { res ->
                            val response = res.body()
                            if (response == null) onResult(Resource.exception("error empty response"))
                            response?.apply {
                                vadidateResponse(onResult,
                                        "requestSearchMedicinesHistory",
                                        this,
                                        response.body.toString(),
                                        response.head?.errorCode)
                            }
                        },
                        {
                            onResult(Resource.exception("error ${it.message}"))
                            Logging.e("request requestSearchMedicinesHistory", it.toString())
                        })
    }

    override fun requestRemoveSearchHistories(onResult: (Resource<HeaderModel>) -> Unit) {
        // The request always carries the fixed string "true"; nothing from the caller goes into
        // it.
        val data = RemoveHistoriesReq("true")

        dataSourceRemote.requestRemoveSearchHistories(data)
                .subscribe(
                        { res ->
                            val response = res.body()
                            if (response == null) onResult(Resource.exception("error empty response"))
                            response?.apply {
                                // The reply is a raw OkHttp ResponseBody, so its text is read
                                // here; string() consumes the body and can be read only once.
                                val json = this.string()
                                // The header is parsed out of the raw text; if it comes back null,
                                // errorCode is null and the caller gets Resource.error(null).
                                val header = JsonUtil.instance.getErrorCode(json)
                                vadidateResponse(onResult,
                                        "requestRemoveSearchHistories",
                                        header,
                                        header.toString(),
                                        header?.errorCode)
                            }
                        },
                        {
                            onResult(Resource.exception("error ${it.message}"))
                            Logging.e("request requestRemoveSearchHistories", it.toString())
                        })
    }

    override fun requestConfigMedicineUnit(onResult: (Resource<ConfigMedicineResp>) -> Unit) {
        dataSourceRemote.requestConfigMedicineUnit()
                .subscribe(
                        { res ->
                            val response = res.body()
                            if (response == null) onResult(Resource.exception("error empty response"))
                            response?.apply {
                                // Unlike the search methods, the log text on failure is the whole
                                // response's toString, not just its body.
                                vadidateResponse(onResult,
                                        "requestConfigMedicineUnit",
                                        this,
                                        response.toString(),
                                        response.head?.errorCode)
                            }
                        },
                        {
                            onResult(Resource.exception("error ${it.message}"))
                            Logging.e("request requestConfigMedicineUnit", it.toString())
                        })
    }

    /** Success when the reply's error code is 0; otherwise an error, logged under the tag. */
    private fun <T> vadidateResponse(onResult: (Resource<T>) -> Unit, tag: String, data: T?, logText: String, errorCode: String?) {
        // toIntOrNull turns a missing or non-numeric code into an error: "0" and "00" succeed,
        // while null, "1" or "OK" fall to the else branch.
        if (errorCode?.toIntOrNull() == 0) {
            onResult(Resource.success(data))
        } else {
            // The parsed data is still passed with the error, so callers can read the header or
            // body of a rejected reply.
            onResult(Resource.error(data))
            Logging.e(tag, logText)
        }
    }
}
