/*
 * Fetches service data through the shared API service and hands results back in two styles: detail
 * data and its failure message through LiveData the view observes, and the shop service list
 * through callback properties the caller must set before requesting. Each subscription is handed
 * to launch.
 */
package com.synerex.healthmate.screen.phase4.viewmodel

import androidx.lifecycle.MutableLiveData

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.DetailServiceModelModel
import com.synerex.healthmate.model.ServiseListModel
import com.synerex.healthmate.util.AbstactViewModel

class ServiseDetailViewmodel : AbstactViewModel() {
    var serviseDetailData: MutableLiveData<DetailServiceModelModel> = MutableLiveData()


    var error: MutableLiveData<String> = MutableLiveData()


    fun requesServiseDetaiViewmodel(nurse_type_id: Int) {
        val disposable = APIService.instance
                .requestDetailService(nurse_type_id)
                .subscribe({
                    serviseDetailData.value = it.body()
                }, {
                    error.value = it.message
                });
        launch(disposable);


    }


    /**
     * When left null, list failures are ignored, since it is invoked with a safe call.
     */
    var errorRequesListProductinShop: ((erros :String?)->Unit)? = null

    var repRequesListServiseShop: ((data :ServiseListModel)->Unit)? = null


    fun requesListServiseShop(productId :Int) {
        val disposable = APIService.instance
                .requestListServiseShop(productId)
                .subscribe({
                    // Only a body whose HEAD errorCode parses to 0 reaches the callback; any other
                    // code or a missing body calls neither callback.
                    if (it?.body()?.head?.errorCode?.toInt() == 0) {
                        repRequesListServiseShop?.invoke(it?.body()!!)
                    }
                }, {
                    errorRequesListProductinShop?.invoke(it.message)
                })
        launch(disposable);
    }

}
