/*
 * Fetches nurse-type and category listings, load-more pages and a shop's product list from
 * APIService for the service screens. The two first-page requests publish through SingleLiveEvent
 * fields. The load-more and shop-product requests report through optional function callbacks,
 * which the screen registers with the paired setters before it calls the request. Every request
 * subscribes at once and passes its Disposable to launch from AbstactViewModel. Every error is
 * also written to Logging.
 */
package com.synerex.healthmate.screen.phase4.viewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.CategoryMoreListModel
import com.synerex.healthmate.model.ProductListModel
import com.synerex.healthmate.model.ServiceMainCategoryMoreListModel
import com.synerex.healthmate.model.ServiceMainNurseTypeItem
import com.synerex.healthmate.model.ServiceMainNurseTypeListModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent
import io.reactivex.disposables.Disposable

class ServiceMainNurseTypeListViewmodel : AbstactViewModel() {
    /**
     * Both LiveData requests post response.body() as it is, without checking errorCode, so
     * observers may receive a model with a non-zero code, or null.
     */
    var marketListData: SingleLiveEvent<ServiceMainNurseTypeListModel> = SingleLiveEvent()
    var categoryMoreListData: SingleLiveEvent<ServiceMainCategoryMoreListModel> = SingleLiveEvent()
    var error: SingleLiveEvent<String> = SingleLiveEvent()
    fun requesServiceMainNurseTypeListViewmodel(nurse_type_id: Int,page: Int) {
        val disposable: Disposable = APIService.instance.requestServiceMainNurseTypeList(nurse_type_id,page)
            .subscribe({ response ->
                marketListData.value = response.body()
                Logging.e("ServiceMainNurseTypeListViewmodel", response.toString())
            }, { e ->
                error.value = e.message
                Logging.e("ServiceMainNurseTypeListViewmodel error ", e.message)
            })
        launch(disposable)
    }
    fun requesServiceMainCategoryMoreListViewmodel(category_id: Int,page: Int) {
        // This fills categoryMoreListData, but both list requests share the one error event, so an
        // observer of error cannot tell which request failed.
        val disposable: Disposable = APIService.instance.requestServiceMainCategoryMoreTypeList(category_id, page)
            .subscribe({ response ->
               categoryMoreListData.value = response.body()
                Logging.e("ServiceMainNurseTypeListViewmodel", response.toString())
            }, { e ->
                error.value = e.message
                Logging.e("ServiceMainNurseTypeListViewmodel error ", e.message)
            })
        launch(disposable)
    }
    /**
     * Load-more results bypass the LiveData fields and go to these callbacks, which run only if
     * set; a null callback drops the result with no other effect.
     */
    private var resProductLoadMore: ((ArrayList<ServiceMainNurseTypeItem>) -> Unit)? = null
    fun getResProductLoadMore( ) : ((ArrayList<ServiceMainNurseTypeItem>) -> Unit)? {return resProductLoadMore }
    fun setResProductLoadMore( value : ((ArrayList<ServiceMainNurseTypeItem>) -> Unit)?) {
        resProductLoadMore = value
    }
    private var errorProductLoadMore: ((String) -> Unit)? = null
    fun getErrorProductLoadMore( ) : ((String) -> Unit)? {return errorProductLoadMore }
    fun setErrorProductLoadMore( value : ((String) -> Unit)?) {
        errorProductLoadMore = value
    }
    fun getProductLoadMore(category_id: Int,page: Int) {
        // Uses the same endpoint as requesServiceMainNurseTypeListViewmodel, with category_id
        // passed in the nurse_type_id position.
        val disposable: Disposable = APIService.instance.requestServiceMainNurseTypeList(category_id, page)
            .subscribe({ res ->
                val model = res.body()
                if (model!!.head!!.errorCode.toInt() == 0) {
                    // The list is passed on only when errorCode is 0 and it holds at least one
                    // item, so the caller gets no call at all for an empty page or a non-zero
                    // error code.
                    if (model.body?.size!! > 0) {
                        resProductLoadMore?.invoke(model.body!!)
                    }
                }
            }, { e ->

                errorProductLoadMore?.invoke(e.toString())
                Logging.e("HomePhase4ViewmodelgetPatientPayment Respond error", e.toString())
            })
        launch(disposable)
    }
    private var resProductLoadCategoryMore: ((ArrayList<CategoryMoreListModel>) -> Unit)? = null
    fun getResProductLoadCategoryMore( ) : ((ArrayList<CategoryMoreListModel>) -> Unit)? {return resProductLoadCategoryMore }
    fun setResProductLoadCategoryMore( value : ((ArrayList<CategoryMoreListModel>) -> Unit)?) {
        resProductLoadCategoryMore = value
    }
    private var errorProductLoadCategoryMore: ((String) -> Unit)? = null
    fun getErrorProductLoadCategoryMore( ) : ((String) -> Unit)? {return errorProductLoadCategoryMore }
    fun setErrorProductLoadCategoryMore( value : ((String) -> Unit)?) {
        errorProductLoadCategoryMore = value
    }
    /**
     * Follows the same pattern as getProductLoadMore but on the category-more endpoint, and
     * delivers CategoryMoreListModel items to resProductLoadCategoryMore.
     */
    fun getProductLoadCategoryMore(category_id: Int,page: Int) {
        val disposable: Disposable = APIService.instance.requestServiceMainCategoryMoreTypeList(category_id, page)
            .subscribe({ res ->
                val model = res.body()
                if (model!!.head!!.errorCode.toInt() == 0) {
                    if (model.body?.size!! > 0) {
                        resProductLoadCategoryMore?.invoke(model.body!!)
                    }
                }
            }, { e ->

                errorProductLoadCategoryMore?.invoke(e.toString())
                Logging.e("HomePhase4ViewmodelgetPatientPayment Respond error", e.toString())
            })
        launch(disposable)
    }


    private var repRequesListProductinShop: ((ProductListModel) -> Unit)? = null
    /**
     * Takes String? because the error lambda passes e?.message, which may be null.
     */
    private var errorRequesListProductinShop: ((String?) -> Unit)? = null


    fun getRepRequesListProductinShop( ) : ((ProductListModel) -> Unit)? {return repRequesListProductinShop }
    fun setRepRequesListProductinShop(value : ((ProductListModel) -> Unit)?) {
        repRequesListProductinShop = value
    }

    fun getErrorRequesListProductinShop(): ((String?) -> Unit)? {return errorRequesListProductinShop }
    fun setErrorRequesListProductinShop( value : ((String?) -> Unit)?) {
        errorRequesListProductinShop = value
    }

    fun requesListProductinShop(productId: Int){
        val disposable: Disposable = APIService.instance.requestListProductionShop(productId)
            .subscribe({ response ->
                if (response?.body()?.head?.errorCode?.toInt() == 0){
                    repRequesListProductinShop?.invoke(response!!.body() as ProductListModel)
                }
            }, { e ->
                errorRequesListProductinShop?.invoke(e?.message)
                Logging.e("DeteailProductViewmodel", "requesListProductinShop ${e.message}")
            })

        launch(disposable)
    }
}
