/*
 * Wraps the PDPA API service so every call subscribes on the IO scheduler and delivers results on
 * the Android main thread. The three PDPA calls read the login token from ConfigShare at call time
 * and send it with a "Bearer " prefix. The download call sends only the URL. Each method returns
 * the Observable, so the request runs only once a caller subscribes.
 */
package com.synerex.healthmate.screen.pdpa.datasource.remote

import com.synerex.healthmate.screen.pdpa.conection.IServicePDPA
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModel
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModel
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

class PdpaDataSourceRemote constructor(val apiService: IServicePDPA) :
        PdpaDataSourceRemoteInterface {
    /**
     * The token is read again on each call, so a new login token applies from the next request;
     * the cast throws if the stored value is null or not a String.
     */
    override fun requestCheckPdpa(): Observable<Response<CheckPdpaModel>> =
            apiService.checkPdpa("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())

    /**
     * Sends the given version number with the token and hands back the raw response body, not a
     * parsed model.
     */
    override fun acceptPdpa(versionPdpa: Int): Observable<Response<ResponseBody>> =
            apiService.acceptPdpa("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String, versionPdpa)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())

    override fun getListVersionPdpa(): Observable<Response<ListPdpaModel>> {
        return apiService.getListVersionPdpa("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    /**
     * The URL is passed through unchanged, with no Authorization token added here.
     */
    override fun downloadFile(url: String): Observable<Response<ResponseBody>> {
        return apiService.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }
}
