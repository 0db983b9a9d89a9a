/*
 * Runs two independent requests, one loading a consultant's details by account id and one posting
 * a call notification built from a caller-supplied JSON body. Each request reports through its own
 * pair of success and error events. The notification request also logs its raw response and any
 * failure message.
 */
package com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.ConsultantDetailModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent
import okhttp3.RequestBody
import retrofit2.Response

class TeleConsultingtDoctorDetailScreenViewModel : AbstactViewModel(){

    var consultantDetaiData: SingleLiveEvent<ConsultantDetailModel> =SingleLiveEvent()
    var error: SingleLiveEvent<String> =SingleLiveEvent()

    /**
     * As with a plain Retrofit Response, a non-2xx reply still reaches consultantDetaiData,
     * carrying a null body.
     */
    fun requesConsultantDetailViewModel( account_id : Int) {
        val disposable = APIService.instance.requestConsultantDetail(account_id)
            .subscribe(
                { result: Response<ConsultantDetailModel?> ->
                    consultantDetaiData.value = result.body()
                },
                { error: Throwable ->
                    this.error.value = error.message
                }
            )
        launch(disposable)
    }
    var resSendCallNotification: SingleLiveEvent<String?> = SingleLiveEvent()
    var errorSendCallNotification: SingleLiveEvent<String?> = SingleLiveEvent()
    /**
     * Observers of resSendCallNotification learn only that the notification was accepted, and no
     * response content is passed on to them.
     */
    fun requesSendCallNotification(
        initJsonPromotoion: RequestBody
    ) {
        val disposable = APIService.instance.requestSendCallNotification(initJsonPromotoion)
            .subscribe(
                { result ->
                    Logging.e("resSendCallNotification", result.toString())
                    // message() is the HTTP status reason phrase, not the response body. A
                    // non-2xx status is emitted on the error channel.
                    if (result.isSuccessful) {
                        resSendCallNotification?.value = result.message()
                    } else {
                        errorSendCallNotification?.value = result.message()
                    }
                },
                { error: Throwable ->
                    errorSendCallNotification?.value = error.message.toString()
                    Logging.e("resSendCallNotificationError", error.message)
                }
            )
        launch(disposable)
    }
}
