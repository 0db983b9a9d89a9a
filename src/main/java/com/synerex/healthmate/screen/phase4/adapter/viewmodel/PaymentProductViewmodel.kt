/*
 * Runs three requests for a payment flow: loading a cart, changing a product's amount and
 * confirming an order. Each method subscribes to an APIService call and passes the resulting
 * Disposable to launch. Each reports through its own pair of SingleLiveEvent fields, one for
 * success and one for errors, so an observer receives each outcome once. Two of the methods read
 * the error code from the raw body through JsonUtil, while requestShowCart reads it from the typed
 * head of ShowCartModel.
 */
package com.synerex.healthmate.screen.phase4.adapter.viewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.ShowCartModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

class PaymentProductViewmodel : AbstactViewModel() {


    var newsData = SingleLiveEvent<ShowCartModel>()
    var error = SingleLiveEvent<String>()
    var resUpdateProduct = SingleLiveEvent<String>()
    var errorUpdateProduct = SingleLiveEvent<String>()

    var modelConfirmOrder = SingleLiveEvent<String>()
    var errortConfirmOrder = SingleLiveEvent<String>()
    /**
     * Success posts the whole ShowCartModel body to newsData. A nonzero head.errorCode posts
     * head.errorDesc to error, and a thrown error posts the throwable's message to error.
     */
    fun requestShowCart() {

        val disposable = APIService.instance.requestShowCart()
            .subscribe({ response ->
                val model = response?.body()

                // A failed response goes to error, as its body holds no cart.
                if (model!!.head.errorCode.toInt() == 0) {

                    newsData.setValue(response.body())
                } else {
                    Logging.e("HomePhase4Viewmodel", response.message())
                    error.setValue(model.head.errorDesc)

                }
            }, { throwable ->
                error.setValue(throwable.message)
                Logging.e("HomePhase4Viewmodel", throwable.message ?: "error")
            })

        launch(disposable)
    }

    /**
     * JsonUtil parses the raw response body for its error code. On code 0, resUpdateProduct
     * receives the fixed string "00", so observers learn only that the update succeeded.
     */
    fun requesUpdateProduct(amount: Int, idProduct: Int) {

        val disposable = APIService.instance.requestUpdateProduct(amount, idProduct)
            .subscribe({ response ->
                val data = JsonUtil.instance.getErrorCode(response.body()?.string())

                if (data?.errorCode?.toInt() == 0) {

                    resUpdateProduct.value = "00"
                }
            }, { throwable ->
                errorUpdateProduct.value = throwable.message.toString()
                Logging.e("HomePhase4Viewmodel", throwable.message)
            })
        launch(disposable)
    }


    fun requesConfirmOrder(addressInvoiceId: Int, orderId: Int) {
        val disposable = APIService.instance.requestConfirmOrder(addressInvoiceId, orderId)
            .subscribe({ response ->

                val resBody = response?.body()
                val errorCode = JsonUtil.instance.getErrorCode(resBody!!.string())

                // Code 0 posts "Success" to modelConfirmOrder. Code 2 posts the string "2" to
                // errortConfirmOrder, the same event that carries throwable messages, so observers
                // must tell the two apart by value.
                when (errorCode!!.errorCode.toInt()) {
                    0 -> {
                        modelConfirmOrder.value = "Success"

                        Logging.e("DeteailProductViewmodel", "requesConfirmOrder Success")
                    }

                   2->{
                       errortConfirmOrder.value ="2"
                   }
                }
            }, {

                errortConfirmOrder.value = it.message

                Logging.e("DeteailProductViewmodel", "requesConfirmOrder " + it.message)
            })

        launch(disposable)
    }

}
