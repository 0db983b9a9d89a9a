/*
 * Loads a cart and patient payment data, each through an APIService call whose Disposable is
 * passed to launch. Results go to SingleLiveEvent fields: newsData and resPatientPayment carry
 * successes, while error and errorPatientPayment carry the messages of thrown errors.
 */
package com.synerex.healthmate.screen.phase4.adapter.viewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.PatientPaymentDataService
import com.synerex.healthmate.model.ShowCartModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

class PaymentServiceViewmodel : AbstactViewModel() {


    var newsData = SingleLiveEvent<ShowCartModel>()
    var error = SingleLiveEvent<String>()

    var resPatientPayment = SingleLiveEvent<PatientPaymentDataService>()
    var errorPatientPayment = SingleLiveEvent<String>()
    /**
     * Unlike the head.errorCode check in PaymentProductViewmodel, this posts the body to newsData
     * as it arrives, so observers receive it whatever its error code.
     */
    fun requestShowCart() {

        val disposable = APIService.instance.requestShowCart()
            .subscribe({ response ->
                newsData.setValue(response.body())
            }, { throwable ->

                error.setValue(throwable.message)
                Logging.e("HomePhase4Viewmodel", throwable.message)
            })

        launch(disposable)
    }

    fun requestPatientPayment() {
        val disposable = APIService.instance.requestPatientPayment()
                .subscribe({ response ->

                    val res = response?.body()

                    // Only head.errorCode 0 publishes anything, and then only body.data, the
                    // PatientPaymentDataService, rather than the whole response model.
                    if (res!!.head.errorCode.toInt() == 0) {
                        resPatientPayment.setValue(res.body.data)
                    }

                }, { throwable ->

                    errorPatientPayment.setValue(throwable.message.toString())
                    Logging.e("Respond error", throwable.toString())
                })

        this.launch(disposable)
    }

}
