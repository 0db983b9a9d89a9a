/*
 * Wraps IServiceChat calls for creating, listing, messaging in, removing and rejecting
 * conversations, plus token and check requests, as RxJava Observables ready for UI code. Each
 * method reads the login token from ConfigShare, prefixes it with "Bearer ", passes it with its
 * arguments to apiService, and then sets the same three schedulers on the result. The class keeps
 * no state besides apiService. The token is read on every call, so a token that changes in
 * ConfigShare applies to the next request. Four methods implement ChatDataSourceRemoteInterface,
 * and the other four can only be reached through this concrete class.
 */
package com.synerex.healthmate.screen.flash.ui.profile.datasource.remote

import com.synerex.healthmate.screen.chat.datasource.data.models.QestionsCheckModel
import com.synerex.healthmate.screen.chat.datasource.data.models.UnreadMessageCheckModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetTokenModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.SendMessagesModel
import com.synerex.healthmate.screen.flash.conection.IServiceChat
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * apiService is a public property, so callers can also reach the raw service without the scheduler
 * setup applied here.
 */
class ChatDataSourceRemote constructor(val apiService: IServiceChat) :
    ChatDataSourceRemoteInterface {
    override fun requestCreateConversation(
        staffId: Int,
        flagCall: Int,
        status: Int
    ): Observable<Response<GetConversationModel>> {
        // `as` binds tighter than `+`, so the cast applies to the stored token. If the token is
        // missing or not a String, the cast throws here, synchronously, before any Observable
        // exists, rather than reaching subscribers as onError.
        val result =
            apiService.requestConversation("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String, staffId, flagCall, status)

        // subscribeOn runs the request on the io pool, and observeOn delivers results on the main
        // thread so subscribers can touch views. unsubscribeOn moves disposal work off the main
        // thread. Because the result is wrapped in Response, non-2xx HTTP replies arrive through
        // onNext, and subscribers must check them.
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun requestListConversation(
        page: Int,
        keyword: String
    ): Observable<Response<GetListConversationModel>> {
        // page and keyword are forwarded unchanged. An empty keyword is sent as is, with no
        // filtering done here.
        val result = apiService.requestListConversation("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String, page, keyword)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun requestSendMessage(body: RequestBody): Observable<Response<SendMessagesModel>> {
        // The caller builds the whole RequestBody, so its content type and fields are decided
        // outside this class.
        val result = apiService.requestSendMessage("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String, body)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun requestGetToken(): Observable<Response<GetTokenModel>> {
        // Only the login token is sent. The GetTokenModel that comes back is a separate token from
        // the one read out of ConfigShare.
        val result = apiService.requestGetToken("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Not declared in ChatDataSourceRemoteInterface, so callers typed against the interface cannot
     * reach this method or the three below it.
     */
    fun getQuestionsCheck(): Observable<Response<QestionsCheckModel>> {
        val result = apiService.QuestionsCheck("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    fun getUnreadMessagesCheck(): Observable<Response<UnreadMessageCheckModel>> {
        val result = apiService.getUnreadMessagesCheck("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * conversationId is passed as a String without checks. An empty id still produces a request.
     */
    fun removeConversation(conversationId: String): Observable<Response<ResponseBody>> {
        val result = apiService.removeConversation("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String, conversationId)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    fun rejectConversation(conversationId: String): Observable<Response<ResponseBody>> {
        val result = apiService.rejectConversation("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String, conversationId)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }
}
