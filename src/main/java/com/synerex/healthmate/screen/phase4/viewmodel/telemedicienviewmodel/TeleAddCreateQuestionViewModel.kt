package com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

import okhttp3.RequestBody

class TeleAddCreateQuestionViewModel : AbstactViewModel() {
    var resUpdateProduct: SingleLiveEvent<String> = SingleLiveEvent()
    var errorUpdateProduct: SingleLiveEvent<String> = SingleLiveEvent()


    fun requesAddQusetion(initJsonPromotoion: RequestBody) {
        val disposable = APIService.instance
                .requesCreate_question(initJsonPromotoion)
                .subscribe({
                    // This publishes the HTTP status message, not the response body, and non-2xx
                    // responses also arrive here.
                    resUpdateProduct?.value = it.message()
                }, {
                    // A null message becomes the string "null".
                    errorUpdateProduct?.value = it.message.toString()
                });
        launch(disposable);
    }

}
