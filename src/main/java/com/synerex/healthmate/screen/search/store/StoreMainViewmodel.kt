/*
 * A view model sends three paged requests through APISearch.instance and reports each outcome only
 * to the callback the caller passes in, wrapped as a Resource. Each request subscribes to the API
 * stream and reads the response body. A head error code of 0 yields success, and any other outcome
 * of the check yields an error that carries the body, while a stream failure yields an exception
 * that carries the error message. The subscription is then passed to launch from AbstactViewModel.
 * In this code the SingleLiveEvent fields are only read, for logging.
 */
package com.synerex.healthmate.screen.search.store

import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.model.store.ResponseStoreModel
import com.synerex.healthmate.screen.search.connection.APISearch
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent
import retrofit2.Response

class StoreMainViewmodel : AbstactViewModel() {

    var dataStoreList: SingleLiveEvent<ResponseStoreModel> = SingleLiveEvent()
    var companyProductsAndServicesSearch: SingleLiveEvent<ResponseCompanyProductsAndServicesModel> =
        SingleLiveEvent()
    var companyProductsAndServicesSearchRecomment: SingleLiveEvent<ResponseCompanyProductsAndServicesModel> =
        SingleLiveEvent()

    var errorStoreList: SingleLiveEvent<String>? = SingleLiveEvent()
    var errorCompanyProductsAndServicesSearch: SingleLiveEvent<String>? = SingleLiveEvent()
    var errorcompanyProductsAndServicesSearchRecomment: SingleLiveEvent<String>? = SingleLiveEvent()


    /**
     * Requests the store list for companyId at the given page and hands the result to onResult
     * instead of storing it in dataStoreList.
     */
    fun reqStoreListPartner(
        companyId: Int,
        page: Int,
        onResult: (result: Resource<ResponseStoreModel>) -> Unit
    ) {
        val disposable = APISearch.instance.reqStorePatner(companyId, page)
            .subscribe({ response: Response<ResponseStoreModel>? ->
                val responseStoreModel = response?.body()
                // An error code of "0" marks a successful response
                if (responseStoreModel?.head?.errorCode?.toInt() != 0) {
                    // If the response, body, head or code is null, the safe-call chain gives null,
                    // which is not 0, so onResult gets Resource.error with a possibly null body. A
                    // code of 0 goes to the success branch, and any other number comes here.
                    onResult.invoke(Resource.error(responseStoreModel))
                } else {
                    onResult.invoke(Resource.success(responseStoreModel))
                    // This logs the value currently held in dataStoreList, not the body just
                    // received.
                    Logging.e("reqSearchListPartnerxxx", dataStoreList?.value.toString())
                }
            },
                { error ->
                    onResult.invoke(Resource.exception(error.message.toString()))
                })
        // The subscription is handed to the base class right after it is created, while its
        // callbacks may still be pending.
        launch(disposable)
    }

    /**
     * Passes sort type, sort direction, keywords and page to the API unchanged and in this order,
     * then reports through onResult by the same zero-code rule as the store request.
     */
    fun reqCompanyProductsAndServicesSearch(
        companyId: Int,
        order_type: String,
        order_direction: String,
        keywords: String,
        page: Int,
        onResult: (result: Resource<ResponseCompanyProductsAndServicesModel>) -> Unit
    ) {
        val disposable =
            APISearch.instance.reqCompanyProductsAndServices(
                companyId,
                order_type,
                order_direction,
                keywords,
                page
            )
                .subscribe({ response: Response<ResponseCompanyProductsAndServicesModel>? ->
                    val responseCompanyProductsAndServicesModel = response?.body()
                    // As in the store request, a missing body or head falls into this error
                    // branch.
                    if (responseCompanyProductsAndServicesModel?.head?.errorCode?.toInt() != 0) {
                        onResult.invoke(
                            Resource.error(
                                responseCompanyProductsAndServicesModel
                            )
                        )
                    } else {
                        onResult.invoke(Resource.success(responseCompanyProductsAndServicesModel))
                        Logging.e(
                            "reqSearchListPartnerxxx",
                            companyProductsAndServicesSearch?.value.toString()
                        )
                    }
                },
                    { error ->
                        onResult.invoke(Resource.exception(error.message.toString()))
                    })
        launch(disposable)
    }

    /**
     * Sends the same request to the same endpoint as reqCompanyProductsAndServicesSearch, with
     * identical handling, so the two differ only in which callback the caller supplies.
     */
    fun reqCompanyProductsAndServicesRecomment(
        companyId: Int,
        order_type: String,
        order_direction: String,
        keywords: String,
        page: Int,
        onResult: (result: Resource<ResponseCompanyProductsAndServicesModel>) -> Unit
    ) {
        val disposable =
            APISearch.instance.reqCompanyProductsAndServices(
                companyId,
                order_type,
                order_direction,
                keywords,
                page
            )
                .subscribe({ response: Response<ResponseCompanyProductsAndServicesModel>? ->
                    val responseCompanyProductsAndServicesModel = response?.body()
                    if (responseCompanyProductsAndServicesModel?.head?.errorCode?.toInt() != 0) {
                        onResult.invoke(
                            Resource.error(
                                responseCompanyProductsAndServicesModel
                            )
                        )
                    } else {
                        onResult.invoke(Resource.success(responseCompanyProductsAndServicesModel))
                        // The logged value comes from companyProductsAndServicesSearch, not
                        // companyProductsAndServicesSearchRecomment.
                        Logging.e(
                            "reqSearchListPartnerxxx",
                            companyProductsAndServicesSearch?.value.toString()
                        )
                    }
                },
                    { error ->
                        onResult.invoke(Resource.exception(error.message.toString()))
                    })
        // As in the other requests, the base class receives the disposable through launch.
        launch(disposable)
    }

}
