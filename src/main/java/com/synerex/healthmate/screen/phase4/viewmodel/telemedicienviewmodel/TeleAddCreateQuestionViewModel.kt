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
                    // This publishes the HTTP status message, not the response body; a non-2xx
                    // response or a HEAD errorCode other than 0 goes to the error event.
                    if (it.isSuccessful && it.body()?.head?.errorCode == "0") {
                        resUpdateProduct?.value = it.message()
                    } else {
                        errorUpdateProduct?.value = it.body()?.head?.errorDesc ?: it.message()
                    }
                }, {
                    // A null message becomes the string "null".
                    errorUpdateProduct?.value = it.message.toString()
                });
        launch(disposable);
    }

}
