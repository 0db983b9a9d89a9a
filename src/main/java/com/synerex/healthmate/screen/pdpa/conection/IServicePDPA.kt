/*
 * Declares the Retrofit endpoints for PDPA consent: checking status and listing versions with an
 * authorization header, downloading a file, and posting an accepted version. Each endpoint returns
 * an Observable of the full Response.
 */
package com.synerex.healthmate.screen.pdpa.conection

import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModel
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModel

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface IServicePDPA {

    @GET("/account/check_pdpa")
    fun checkPdpa(
        @Header("Authorization") token: String
    ): Observable<Response<CheckPdpaModel>>

    @GET("/account/list_version_pdpa")
    fun getListVersionPdpa(
        @Header("Authorization") token: String
    ): Observable<Response<ListPdpaModel>>

    @GET
    @Streaming
    fun downloadFile(
        @Url fileUrl: String
    ): Observable<Response<ResponseBody>>

    /**
     * The accepted version is sent as the form field pdpa_version.
     */
    @FormUrlEncoded
    @POST("/account/approve_pdpa")
    fun acceptPdpa(
        @Header("Authorization") token: String,
        @Field("pdpa_version") versionPdpa: Int
    ): Observable<Response<ResponseBody>>


}
