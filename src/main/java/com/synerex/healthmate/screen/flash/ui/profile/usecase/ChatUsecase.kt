/*
 * Turns each chat-related remote call into a single Resource handed to a callback, and builds the
 * multipart body used to send a message. Each method subscribes to a stream from the remote data
 * source and reads the HTTP response body. A null body or a failed stream becomes an exception, an
 * error code of 0 becomes success, and any other code becomes an error. Most methods pass back the
 * whole parsed model, but the question and unread checks pass only its inner body. The remove and
 * reject calls reduce the raw text to an integer code.
 */
package com.synerex.healthmate.screen.flash.ui.profile.usecase

import com.synerex.healthmate.screen.chat.datasource.data.models.BODYQestionsCheckModel
import com.synerex.healthmate.screen.chat.datasource.data.models.BODYUnreadMessageCheck
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetTokenModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.SendMessagesModel
import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.ChatSourceLocal
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.ChatDataSourceRemote
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.util.JsonUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ChatUsecase(val dataSourceLocal:ChatSourceLocal, val dataSourceRemote:ChatDataSourceRemote):ChatUsecaseInterface {
    override fun requestSendMessage( body: RequestBody, onResult: (resource: Resource<SendMessagesModel>) -> Unit) {
        // The first lambda handles an emitted response and the second a failed stream. The null
        // check and the apply block exclude each other, so each emission ends in exactly one
        // onResult call.
        dataSourceRemote.requestSendMessage(body).subscribe({
            var response = it.body()
            if (response == null) onResult(Resource.exception("empty response"))
            response?.apply {
                // A missing head or errorCode compares as null, not 0, so the call lands in the
                // error branch with the model still attached.
                if(this.head?.errorCode?.toInt() == 0){
                    onResult(Resource.success(response))
                }else{
                    onResult(Resource.error(response))
                }
            }
        }, {
            // When the throwable has no message, Kotlin's toString on null yields the text "null".
            // Unlike the other calls here, this text gets no "error " prefix.
            var err = it.message.toString()
            onResult(Resource.exception(err))
        })
    }

    override fun getTokenTwillo(onResult: (resource: Resource<GetTokenModel>) -> Unit) {
        dataSourceRemote.requestGetToken().subscribe({
            var response = it.body()
            if (response == null) onResult(Resource.exception("error empty response"))
            response?.apply {
                // The mapping is the same as requestSendMessage, except that the header field is
                // HEAD and exception texts start with "error ".
                if(this.HEAD?.errorCode?.toInt() == 0){
                    onResult(Resource.success(response))
                }else{
                    onResult(Resource.error(response))
                }
            }
        }, {
            var err = it.message.toString()
            onResult(Resource.exception("error $err"))
        })
    }

    override fun requestListConversation(page:Int,keyword:String,onResult: (resource: Resource<GetListConversationModel>) -> Unit) {
        dataSourceRemote.requestListConversation(page, keyword).subscribe({
            var response = it.body()
            if (response == null) onResult(Resource.exception("error empty response"))
            response?.apply {
                if(this.HEAD?.errorCode?.toInt() == 0){
                    onResult(Resource.success(response))
                }else{
                    onResult(Resource.error(response))
                }
            }
        }, {
            var err = it.message.toString()
            onResult(Resource.exception("error $err"))
        })
    }

    override fun requestCreateConversation(staffId: Int,flagCall: Int, status: Int, onResult: (resource: Resource<GetConversationModel>) -> Unit) {
        dataSourceRemote.requestCreateConversation(staffId, flagCall, status).subscribe({
            var response = it.body()
            if (response == null) onResult(Resource.exception("error empty response"))
            response?.apply {
                if(this.HEAD?.errorCode?.toInt() == 0){
                    onResult(Resource.success(response))
                }else{
                    onResult(Resource.error(response))
                }
            }
        }, {
            var err = it.message.toString()
            onResult(Resource.exception("error $err"))
        })
    }

    override fun getQuestionsCheck(onResult: (resource: Resource<BODYQestionsCheckModel>) -> Unit) {
        dataSourceRemote.getQuestionsCheck().subscribe({
            var response = it.body()
            if (response == null) onResult(Resource.exception("error empty response"))
            response?.apply {
                // Both success and error carry response.body, the inner payload, rather than the
                // whole response, so the head is not visible to callers.
                if(response.head?.errorCode?.toInt() == 0){
                    onResult(Resource.success(response.body))
                }else{
                    onResult(Resource.error(response.body))
                }
            }
        }, {
            var err = it.message.toString()
            onResult(Resource.exception("error $err"))
        })
    }

    override fun getUnreadMessagesCheck(onResult: (resource: Resource<BODYUnreadMessageCheck>) -> Unit) {
        dataSourceRemote.getUnreadMessagesCheck().subscribe({
            var response = it.body()
            if (response == null) onResult(Resource.exception("error empty response"))
            response?.apply {
                if(response.head?.errorCode?.toInt() == 0){
                    onResult(Resource.success(response.body))
                }else{
                    onResult(Resource.error(response.body))
                }
            }
        }, {
            var err = it.message.toString()
            onResult(Resource.exception("error $err"))
        })
    }

    override fun removeConversation(conversationId:String,onResult: (resource: Resource<Int>) -> Unit) {
        dataSourceRemote.removeConversation(conversationId).subscribe({
            var response = it.body()
            if (response == null) onResult(Resource.exception("error empty response"))
            response?.apply {
                // The body is read as raw text, and JsonUtil pulls out only its header; no
                // response model is built. Code 0 or 2 gives a success carrying that code.
                // Anything else, including a null header, gives Resource.error(1). For example,
                // errorCode 2 yields Resource.success(2).
                val header = JsonUtil.instance.getErrorCode(response.string())
                if(header?.errorCode?.toInt() == 0){
                    onResult(Resource.success(0))
                }else if(header?.errorCode?.toInt() == 2) {
                    onResult(Resource.success(2))
                }else{
                    onResult(Resource.error(1))
                }
            }
        }, {
            var err = it.message.toString()
            onResult(Resource.exception("error $err"))
        })
    }

    override fun rejectConversation(conversationId: String, onResult: (resource: Resource<Int>) -> Unit) {
        dataSourceRemote.rejectConversation(conversationId).subscribe({
            var response = it.body()
            if (response == null) onResult(Resource.exception("error empty response"))
            response?.apply {
                val header = JsonUtil.instance.getErrorCode(response.string())
                // This follows removeConversation, but code 3 is also reported as a success. For
                // example, errorCode 5 still gives Resource.error(1).
                if(header?.errorCode?.toInt() == 0){
                    onResult(Resource.success(0))
                }else if(header?.errorCode?.toInt() == 2) {
                    onResult(Resource.success(2))
                }else if(header?.errorCode?.toInt() == 3) {
                    onResult(Resource.success(3))
                }else{
                    onResult(Resource.error(1))
                }
            }
        }, {
            var err = it.message.toString()
            onResult(Resource.exception("error $err"))
        })
    }

    /**
     * The form always has current_case, conversation and action, written as decimal text, so
     * action 1 is sent as "1". It has messages only when that text is non-empty, then one "files"
     * part per existing image.
     */
    fun setParamRespBody(currentCaseID: Int, messages: String,  conversationSit: String,action:Int,arrPathFileImg:ArrayList<File>?): RequestBody {
        var builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        if (messages.isNotEmpty()) builder.addFormDataPart("messages", messages)
        builder.addFormDataPart("current_case", currentCaseID.toString())
        builder.addFormDataPart("conversation", conversationSit)
        builder.addFormDataPart("action",action.toString())
        // A null or empty list adds no file parts, but the text fields are still sent.
        arrPathFileImg?.apply {
            if(size>0){
                arrPathFileImg.map {
                    if(it.exists()){
                        // the upload name drops the "ei_" prefix
                        builder.addFormDataPart("files", it.name.replace("ei_",""), it.asRequestBody("image/*".toMediaTypeOrNull()))
                    }
                }
            }
        }
        var requestBody = builder.build()
        return requestBody
    }
}
