/*
 * Sends requests through APIService and hands each result to the UI: through SingleLiveEvent
 * fields for most calls, and through nullable function callbacks for product pages. Every request
 * method follows one path. It calls the service, subscribes with a success lambda and an error
 * lambda, and passes the returned disposable to launch from AbstactViewModel. Most success lambdas
 * publish only when the response head's errorCode parses to 0. Otherwise nothing is emitted, so
 * observers see neither data nor an error.
 */
package com.synerex.healthmate.screen.phase4.adapter.viewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.AllMainNurseTypeModel
import com.synerex.healthmate.model.AppointmentBody
import com.synerex.healthmate.model.CheckAccountOTPBody
import com.synerex.healthmate.model.ListProductCategory
import com.synerex.healthmate.model.MainMenuModel
import com.synerex.healthmate.model.PatientPaymentService
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

class HomePhase4Viewmodel : AbstactViewModel() {

    var newsData = SingleLiveEvent<MainMenuModel>()
    /**
     * Shared by requestMainMenu and both nurse-type list requests, so an observer cannot tell
     * which of them failed.
     */
    var error = SingleLiveEvent<String>()
    var reqDataPackage = SingleLiveEvent<List<AppointmentBody>>()
    var errorDataPackage = SingleLiveEvent<String>()
    var reqcheckAccount = SingleLiveEvent<CheckAccountOTPBody>()
    var errorCheckAccount = SingleLiveEvent<String>()

    var resPatientPayment = SingleLiveEvent<ArrayList<PatientPaymentService>>()
    var errorPatientPayment = SingleLiveEvent<String>()

    var nurseTypeData = SingleLiveEvent<AllMainNurseTypeModel>()

    var medicienTypeData = SingleLiveEvent<AllMainNurseTypeModel>()

    /**
     * These three function fields stay null until the caller assigns them; a result or error that
     * arrives while one is null is dropped by the safe call.
     */
    var resProduct: ((ArrayList<ListProductCategory>) -> Unit)? = null
    var resProductLoadMore: ((ArrayList<ListProductCategory>) -> Unit)? = null
    var errorProductLoadMore: ((String) -> Unit)? = null

    fun requestMainMenu() {
        val disposable = APIService.instance.requestMainMenu()
            .subscribe({
                // There is no errorCode check here: the body is published as is, and is null when
                // the response has none.
                newsData.value = it.body()
            }, {
                error.value = it.message
            })

        launch(disposable)

    }

    fun requestMainPackage() {
        val disposable = APIService.instance.requestMainPackage()
            .subscribe({
                val respond = it?.body()!!
                // Through the safe calls, a null errorCode gives null and is treated like a
                // nonzero one, so nothing is published; a non-numeric code makes toInt throw
                // instead.
                val errorMessageBody = respond?.head?.errorCode?.toInt()
                if (errorMessageBody != null && errorMessageBody==0){
                    reqDataPackage.value = respond?.body
                }
            }, {
                errorDataPackage.value = it.message
            })

        launch(disposable)
    }

    fun checkAccount() {
        val disposable = APIService.instance.checkAccountAPI()
            .subscribe({
                val respond = it?.body()!!
                val errorMessageBody = respond?.head?.errorCode?.toInt()
                if (errorMessageBody == 0){
                    reqcheckAccount.value = respond?.body
                }
            }, {
                errorCheckAccount.value = it.message
            })

        launch(disposable)
    }

    fun getPatientPayment(){
        val disposable = APIService.instance.requestPatientPayment()
            .subscribe({
                val respond = it?.body()!!
                val errorMessageBody = respond?.head?.errorCode?.toInt()
                // Both conditions must hold, so errorCode 0 with an empty service list publishes
                // nothing, just as a nonzero code does.
                if (errorMessageBody == 0 && respond.body.data.service.size > 0){
                    resPatientPayment.value = respond.body.data.service
                }
            }, {
                // Unlike the other handlers, this one passes the throwable's toString, which
                // carries its class name as well as its message.
                errorPatientPayment.postValue(it.toString())
                Logging.e("HomePhase4ViewmodelgetPatientPayment Respond error",it.toString())
            })

        launch(disposable)
    }

    fun getProductLoadMore(page:Int,loadmore:Boolean){
        val disposable = APIService.instance.requesProductLoadMore(page)
            .subscribe({
                val respond = it?.body()!!
                val errorMessageBody = respond?.head?.errorCode?.toInt()
                if (errorMessageBody == 0){
                    // The loadmore flag picks the receiver: getProductLoadMore(1, false) goes to
                    // resProduct and getProductLoadMore(2, true) goes to resProductLoadMore, while
                    // the page number only shapes the request.
                    if (loadmore){
                        resProductLoadMore?.invoke(respond?.body?.list!!)
                    }else{
                        resProduct?.invoke(respond?.body?.list!!)
                    }
                }
            }, {
                errorProductLoadMore?.invoke(it.toString())
                Logging.e("HomePhase4ViewmodelgetPatientPayment Respond error",it.toString())
            })

        launch(disposable)
    }

    fun requesListAllNurseTypeViewmodel(){
        val disposable = APIService.instance.requestListMainNurseTypeAll()
            .subscribe({
                nurseTypeData.value = it.body()
            }, {
                error.value = it.message
            })

        launch(disposable)

    }

    fun requesListAllTeleMedViewmodel(){
        // This calls the same requestListMainNurseTypeAll service as
        // requesListAllNurseTypeViewmodel and differs only in the target field, so observers of
        // nurseTypeData are not notified by it.
        val disposable = APIService.instance.requestListMainNurseTypeAll()
            .subscribe({
                medicienTypeData.value = it.body()
                Logging.e("requesListAllCatagoryViewmodel",it.toString())
            }, {
               error.value = it.message
                Logging.e("requesListAllCatagoryViewmodel error ",it.message)
            })

        launch(disposable)

    }
}
