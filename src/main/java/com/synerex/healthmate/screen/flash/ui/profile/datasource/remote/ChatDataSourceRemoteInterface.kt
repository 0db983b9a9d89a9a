/*
 * Declares the chat requests a remote source must offer: create a conversation, list conversations
 * by page and keyword, send a message body, and fetch a token. Each returns an Observable of a
 * Response, so callers see the HTTP status along with the parsed model.
 */
package com.synerex.healthmate.screen.flash.ui.profile.datasource.remote

import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetTokenModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.SendMessagesModel

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response

interface ChatDataSourceRemoteInterface {
    /**
     * staffId, flagCall and status are plain Ints. This contract puts no range or meaning on them.
     */
    fun requestCreateConversation(staffId: Int, flagCall: Int, status: Int): Observable<Response<GetConversationModel>>
    fun requestListConversation(page: Int, keyword: String): Observable<Response<GetListConversationModel>>
    fun requestSendMessage(body: RequestBody): Observable<Response<SendMessagesModel>>
    fun requestGetToken(): Observable<Response<GetTokenModel>>
}
