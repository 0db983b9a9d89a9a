/*
 * Loads paged call-history logs for two lists, question logs and call logs filtered by a call
 * type, and each list has its own result and error LiveData. A loadmore flag sends each page
 * either to the first-page field or to the matching Loadmore field, so observers can tell a fresh
 * list from a following page. A failure in either request is posted only to that request's own
 * error field.
 */
package com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel

import androidx.lifecycle.MutableLiveData
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.ListLogQuestionsModel
import com.synerex.healthmate.model.ListLogVoiceModel
import com.synerex.healthmate.util.AbstactViewModel
import retrofit2.Response

class TeleConsultationhistoryViewModel : AbstactViewModel() {

    var logQuestionsData: MutableLiveData<ListLogQuestionsModel> = MutableLiveData()
    var logQuestionsDataLoadmore: MutableLiveData<ListLogQuestionsModel> = MutableLiveData()
    var errorlogQuestions: MutableLiveData<String> = MutableLiveData()

    var logVideoData: MutableLiveData<ListLogVoiceModel> = MutableLiveData()
    var logVideoDataLoadmore: MutableLiveData<ListLogVoiceModel> = MutableLiveData()
    var errorlogVideo: MutableLiveData<String> = MutableLiveData()

    /**
     * page goes straight to the API and nothing here counts pages, so the caller tracks which page
     * to request next.
     */
    fun requeslogQuestionsDataViewModel(page: Int, loadmore : Boolean ){
        val disposable = APIService.instance
            .requestLogQuestionsList(page)
            .subscribe(
                { result: Response<ListLogQuestionsModel> ->
                    if (loadmore)
                        logQuestionsDataLoadmore.value = result.body()
                    else
                        logQuestionsData.value = result.body()
                },
                { error: Throwable ->
                    errorlogQuestions.value = error.message
                }
            )
        launch(disposable)
    }

    /**
     * call_type is forwarded unchanged with page, and the results go to the logVideo fields
     * whatever its value.
     */
    fun requeslogVideoDataDataViewModel(call_type :Int, page: Int, loadmore : Boolean ){
        val disposable = APIService.instance
            .requestLogVoiceList(call_type, page)
            .subscribe(
                { result: Response<ListLogVoiceModel> ->
                    if (loadmore)
                        logVideoDataLoadmore.value = result.body()
                    else
                        logVideoData.value = result.body()
                },
                { error: Throwable ->
                    errorlogVideo.value = error.message
                }
            )
        launch(disposable)
    }
}
