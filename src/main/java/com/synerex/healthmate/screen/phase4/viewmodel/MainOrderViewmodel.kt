/*
 * Requests appointment data and order details from APIService and passes the results to the
 * screen. Appointment results are posted through the newData and error events after the product
 * list is reordered by redDot. Order details go instead through function callbacks that must be
 * set before getOrderDetail runs, because a null callback is skipped. Each Disposable is handed to
 * launch from AbstactViewModel.
 */
package com.synerex.healthmate.screen.phase4.viewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.AppointmentProductModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent
import io.reactivex.disposables.Disposable

class MainOrderViewmodel : AbstactViewModel(){
     var newData : SingleLiveEvent<AppointmentListModel> = SingleLiveEvent()
     var error : SingleLiveEvent<String> = SingleLiveEvent()

    fun onGetPatientPayment() {
       var disposable : Disposable = APIService.instance.requestAppointment()
                .subscribe({ response ->

                    val model = response?.body()
                    // Only errorCode 0 posts newData, and any other code emits nothing on either
                    // event.
                    if (model!!.head.errorCode.toInt() == 0) {
                        // A missing listDateAppointment or arrProduct counts as an empty list, and
                        // the write-back on the next line is skipped when listDateAppointment is
                        // null.
                        val arrProduct =  modifyModelProduct(model.body.listDateAppointment?.arrProduct ?: ArrayList<AppointmentProductModel>())
                        model.body.listDateAppointment?.arrProduct = arrProduct
                        newData.value = model
                    }
                }, { e ->
                    error.value = e.message ?: "error"
                })
        launch(disposable)


    }
    private fun modifyModelProduct(arrProduct: ArrayList<AppointmentProductModel>): ArrayList<AppointmentProductModel>{
        var newList: ArrayList<AppointmentProductModel> = ArrayList()
        if (arrProduct.size > 1) {
            // Sorts the caller's list in place and stably, so equal redDot values keep their
            // order; redDot values 0, 2, 1 become 2, 1, 0.
            arrProduct.sortByDescending { it.redDot }
        }
        // The result is a new list that holds the same sorted items.
        newList.addAll(arrProduct)
        return newList
    }

    private var requestAppointmentOrderDetail : ((ArrayList<AppointmentBodyOrderModel>) -> Unit)? = null
    fun getRequestAppointmentOrderDetail( ) : ((ArrayList<AppointmentBodyOrderModel>) -> Unit)? = requestAppointmentOrderDetail
    fun setRequestAppointmentOrderDetail( value : ((ArrayList<AppointmentBodyOrderModel>) -> Unit)?) { requestAppointmentOrderDetail = value}

    private var errorAppointmentOrderDetail : ((String) -> Unit)? = null
    fun getErrorAppointmentOrderDetail(): ((String) -> Unit)? = errorAppointmentOrderDetail
    fun setErrorAppointmentOrderDetail( value : ((String) -> Unit)?) { errorAppointmentOrderDetail = value}

    fun  getOrderDetail(orderID: String){
        val disposable : Disposable = APIService.instance.requestOrderDetail(orderID)
                .subscribe({ res ->
                    val model = res?.body()
                    if (model!!.head.errorCode.toInt() == 0) {
                        // Neither callback fires for a non-zero errorCode or an empty body.
                        if (model.body.size > 0) {
                            requestAppointmentOrderDetail?.invoke(model.body)
                        }

                    }
                }, { e ->

                    errorAppointmentOrderDetail?.invoke(e.toString())
                    Logging.e("getOrderDetailOrderDetail Respond error", e.toString())
                })
        launch(disposable)
    }
}
