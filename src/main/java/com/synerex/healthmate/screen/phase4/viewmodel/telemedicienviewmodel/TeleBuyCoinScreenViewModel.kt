/*
 * Loads the telemedicine coin screen's data from APIService: price list, wallet, summary, coin
 * history, call history and red-dot state, and it also sends coin purchases. Every request
 * subscribes to its call, treats a response as a success only when its header errorCode parses to
 * 0, and sends the BODY to a result holder. Otherwise the header's errorDesc, or the thrown
 * exception's message, goes to the matching error holder. The two history requests answer through
 * nullable callbacks, which the screen must assign before calling or the results are dropped. A
 * loadmore flag picks which of the two callbacks runs.
 */
package com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel

import androidx.lifecycle.MutableLiveData

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.screen.phase4.telemedicien.model.ReddotBody
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYBuyCoin
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYCoinMyWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryTwilioModel
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYItemCoin
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYSummaryCoinModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

class TeleBuyCoinScreenViewModel : AbstactViewModel() {

    var resListcoin = SingleLiveEvent<ArrayList<BODYItemCoin>>()
    var errorListcoin = SingleLiveEvent<String>()

    var resMyWallet = MutableLiveData<BODYCoinMyWallet>()
    var errorMyWallet = MutableLiveData<String>()

    var resSummaryCoin =  MutableLiveData<BODYSummaryCoinModel>()
    var errorSummaryCoin = MutableLiveData<String>()

    /**
     * Both history callbacks start null and are invoked with ?., so an unset callback silently
     * discards a successful page.
     */
    var resCoinHistory:((ArrayList<BODYHistoryWallet>) ->Unit)? = null
    var resCoinHistoryLoadmore:((ArrayList<BODYHistoryWallet>) ->Unit)? = null
    // The page last answered and its row count before the filter below, for paging on.
    var coinHistoryPage = 0
    var coinHistoryRows = 0

    var errorCoinHistory = SingleLiveEvent<String>()

    var resBuyCoin = MutableLiveData<BODYBuyCoin>()
    var errorBuyCoin = MutableLiveData<String>()
    var logHistoryTwillio: ((ArrayList<BODYHistoryTwilioModel>) -> Unit)? = null
    var logHistoryTwillioLoadmore: ((ArrayList<BODYHistoryTwilioModel>) -> Unit)? = null
    var errorlogHistoryTwillio = SingleLiveEvent<String>()
    var logReddotRx = SingleLiveEvent<ReddotBody>()
    var errorReddotRx = SingleLiveEvent<String>()
    
    fun requesListCoin() {
        val disposable =APIService.instance.coinListPrice()
                .subscribe({ response ->
                    val modeldata = response.body()
                    // A missing or null errorCode turns into null, not 0, so it takes the error
                    // branch like any nonzero code.
                    if (modeldata!=null && modeldata!!.head?.errorCode?.toInt() == 0){


                        resListcoin.value =modeldata!!.BODY
                    }
                    else {

                        // When the body itself is null, errorDesc is null too, so the error holder
                        // receives a null value rather than a message.
                        errorListcoin.value = modeldata?.head?.errorDesc
                    }

                },
                        { e ->

                            errorListcoin.value =e.message
                        }
                )
        // The subscription is handed to launch from AbstactViewModel, and the same pattern repeats
        // in every request below.
        launch(disposable)
    }

    /**
     * Follows the same success and error rules as requesListCoin, posting the wallet BODY to
     * resMyWallet.
     */
    fun requesMyWallet() {


        val disposable =APIService.instance.coinMywallet()
                .subscribe({ response ->
                    val modeldata = response.body()
                    if (modeldata!=null && modeldata!!.head?.errorCode?.toInt() == 0){


                        resMyWallet.value =modeldata!!.BODY
                    }
                    else {

                        errorMyWallet.value = modeldata?.head?.errorDesc
                    }

                },
                        { e ->

                            errorMyWallet.value =e.message
                        }
                )
        launch(disposable)
    }

    /**
     * Follows the same rules, and failures from the call itself are also logged.
     */
    fun reqSummaryCoin() {
        val disposable =APIService.instance.reqSummaryCoin()
                .subscribe({ response ->
                    val modeldata = response.body()
                    if (modeldata!=null && modeldata!!.head?.errorCode?.toInt() == 0){


                        resSummaryCoin.value =modeldata!!.BODY
                    }
                    else {

                        errorSummaryCoin.value = modeldata?.head?.errorDesc
                    }

                },
                        { e ->

                            errorSummaryCoin.value =e.message
                            Logging.e("requesListAllCatagoryViewmodel",e.message)
                        }
                )
        launch(disposable)
    }

    /**
     * page is forwarded unchanged to coinHistory, and loadmore only chooses the callback; it never
     * changes the request.
     */
    fun requesCoinHistory(page:Int,loadmore:Boolean) {



        val disposable =APIService.instance.coinHistory(page)
                .subscribe({ response ->
                    val modeldata = response.body()
                    // This response type spells its header HEAD, unlike the head used by the coin
                    // list, wallet, summary and buy calls.
                    if (modeldata!=null && modeldata!!.HEAD?.errorCode?.toInt() == 0){

                        // Both fields are set only on success, so a failed page leaves the last
                        // good page and row count in place.
                        coinHistoryPage = page
                        // The count is taken before filtering. For example, a page of 20 rows with
                        // 5 whose functionPayment is 1 stores 20 here, while the callback gets
                        // only those 5 rows.
                        coinHistoryRows = modeldata.BODY?.size ?: 0
                        val listChoose = ArrayList<BODYHistoryWallet>()
                        listChoose.clear()
                        // Only entries with functionPayment == 1 are shown
                        modeldata?.BODY?.filter {item ->item.functionPayment ==1}.let {
                            // The safe-call filter yields null when BODY is null, so the list
                            // stays empty and the callback still runs with zero items.
                            if (it != null) {
                                listChoose.addAll(it)
                            }
                        }
                        // True sends the rows to resCoinHistoryLoadmore, while false or a first
                        // load uses resCoinHistory.
                        if (loadmore ==true) {
                            resCoinHistoryLoadmore?.invoke(listChoose)
                        }else
                        {
                            resCoinHistory?.invoke(listChoose)
                        }
                    }
                    else {

                        errorCoinHistory.value = modeldata?.HEAD?.errorDesc
                    }

                },
                        { e ->
                            errorCoinHistory.value = e.message
                            Logging.e("requesListAllCatagoryViewmodel",e.message)
                        }
                )
        launch(disposable)
    }

    /**
     * coinID is passed as-is to requestBuyCoin, and the purchase result is posted to resBuyCoin
     * under the same errorCode rule.
     */
    fun requesBuyCoin(coinID:Int) {



        val disposable = APIService.instance.requestBuyCoin(coinID)
                .subscribe({ response ->
                    val modeldata = response.body()
                    if (modeldata!=null && modeldata!!.head?.errorCode?.toInt() == 0){



                        resBuyCoin.value =modeldata!!.BODY


                    }
                    else {

                        errorBuyCoin.value = modeldata?.head?.errorDesc
                    }

                },
                        { e ->
                            errorBuyCoin.value = e.message
                            Logging.e("requesListAllCatagoryViewmodel",e.message)

                        }
                )
        launch(disposable)
    }
    /**
     * consultantType and page are forwarded in reversed order, as historyTwillio(page,
     * consultantType).
     */
    fun reqHistoryTwillio(consultantType:Int, page:Int, loadmore:Boolean) {


        val disposable =APIService.instance.historyTwillio(page,consultantType)
                .subscribe({ response ->


                    if (response.body() != null && response.body()?.HEAD?.errorCode?.toInt() ==  0){
                                // The list is built before BODY is checked, so a successful
                                // response without BODY still reaches a callback as an empty list.
                                val historyTwillio = ArrayList<BODYHistoryTwilioModel>()
                        if (
                                response != null && response.body()?.BODY != null  ) {


                            response?.body()?.BODY?.let { historyTwillio.addAll(it) }

                        }


                        // As with coin history, loadmore only decides which callback receives the
                        // rows. The rows are passed on without filtering.
                        if (loadmore ==true) {
                            logHistoryTwillioLoadmore?.invoke(historyTwillio)
                        }else
                        {
                            logHistoryTwillio?.invoke(historyTwillio)
                        }
                    }
                    else {
                        errorlogHistoryTwillio.value = response?.body()?.HEAD?.errorDesc
                    }
                    // This log runs after both branches of a received response, including error
                    // codes, but not when the call fails.
                    Logging.e("requeslogVideo ",response.body().toString())
                },
                        { e ->

                            errorlogHistoryTwillio.value =e.message
                            Logging.e(" error requeslogVideo",e.message)
                        }
                )
        launch(disposable)
    }
    /**
     * Uses the same errorCode rule but reads the lowercase body field and posts it to logReddotRx.
     */
    fun reqReddotRx() {


        val disposable =APIService.instance.reqReddotRx()
                .subscribe({ response ->
                    if (response.body() != null && response.body()?.head?.errorCode?.toInt() ==  0){


                        // Because the value comes through a safe call, a success whose body field
                        // is missing posts null as the red-dot result.
                        logReddotRx.value= response.body()?.body
                    }
                    else {
                        errorReddotRx.value =response.body()?.head?.errorDesc
                    }
                    Logging.e("requeslogVideo ",response.body().toString())
                },
                        { e ->

                            errorReddotRx.value =e.message
                            Logging.e(" error requeslogVideo",e.message)
                        }
                )
        launch(disposable)
    }

}
