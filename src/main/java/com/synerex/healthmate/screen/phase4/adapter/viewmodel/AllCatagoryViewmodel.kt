/*
 * Fetches the full category list through the API service and publishes the response body on
 * newsData, or the failure message on error, for observers to react to.
 */
package com.synerex.healthmate.screen.phase4.adapter.viewmodel

import android.annotation.SuppressLint

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.AllCatagoryModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class AllCatagoryViewmodel : AbstactViewModel() {

    var newsData = SingleLiveEvent<AllCatagoryModel>()

    var error = SingleLiveEvent<String>()


    @SuppressLint("CheckResult")
    fun requesListAllCatagoryViewmodel() {

        // Any response is posted as is, including a null body, and only a failed request reaches
        // error.
        APIService.instance.requestListCategoryAll().subscribe({ it ->
            newsData.value = it.body()

        }, { e ->

            error.value = e.message


        }).launch()

    }
}
