/*
 * Turns the PDPA remote calls into Resource callbacks. Each method subscribes to a stream from the
 * remote data source and calls onResult exactly once for each emission or failure, with success,
 * error or exception. Checking, accepting and listing count a response as success only when its
 * head error code is 0, while downloadFile looks only at the HTTP status. The code picks no
 * schedulers, so callbacks run on whatever thread the data source's streams emit on.
 */
package com.synerex.healthmate.screen.pdpa.usecase

import com.synerex.healthmate.screen.pdpa.datasource.local.PdpaSourceLocal
import com.synerex.healthmate.screen.pdpa.datasource.remote.PdpaDataSourceRemote
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModel
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModel
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.util.JsonUtil

import java.io.InputStream

import okhttp3.ResponseBody

class PdpaUsecase(
        val dataSourceLocal: PdpaSourceLocal,
        val dataSourceRemote: PdpaDataSourceRemote
) : PdpaUsecaseInterface {

    override fun requestCheckPdpa(onResult: (Resource<CheckPdpaModel>) -> Unit) {
        dataSourceRemote.requestCheckPdpa()
                .subscribe({
                    it.body()?.let {
                        // Only error code 0 counts as success; a null head or code goes to error.
                        // A null body goes to error too.
                        if (it.head?.errorCode?.toInt() == 0) {
                            onResult.invoke(Resource.success(it))
                        } else onResult.invoke(Resource.error(it))
                    } ?: onResult.invoke(Resource.error(null))
                }, {
                    // A throwable with no message becomes the text "null".
                    onResult.invoke(Resource.exception(it.message.toString()))
                })
    }

    /**
     * The reply is a raw ResponseBody, so its error code has to be parsed from the JSON text
     * instead of from a model's head.
     */
    override fun acceptPdpa(versionPdpa: Int, onResult: (Resource<ResponseBody>) -> Unit) {
        dataSourceRemote.acceptPdpa(versionPdpa)
                .subscribe({
                    it.body()?.let { body ->
                        val header = JsonUtil.instance.getErrorCode(body.string())
                        if (header?.errorCode?.toInt() == 0) {
                            onResult.invoke(Resource.success(body))
                        } else onResult.invoke(Resource.error(body))

                    } ?: onResult.invoke(Resource.error(null))
                }, {
                    onResult.invoke(Resource.exception(it.message.toString()))
                })
    }

    /**
     * Follows the same rules as requestCheckPdpa: code 0 means success, another code or a null
     * head means error, and a null body gives error(null).
     */
    override fun getListVersionPdpa(onResult: (Resource<ListPdpaModel>) -> Unit) {
        dataSourceRemote.getListVersionPdpa()
                .subscribe({
                    it.body()?.let {
                        if (it.head?.errorCode?.toInt() == 0) {
                            onResult.invoke(Resource.success(it))
                        } else onResult.invoke(Resource.error(it))
                    } ?: onResult.invoke(Resource.error(null))
                }, {
                    onResult.invoke(Resource.exception(it.message.toString()))
                })
    }

    /**
     * The InputStream is passed on unread, so the caller must read and close it.
     */
    override fun downloadFile(url: String, onResult: (Resource<InputStream>) -> Unit) {

        dataSourceRemote.downloadFile(url)
                .subscribe({
                    if (it.isSuccessful) {
                        // If a successful response has a null body, onResult is never called.
                        it.body()?.byteStream()?.let {
                            onResult.invoke(Resource.success(it))
                        }
                    } else {
                        // A non-2xx status gives error(null), with no detail from the response.
                        onResult.invoke(Resource.error(null))
                    }
                }, {
                    onResult.invoke(Resource.exception(it.message.toString()))
                })
    }

}
