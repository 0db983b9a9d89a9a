/*
 * Loads appointment, cart and Q&A data through APIService's RxJava calls and publishes each
 * outcome on a LiveData field, paired as a result field and an error field. Every request method
 * subscribes with one success and one error callback and passes the resulting Disposable to
 * launch. The appointment response is reduced by statusProductList to four boolean flags. The cart
 * check chains two requests whose results share local flags. Apart from the appointment call,
 * results are assigned through the value setter, which LiveData accepts only on the main thread.
 */
package com.synerex.healthmate.screen.tab5.viewmodel

import androidx.lifecycle.MutableLiveData

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.StatusProductShipment
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductShipping
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

import io.reactivex.disposables.Disposable

class NavigationViewmodel : AbstactViewModel() {

    /**
     * Receives the flag summary built from the appointment response, and error receives that
     * request's error code or exception message.
     */
    var newsData = SingleLiveEvent<StatusProductShipment>()
    var error = SingleLiveEvent<String>()
    /**
     * Cart pair: true when either the cart has products or the patient payment data has services.
     */
    var newsDataCast = SingleLiveEvent<Boolean>()
    var errorCast = SingleLiveEvent<String>()
    /**
     * Q&A lists for a first load and for load-more pages, which share errorListQA for failures.
     */
    var newsListQA = MutableLiveData<ArrayList<com.synerex.healthmate.model.ListQAQuestionItem>>()
    var newsListQALoadmore = MutableLiveData<ArrayList<com.synerex.healthmate.model.ListQAQuestionItem>>()
    var errorListQA = MutableLiveData<String>()
    /**
     * True when some answered question is still unread; errorFlagQA carries that request's
     * failures.
     */
    var newsFlagQA = SingleLiveEvent<Boolean>()
    var errorFlagQA = SingleLiveEvent<String>()

    fun requestAppointMent() {
        val disposable: Disposable = APIService.instance.requestAppointment()
            .subscribe({ response ->

                val body = response?.body()
                // A null body or a non-numeric code throws here, and RxJava's lambda observer
                // passes that exception to the error callback below.
                if (Integer.parseInt(body!!.head?.errorCode) === 0) {
                    newsData.postValue(statusProductList(body!!.body!!.listDateAppointment))
                } else {
                    error.postValue(body!!.head?.errorCode)
                }
            },
                { e ->
                    error.postValue(e.message)
                    Logging.e("DeteailProductViewmodel", e.message)
                })

        launch(disposable)
    }

    /**
     * Wraps every prescription and then every product in its own ProductShipping, so each wrapper
     * holds exactly one of the two. For a null model the flags stay at their StatusProductShipment
     * defaults.
     */
    private fun statusProductList(aray: AppointmentModel?): StatusProductShipment {
        val listProduct = ArrayList<ProductShipping>()
        if (aray != null) {
            aray.arrPrescription?.let {
                for (i in it) {
                    val model = ProductShipping()
                    model.prescription = i
                    listProduct.add(model)
                }
            }
        }
        if (aray != null) {
            aray.arrProduct?.let {
                for (i in it) {
                    val model = ProductShipping()
                    model.product = i
                    listProduct.add(model)
                }
            }
        }
        val shipment = StatusProductShipment()
        if (aray != null) {
            // Each flag checks the product branch when a product is set and the prescription
            // branch otherwise. A product with orderStatus 3 fails every product branch, so it
            // sets none of the four flags.
            shipment.flagOutstanding = listProduct.any {
                if (it.product != null) it.product!!.paymentStatus?.lowercase().equals(MsgProperties.PAYOUT_STATUS) && it.product!!.orderStatus != 3 else MsgProperties.PHARMACY_PAYMENT == it.prescription?.statusOrder
            }

            // Only a tracking number equal to the empty string matches, and null does not. A
            // product without detail rows is therefore never counted as awaiting shipment.
            shipment.flagShipment = listProduct.any {
                // detail?.firstOrNull() yields null for an empty list, the same as for a null
                // detail.
                if (it.product != null) it.product!!.detail?.firstOrNull()?.trackingNo == "" && !it.product!!.paymentStatus?.lowercase().equals(MsgProperties.PAYOUT_STATUS) && it.product!!.orderStatus != 3 else MsgProperties.PHARMACY_PAY_ACCEPT == it.prescription?.statusOrder || ((MsgProperties.PHARMACY_REQUEST == it.prescription?.statusOrder) && it.prescription?.trackingNo?.isEmpty() == true)
            }

            // Products count here once they have a tracking number but no tracking status.
            // Prescriptions count when accepted by the pharmacy and tracked.
            shipment.flagOutofDerivery = listProduct.any {
                if (it.product != null) !it.product!!.detail?.firstOrNull()?.trackingNo.isNullOrEmpty() && it.product!!.detail?.firstOrNull()?.trackingStatus == null && !it.product!!.paymentStatus?.lowercase().equals(MsgProperties.PAYOUT_STATUS) && it.product!!.orderStatus != 3 else it.prescription?.statusOrder == MsgProperties.PHARMACY_ACCEPT && !it.prescription?.trackingNo.isNullOrEmpty()
            }

            // Unlike the other product checks, payment status is not tested. A tracked
            // prescription in PHARMACY_ACCEPT sets both this flag and flagOutofDerivery.
            shipment.flagHistory = listProduct.any {
                if (it.product != null) it.product!!.detail?.firstOrNull()?.trackingStatus == 1 && it.product!!.orderStatus != 3 else !it.prescription?.trackingNo.isNullOrEmpty() && (MsgProperties.USER_ACCEPT == it.prescription?.statusOrder || MsgProperties.PHARMACY_ACCEPT == it.prescription?.statusOrder)
            }
        }
        return shipment
    }

    fun requestShowCart() {
        // Captured by both callbacks, so the product result from the first response is still
        // available when the second response arrives.
        var flagCastProduct = false
        var flagCastService = false
        val disposable: Disposable = APIService.instance.requestShowCart()
            .subscribe({ response ->
                val body = response?.body()
                checkNotNull(body)
                val errorCode = body.head.errorCode.toInt()
                // Codes 0 and 3 both continue to the payment request. For example, a prices entry
                // with two products makes flagCastProduct true, so newsDataCast becomes true even
                // if no services come back.
                if (errorCode == 0 || errorCode == 3) {
                    //nếu nó trả ve số lượng product lớn hon 0 => bang true
                    flagCastProduct = body.body.prices.any {
                        (it.product?.size ?: 0) > 0
                    }
                    ////nếu trong danh sách list có 1 thằng lơn hon 0 trả về true
                    val disposable: Disposable =
                        APIService.instance.requestPatientPayment().subscribe({ response ->
                            val body = response?.body()
                            checkNotNull(body)
                            if (Integer.parseInt(body.head.errorCode) == 0) {
                                flagCastService = body.body.data.service.size > 0
                                ////nếu nó trả ve số lượng service lớn hon 0 => bang true
                                newsDataCast.value =
                                    (flagCastProduct || flagCastService)//trả về đúng nếu đúng 1 trong 2
                            } else {
                                errorCast.value = body.head.errorDesc
                            }
                        },
                            { e ->
                                Logging.e("Respond error", e.toString())
                                errorCast.value = e.message
                                Logging.e("HomePhase4Viewmodel", e.message)
                            })
                    // Registered only after the cart response arrives. If the cart call fails, the
                    // payment request is never made.
                    launch(disposable)
                } else {
                    Logging.e("HomePhase4Viewmodel", response.message())
                    errorCast.value = body.head.errorDesc
                }
            },
                { e ->
                    errorCast.value = e.message
                    Logging.e("HomePhase4Viewmodel", e.message)
                })

        launch(disposable)

    }

    fun requesListQAQuestionsLists(page: Int, loadmore: Boolean) {
        // The first argument is fixed at -1, and page is passed through unchanged.
        val disposable: Disposable = APIService.instance.requestListQAQuestionsLists(-1, page)
            .subscribe({ response ->
                val model =
                    response?.body()
                val errorCode = model?.hEAD?.errorCode?.toInt()
                if (errorCode == 0) {
                    val item = model?.bODY?.list
                    // A null list is published as null. A single-item list is published without
                    // sorting.
                    if (item != null && item.size > 1) {
                        // newest first
                        item.sortWith(kotlin.Comparator { a, b ->
                            kotlin.comparisons.compareValues(
                                    b.createdDatetime?.let { DateUtil.convertDateToTimeStamp(it, "dd/MM/yyyy HH:mm") },
                                    a.createdDatetime?.let { DateUtil.convertDateToTimeStamp(it, "dd/MM/yyyy HH:mm") }
                            )
                        })
                    }

                    // A load-more page goes only to newsListQALoadmore, so newsListQA keeps the
                    // list from its last first-page load.
                    if (loadmore) newsListQALoadmore.value = item
                    else
                        newsListQA.value = item//khoi tạo lai
                } else {
                    errorListQA.value = model?.hEAD?.errorDesc
                }
            },
                { e ->
                    errorListQA.value = e.message
                    Logging.e("DeteailProductViewmodel", e.message)
                })

        launch(disposable)
    }

    fun requesListQAQuestionsListsFlagNew() {
        // Only the first page is checked, so unread answers on later pages do not raise the flag.
        val disposable: Disposable = APIService.instance.historyTwillio(-1, 1)
            .subscribe({ response ->
                val model =
                    response?.body()
                // A missing head makes the code null, which takes the error branch with a null
                // description.
                val errorCode = model?.HEAD?.errorCode?.toInt()
                if (errorCode == 0) {
                    val item = model?.BODY

                    // An empty list gives false, and a missing BODY publishes null.
                    newsFlagQA.value = item?.any { it.answer != null && it?.readAnswerStatus == 0 }


                } else {
                    errorFlagQA.value = model?.HEAD?.errorDesc
                }
            },
                { e ->
                    errorFlagQA.value = e.message
                    Logging.e("DeteailProductViewmodel", e.message)
                })

        launch(disposable)
    }
}
