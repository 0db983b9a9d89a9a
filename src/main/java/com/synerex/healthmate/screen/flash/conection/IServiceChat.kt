/*
 * Declares the Retrofit endpoints for chat rooms: checking questions and unread messages, fetching
 * a chat token, listing, opening, rejecting and removing conversations, and sending messages. Each
 * method returns an Observable of a Retrofit Response, so non-2xx statuses arrive as values the
 * caller must check, while network or parse failures arrive as errors. The Authorization token is
 * passed on each call, and a null token leaves the header out.
 */
package com.synerex.healthmate.screen.flash.conection

import com.synerex.healthmate.screen.chat.datasource.data.models.QestionsCheckModel
import com.synerex.healthmate.screen.chat.datasource.data.models.UnreadMessageCheckModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetTokenModel
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.SendMessagesModel
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths that start with a slash resolve from the host root of the base URL. The first path, which
 * has none, is appended to the base URL's own path.
 */
interface IServiceChat {
    //Chat and Tele
    @GET("qa_advisement/questioner/questions/check")
    fun QuestionsCheck(@Header("Authorization") token: String?): Observable<Response<QestionsCheckModel>>

    @GET("/chat_twilio/get_unread_messages_check")
    fun getUnreadMessagesCheck(@Header("Authorization") token: String?): Observable<Response<UnreadMessageCheckModel>>

    /**
     * Form-encoded POST: the conversation id travels as the conversation field in the body, and
     * the ResponseBody comes back unparsed.
     */
    @FormUrlEncoded
    @POST("/chat_twilio/reject")
    fun rejectConversation(@Header("Authorization") token: String?, @Field("conversation") conversationId: String): Observable<Response<ResponseBody>>

    @FormUrlEncoded
    @POST("/chat_twilio/remove_room")
    fun removeConversation(@Header("Authorization") token: String?, @Field("conversation") conversationId: String): Observable<Response<ResponseBody>>

    @GET("/chat_twilio/get_conversation")
    fun requestConversation(
        @Header("Authorization") token: String?,
        @Query("staff_id") id: Int,
        @Query("flag") flag: Int,
        @Query("check_room") check_status: Int
    ): Observable<Response<GetConversationModel>>

    @GET("/chat_twilio/get_token")
    fun requestGetToken(@Header("Authorization") token: String?): Observable<Response<GetTokenModel>>

    @GET("/chat_twilio/get_list_conversation")
    fun requestListConversation(
        @Header("Authorization") token: String?,
        @Query("page") page: Int,
        @Query("keyword") keyword: String
    ): Observable<Response<GetListConversationModel>>

    /**
     * The caller builds the RequestBody, so its content type and bytes are sent as given without
     * passing through the Gson converter.
     */
    @POST("/chat_twilio/send_messages")
    fun requestSendMessage(@Header("Authorization") token: String?, @Body req: RequestBody): Observable<Response<SendMessagesModel>>

}
