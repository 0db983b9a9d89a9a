/*
 * Translates the use case's callback results into the Resource values the contract promises. Each
 * method calls one PdpaUsecase method and switches on its status. SUCCESS and ERROR carry data
 * through, and any other status becomes an exception with the use case's message. The check and
 * list calls unwrap a body field from the response. Download and accept forward the data
 * unchanged.
 */
package com.synerex.healthmate.screen.pdpa.ui.accept.presenter

import android.content.Context
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModelBODY
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModelbody
import com.synerex.healthmate.screen.pdpa.usecase.PdpaUsecase
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging
import java.io.InputStream
import okhttp3.ResponseBody

class AcceptPdpaPresenter(
    var useCase: PdpaUsecase,
    var viewModel: AcceptPdpaViewModel,
    var context: Context?
) : AcceptPdpaContract.Presenter {


    /**
     * On both SUCCESS and ERROR the unwrapped BODY field is forwarded, so a caller may receive a
     * payload with an error. Any other status falls back to the literal message "error" when none
     * is given.
     */
    override fun requestCheckPdpa(onResult: (Resource<CheckPdpaModelBODY>) -> Unit) {
        useCase.requestCheckPdpa {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult(Resource.success(it.data?.BODY))
                }
                Status.ERROR -> {
                    onResult(Resource.error(it.data?.BODY))
                }
                else -> onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }

    /**
     * Same mapping as requestCheckPdpa, but this response exposes a lowercase body field.
     */
    override fun getListVersionPdpa(onResult: (Resource<ArrayList<ListPdpaModelbody>>) -> Unit) {
        useCase.getListVersionPdpa {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult(Resource.success(it.data?.body))
                }
                Status.ERROR -> {
                    onResult(Resource.error(it.data?.body))
                    // The whole response is logged after the callback has already run.
                    Logging.e("requestMainmenu", it.data.toString())
                }
                else -> onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }

    /**
     * The InputStream is passed through as is. Whoever receives the SUCCESS value owns it and must
     * close it.
     */
    override fun downloadFile(url : String,onResult: (Resource<InputStream>) -> Unit) {
        useCase.downloadFile(url) {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult(Resource.success(it.data))
                }
                Status.ERROR -> {
                    onResult(Resource.error(it.data))
                    Logging.e("requestMainmenu", it.data.toString())
                }
                else -> onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }

    override fun acceptPdpa(onResult: (Resource<ResponseBody>) -> Unit) {
        // The version comes from the view model's string. For example, "3" sends 3 to the use
        // case. When versionName is null nothing is sent and onResult is never invoked. A
        // non-numeric string makes toInt throw NumberFormatException before any request.
        viewModel.versionName?.toInt()?.let {
            // Inside this callback, it refers to the use case result, not the version number.
            useCase.acceptPdpa(it) {
                when (it.status) {
                    Status.SUCCESS -> {
                        onResult(Resource.success(it.data))
                    }
                    Status.ERROR -> {
                        onResult(Resource.error(it.data))
                        Logging.e("requestMainmenu", it.data.toString())
                    }
                    else -> onResult(Resource.exception(it.message ?: "error"))
                }
            }
        }

    }


}
