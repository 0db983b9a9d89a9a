/*
 * Loads pages of QA questions for an account and publishes either the result or an error message
 * to observable event fields. Both request methods make the same API call. They differ only in
 * which pair of fields receives the outcome, so a first page and a further page can be observed
 * separately.
 */
package com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.ListQAQuestionsModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

class TeleMessageDoctorScreenViewModel : AbstactViewModel() {

    /**
     * Holds response.body(). Retrofit gives null there when the HTTP status is not successful, so
     * observers must handle a null model and not only a filled one.
     */
    var listQAQuestionsModel = SingleLiveEvent<ListQAQuestionsModel>()
    var error = SingleLiveEvent<String>()

    fun requesListAllQaAdvisementViewmodel(accountIDConsult: Int, pageIndex: Int) {

        val disposible = APIService.instance
            .requestListQAQuestionsLists(accountIDConsult, pageIndex)
            .subscribe(
                { response ->
                    listQAQuestionsModel.value = response.body()
                },
                { t -> error.value = t.message }
            )

        launch(disposible)
    }

    var listQAQuestionsLoadmoreModel = SingleLiveEvent<ListQAQuestionsModel>()
    var errorLoadmore = SingleLiveEvent<String>()

    fun requesListAllQaAdvisementLogmoreViewmodel(accountIDConsult: Int, pageIndex: Int) {

        val disposible = APIService.instance
            .requestListQAQuestionsLists(accountIDConsult, pageIndex)
            .subscribe(
                { response ->
                    listQAQuestionsLoadmoreModel.value = response.body()
                },
                { t ->
                    errorLoadmore.value = t.message
                    // Only the load-more path logs the failure; the first-page path reports
                    // through error alone.
                    Logging.e("TeleMessageDoctorScreenViewModel", t.message)
                }
            )

        launch(disposible)
    }
}
