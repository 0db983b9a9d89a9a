/*
 * Fetches shipping addresses through APIService: the full list, one address by ID, and one address
 * by invoice address ID. Each method subscribes with a success lambda and an error lambda and
 * hands the disposable to launch. Results go out only when Integer.parseInt of the head's
 * errorCode gives 0. The first two methods publish through SingleLiveEvent fields, and the third
 * publishes through nullable callbacks that the caller must assign beforehand.
 */
package com.synerex.healthmate.screen.phase4.adapter.viewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.model.ListAddressShippingModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

class ListAddressViewmodel : AbstactViewModel(){

    var newsData = SingleLiveEvent<ListAddressShippingModel>()
    var error = SingleLiveEvent<String>()
    var resGetAddressShpping = SingleLiveEvent<BodyListAddressShipping>()
    var errorGetAddressShpping = SingleLiveEvent<String>()

    /**
     * Both callbacks are invoked through safe calls, so while either is unassigned its outcome is
     * dropped.
     */
    var resAddressbyAddressInvoiceId: ((BodyListAddressShipping) -> Unit)? = null
    var errorAddressbyAddressInvoiceId: ((String) -> Unit)? = null

    fun requesListAddressShpping() {
        val disposable = APIService.instance.requestListAddressShipping()
            .subscribe({
                val respond = it?.body()!!
                // a missing header makes parseInt fail, which is routed to the error handler
                val errorMessageBody = Integer.parseInt(respond?.head?.errorCode)
                if (errorMessageBody == 0){
                    // This publishes the whole response with its head included, whereas
                    // requesGetAddressShpping publishes only the inner body.
                    newsData.value = it.body()
                }
            }, {
                error.value = it.message
                Logging.e("DeteailProductViewmodel",it.message)
            })

        launch(disposable)
    }

    fun requesGetAddressShpping(addressID:Int) {
        val disposable = APIService.instance.requestGetAddressShippingbyID(addressID)
            .subscribe({
                val respond = it?.body()!!
                val errorMessageBody = Integer.parseInt(respond?.head?.errorCode)
                if (errorMessageBody == 0){
                    resGetAddressShpping.value = respond?.body
                }
            }, {
                errorGetAddressShpping.value = it.message
                Logging.e("DeteailProductViewmodel",it.message)
            })

        launch(disposable)
    }

    fun requesAddressbyAddressInvoiceId(addressInvoiceId:Int) {
        val disposable = APIService.instance.requestAddressbyAddressInvoiceId(addressInvoiceId)
            .subscribe({
                val respond = it?.body()!!
                val errorMessageBody = Integer.parseInt(respond?.head?.errorCode)
                if (errorMessageBody == 0){
                    // The body!! means that errorCode 0 with no body throws here instead of
                    // invoking the callback.
                    resAddressbyAddressInvoiceId?.invoke(respond?.body!!)
                }
            }, {
                // Calling toString on the message turns a null message into the string "null", so
                // the callback always receives a non-null String.
                errorAddressbyAddressInvoiceId?.invoke(it.message.toString())
                Logging.e("DeteailProductViewmodel",it.message)
            })

        launch(disposable)
    }
}
