/*
 * Loads all main nurse types through the API service and exposes the outcome on two
 * MutableLiveData fields: the response body on nurseTypeData, or the failure message on error.
 */
package com.synerex.healthmate.screen.phase4.adapter.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.AllMainNurseTypeModel
import com.synerex.healthmate.util.AbstactViewModel

class AllMainNurseTypeViewmodel : AbstactViewModel() {

    var nurseTypeData: MutableLiveData<AllMainNurseTypeModel> = MutableLiveData()

    var error: MutableLiveData<String> = MutableLiveData()


    @SuppressLint("CheckResult")
    fun requesListAllNurseTypeViewmodel() {

        // The body is published without a status check, so null can be posted, and setting value
        // requires these callbacks to arrive on the main thread.
        APIService.instance.requestListMainNurseTypeAll().subscribe({ it ->
            nurseTypeData.value = it.body()

        }, { e ->

            error.value = e.message


        }).launch()

    }
}
