/*
 * Wraps the two search endpoints of APISearch.instance, turning each reply into a Resource that is
 * passed to the caller's onResult. It also holds the SingleLiveEvent fields that
 * ListSearchPresenter posts results and errors into. Each subscription is handed to launch from
 * AbstactViewModel.
 */
package com.synerex.healthmate.screen.search.listsearch

import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.screen.search.connection.APISearch
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

class ListSearchViewmodel : AbstactViewModel() {

    /**
     * Only this field is nullable, which is why the presenter posts to it through a safe call.
     */
    var errorSearchLisProducts_and_services: SingleLiveEvent<String>? = SingleLiveEvent()
    var companyProductsAndServicesSearch : SingleLiveEvent<ResponseCompanyProductsAndServicesModel> = SingleLiveEvent()
    var errorCompanyProductsAndServicesSearch = SingleLiveEvent<String>()
    var dataSearchListProductsAndservices: SingleLiveEvent<ResponseCompanyProductsAndServicesModel> = SingleLiveEvent()

    /**
     * A reply counts as success only when head.errorCode converts to 0. Any other code, or a
     * missing body or head (which leaves status null), yields Resource.error carrying the body as
     * received. A failed stream yields Resource.exception with the throwable's message text.
     */
    fun reqCompanyProductsAndServicesSearch(
            companyId: Int,
            order_type : String,
            order_direction : String,
            keywords: String,
            page: Int,
            onResult: (com.synerex.healthmate.screen.search.model.Resource<ResponseCompanyProductsAndServicesModel>) -> Unit) {

        val disposeble = APISearch.instance
                .reqCompanyProductsAndServices(companyId,order_type,order_direction,keywords,page)
                .subscribe({ value ->
                    val rawData = value?.body()
                    val status = rawData?.head?.errorCode?.toInt()

                    if (status == 0) {
                        onResult(com.synerex.healthmate.screen.search.model.Resource.success(rawData))
                    } else {
                        onResult(com.synerex.healthmate.screen.search.model.Resource.error(rawData))

                    }

                }
                        , {
                    // When it.message is null, toString() yields the text "null", so the exception
                    // Resource always carries a non-null string.
                    onResult(com.synerex.healthmate.screen.search.model.Resource.exception(it.message.toString()))

                })

        launch(disposeble)
    }

    /**
     * Applies the same success and error rule as reqCompanyProductsAndServicesSearch, but for the
     * keyword search. The API call takes log_search_history and page before the sort order, unlike
     * the parameter order of this method.
     */
    fun reqSearchListProducts_and_services(
        keword: String,
        order_type : String,
                order_direction : String,
                                           log_search_history: Boolean,
                                           page: Int,onResult: (com.synerex.healthmate.screen.search.model.Resource<ResponseCompanyProductsAndServicesModel>) -> Unit) {
        Logging.e("kewordSearch", keword)

        val disposeble = APISearch.instance.reqSearchProductsAndServices(
            keword,
            log_search_history,
            page,
            order_type,
            order_direction
        ).subscribe({ value ->
                        val rawData = value?.body()
                        val status = rawData?.head?.errorCode?.toInt()
                        if (status == 0) {
                            val result =  Resource.success(rawData)
                            onResult(result)
                        } else {
                            val result = Resource.error(rawData)
                            onResult(result)}

                    }
                    , {
                        val result = Resource.exception(it.message.toString())
                        onResult(result)
                    })

        launch(disposeble)
    }


}
