/*
 * Loads one advisor question's detail by id and reports it through one-shot events: the response
 * body on success, the throwable's message on failure.
 */
package com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.ResponseQuestionerDetailModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class TeleAdvisorQuestionDetailViewModel : AbstactViewModel() {
    var resQuestionerModel: SingleLiveEvent<ResponseQuestionerDetailModel> = SingleLiveEvent()
    var errorUpdateProduct: SingleLiveEvent<String> = SingleLiveEvent()


    fun requesAddQusetion(question_id: Int
    ) {
        val disposable = APIService.instance
                .requesAdvisorQuestionDetail(question_id)
                .subscribe({
                    // The body is posted whatever the HTTP status, so an error response gives null
                    // here rather than an error event.
                    resQuestionerModel?.value = it.body()
                }, {
                    errorUpdateProduct?.value = it.message.toString()
                });
        launch(disposable);
    }

}
