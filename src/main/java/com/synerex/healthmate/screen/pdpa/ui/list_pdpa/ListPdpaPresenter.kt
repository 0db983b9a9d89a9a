/*
 * Converts the use case's PDPA responses into the Resource shape the screen expects. Each method
 * hands a callback to the use case, then maps SUCCESS and ERROR to success or error carrying the
 * unwrapped payload, and maps any other status to an exception carrying the message or the literal
 * "error". acceptPdpa reads the version to accept from the shared view model, so that field has to
 * be set before it is called.
 */
package com.synerex.healthmate.screen.pdpa.ui.list_pdpa

import android.content.Context
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModelBODY
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModelbody
import com.synerex.healthmate.screen.pdpa.usecase.PdpaUsecase
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging
import okhttp3.ResponseBody

/**
 * The screen also binds this view model and stores its list adapter in it, so presenter and screen
 * share its state.
 */
class ListPdpaPresenter(
        var useCase: PdpaUsecase,
        var viewModel: ListPdpaViewModel,
        var context: Context?
) : ListPdpaContract.Presenter {

    override fun requestCheckPdpa(onResult: (modelResp: Resource<CheckPdpaModelBODY>) -> Unit) {
        useCase.requestCheckPdpa { modelResp ->

            //success
            if (modelResp.status == Status.SUCCESS) {
                // Only the BODY field of the response is passed on; if the response data is null,
                // the result is a success with null data.
                onResult(Resource.success(modelResp.data?.BODY))


            }
            //error
            else if (modelResp.status == Status.ERROR) {
                onResult(Resource.error(modelResp.data?.BODY))
            }
            //exception
            else {
                onResult(Resource.exception(modelResp.message ?: "error"))
            }

        }
    }

    override fun acceptPdpa(onResult: (modelResp: Resource<ResponseBody>) -> Unit) {

        // When versionName is null the method returns without calling onResult, so the caller gets
        // no callback at all.
        if(viewModel.versionName != null) {
            useCase.acceptPdpa(viewModel.versionName!!) { modelResp ->

                //success
                if (modelResp.status == Status.SUCCESS) {
                    onResult(Resource.success(modelResp.data))


                }
                //error
                else if (modelResp.status == Status.ERROR) {
                    onResult(Resource.error(modelResp.data))
                    // Logs only in the error branch, after the callback has already run.
                    Logging.e("requestMainmenu", "${modelResp.data}")

                }
                else {
                    onResult(Resource.exception(modelResp.message ?: "error"))

                }

            }
        }
    }

    override fun getListVersionPdpa(onResult: (modelResp: Resource<ArrayList<ListPdpaModelbody>>) -> Unit)
    {
            useCase.getListVersionPdpa { modelResp ->

                //success
                if (modelResp.status == Status.SUCCESS) {
                    // This response unwraps its lowercase body field, not the BODY field used in
                    // requestCheckPdpa.
                    onResult(Resource.success(modelResp.data?.body))


                }
                //error
                else if (modelResp.status == Status.ERROR) {
                    onResult(Resource.error(modelResp.data?.body))
                }
                //exception
                else { onResult(Resource.exception(modelResp.message ?: "error")) }

            }
    }

}
