/*
 * Declares the remote PDPA operations, each returning an Observable of a Retrofit Response so
 * callers can check HTTP status before reading the body.
 */
package com.synerex.healthmate.screen.pdpa.datasource.remote

import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModel
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

interface PdpaDataSourceRemoteInterface {
    fun requestCheckPdpa(): Observable<Response<CheckPdpaModel>>
    /**
     * The result carries an unparsed ResponseBody.
     */
    fun acceptPdpa(versionPdpa: Int): Observable<Response<ResponseBody>>
    fun getListVersionPdpa(): Observable<Response<ListPdpaModel>>
    fun downloadFile(url: String): Observable<Response<ResponseBody>>
}
