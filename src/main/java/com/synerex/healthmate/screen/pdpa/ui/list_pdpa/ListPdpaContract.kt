/*
 * Declares the contract between the PDPA list screen and its presenter: the presenter is a
 * lifecycle observer with three asynchronous requests, and each one reports back through a
 * callback that receives a Resource wrapper.
 */
package com.synerex.healthmate.screen.pdpa.ui.list_pdpa

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModelBODY
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModelbody
import com.synerex.healthmate.screen.search.model.Resource
import okhttp3.ResponseBody

interface ListPdpaContract {
    /**
     * View extends the contract itself and adds no members of its own.
     */
    interface View : ListPdpaContract

    interface Presenter : LifecycleObserver {
        fun requestCheckPdpa(onResult: (modelResp: Resource<CheckPdpaModelBODY>) -> Unit)

        fun acceptPdpa(onResult: (modelResp: Resource<ResponseBody>) -> Unit)

        fun getListVersionPdpa(onResult: (modelResp: Resource<ArrayList<ListPdpaModelbody>>) -> Unit)
    }


}
