/*
 * Requests the list of shipping addresses when requesListAddressShpping is called, and publishes
 * the response body on newsData or the failure message on error.
 */
package com.synerex.healthmate.screen.phase4.adapter.viewmodel

import android.annotation.SuppressLint

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.ListAddressShippingModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class CartViewmodel : AbstactViewModel() {

    var newsData = SingleLiveEvent<ListAddressShippingModel>()

    var error = SingleLiveEvent<String>()


    @SuppressLint("CheckResult")
    fun requesListAddressShpping() {

        // Every response goes to newsData whatever its header code, so observers may receive a
        // null body.
        APIService.instance.requestListAddressShipping().subscribe({ it ->
            newsData.value = it.body()

        }, { e ->

            error.value = e.message


        }).launch()

    }
}
