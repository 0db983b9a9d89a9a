/*
 * Callback-based contract for PDPA operations: each call hands its outcome to onResult as a
 * Resource, which holds success, error or exception data.
 */
package com.synerex.healthmate.screen.pdpa.usecase

import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModel
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModel
import com.synerex.healthmate.screen.search.model.Resource

import java.io.InputStream

import okhttp3.ResponseBody

interface PdpaUsecaseInterface {
    fun requestCheckPdpa(onResult: (Resource<CheckPdpaModel>) -> Unit)
    /**
     * versionPdpa identifies the PDPA version the user accepts.
     */
    fun acceptPdpa(versionPdpa: Int, onResult: (Resource<ResponseBody>) -> Unit)
    fun getListVersionPdpa(onResult: (Resource<ListPdpaModel>) -> Unit)
    fun downloadFile(url: String, onResult: (Resource<InputStream>) -> Unit)
}
