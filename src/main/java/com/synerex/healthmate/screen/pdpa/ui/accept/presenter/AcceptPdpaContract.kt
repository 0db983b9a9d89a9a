/*
 * Declares the contract for the screen that accepts a consent policy. The presenter fetches
 * consent status and the list of policy versions, downloads a file and records acceptance. Each
 * call hands its outcome to a callback as a Resource rather than returning it.
 */
package com.synerex.healthmate.screen.pdpa.ui.accept.presenter

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModelBODY
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModelbody
import com.synerex.healthmate.screen.search.model.Resource
import java.io.InputStream
import okhttp3.ResponseBody

interface AcceptPdpaContract {

    interface View : AcceptPdpaContract {

    }

    /**
     * Being a LifecycleObserver lets an implementation be registered with an Android lifecycle.
     * Every method is asynchronous in shape: it returns nothing and delivers its result only
     * through onResult.
     */
    interface Presenter : LifecycleObserver {
        fun requestCheckPdpa(onResult: (Resource<CheckPdpaModelBODY>) -> Unit)
        fun getListVersionPdpa(onResult: (Resource<ArrayList<ListPdpaModelbody>>) -> Unit)
        fun downloadFile(url : String,onResult: (Resource<InputStream>) -> Unit)
        fun acceptPdpa(onResult: (Resource<ResponseBody>) -> Unit)
    }
}
