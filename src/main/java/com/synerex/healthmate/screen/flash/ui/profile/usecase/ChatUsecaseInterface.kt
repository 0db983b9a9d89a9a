/*
 * Declares the chat operations a screen can ask for. Each takes its inputs plus a callback that
 * receives a Resource typed to that call's response model.
 */
package com.synerex.healthmate.screen.flash.ui.profile.usecase

import com.synerex.healthmate.screen.chat.datasource.data.models.BODYQestionsCheckModel
import com.synerex.healthmate.screen.chat.datasource.data.models.BODYUnreadMessageCheck
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetTokenModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.SendMessagesModel
import com.synerex.healthmate.screen.search.model.Resource
import okhttp3.RequestBody

/**
 * Every call reports through onResult instead of returning a value. ChatUsecase delivers one
 * Resource per call, an exception when the response body is null.
 */
interface ChatUsecaseInterface {
    /**
     * ChatUsecase.setParamRespBody builds a multipart form of this type, but any RequestBody is
     * accepted.
     */
    fun requestSendMessage( body: RequestBody, onResult: (resource: Resource<SendMessagesModel>) -> Unit)
    fun getTokenTwillo( onResult: (resource: Resource<GetTokenModel>) -> Unit)
    fun requestListConversation(page:Int,keyword:String,onResult: (resource: Resource<GetListConversationModel>) -> Unit)
    fun requestCreateConversation(staffId: Int,flagCall: Int, status: Int, onResult: (resource: Resource<GetConversationModel>) -> Unit)
    fun getQuestionsCheck( onResult: (resource: Resource<BODYQestionsCheckModel>) -> Unit)
    fun getUnreadMessagesCheck( onResult: (resource: Resource<BODYUnreadMessageCheck>) -> Unit)
    /**
     * The Int in the Resource is a server status code, not an entity. ChatUsecase reports 0 or 2
     * as success and 1 as error.
     */
    fun removeConversation(conversationId:String, onResult: (resource: Resource<Int>) -> Unit)
    /**
     * ChatUsecase handles this like removeConversation, but it also reports code 3 as a success.
     */
    fun rejectConversation(conversationId:String, onResult: (resource: Resource<Int>) -> Unit)
}
