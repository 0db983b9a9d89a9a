/*
 * Fetches the full consultant list and publishes either the response body or the failure's message
 * to one of two observable events.
 */
package com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.AllConsultantListModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent
import retrofit2.Response

class TeleConsultantListViewModel : AbstactViewModel(){
    var teleMedicienData: SingleLiveEvent<AllConsultantListModel> = SingleLiveEvent()
    var error: SingleLiveEvent<String> =SingleLiveEvent()

    fun requesListAllTeleMedicienViewmodel() {
        // Retrofit's body() is null for a non-2xx response, so such a reply reaches
        // teleMedicienData as null rather than reaching error.
        val disposable = APIService.instance.requestListAllConsultant()
            .subscribe(
                { result: Response<AllConsultantListModel> ->
                    teleMedicienData.value = result.body()
                },
                { error: Throwable ->
                    this.error.value = error.message
                }
            )
        launch(disposable)
    }
}
