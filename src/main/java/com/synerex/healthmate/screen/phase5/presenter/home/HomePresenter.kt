/*
 * Fetches home-screen data through ProductUsecase, copies successful results into HomeViewModel's
 * observable fields, and passes every outcome to the caller's callback as a Resource. The
 * interface methods do the fetching and map the use case's status to success, error or exception.
 * The overloads below wrap them to toggle a progress view and to show an alert dialog when the
 * result is not a success. The view model fields are assigned before the callback runs, so a
 * callback can already read them.
 */
package com.synerex.healthmate.screen.phase5.presenter.home

import android.content.Context
import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AllMainNurseType
import com.synerex.healthmate.model.DataMainMenu
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.ProductUsecase
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.Logging

class HomePresenter(
    var useCase: ProductUsecase,
    var viewModel: HomeViewModel,
    var context: Context? = Contextor.getInstance().getContextApp()
) : HomeContract.Presenter {

    override fun requestMainmenu(onResult: (Resource<DataMainMenu>) -> Unit) {
        useCase.requestMainmenu {
            if (it.status == Status.SUCCESS) {
                // Each list is read from the response with safe calls, so a null data or a missing
                // nested field stores null in that view model field.
                viewModel.respFeedList.value = it.data?.listFeed
                viewModel.respPopularList.value = it.data?.listPopular
                viewModel.respRecommendedList.value = it.data?.listConsultantRecommend
                viewModel.respConsultantList.value = it.data?.PackageCategory?.consultant?.consultantList
                viewModel.respMain.value = it.data
                onResult.invoke(Resource.success(it.data))
            } else if (it.status == Status.ERROR) {
                onResult.invoke(Resource.error(it.data))
                Logging.e("requestMainmenu", it.data.toString())
            } else {
                onResult.invoke(Resource.exception(it.message ?: "error"))
            }
        }
    }

    override fun requestGetAllMainNurseType(onResult: (Resource<ArrayList<AllMainNurseType>>) -> Unit) {
        useCase.requestGetAllMainNurseType {
            if (it.status == Status.SUCCESS) {
                viewModel.respServiceList.value = it.data
                onResult.invoke(Resource.success(it.data))
            } else if (it.status == Status.ERROR) {
                onResult.invoke(Resource.error(it.data))
                Logging.e("requestMainmenu", it.data.toString())
            } else {
                onResult.invoke(Resource.exception(it.message ?: "error"))
            }
        }
    }


    /**
     * The progress view is shown before the request and hidden on every outcome. The dialog
     * appears for error and exception results alike, and a null pg skips the progress handling.
     */
    fun requestMainmenu(pg: View?, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        pg?.visibility = View.VISIBLE
        requestMainmenu {
            pg?.visibility = View.GONE
            if (it.status != Status.SUCCESS) {
                DialogBase(context).DialogSimple(
                    context.getString(R.string.noti_alert), context.getString(R.string.error_api156),
                    listenner
                )
            }
        }
    }

    /**
     * This works like the overload above but has no progress view. A success shows nothing here
     * because the view model has already been updated.
     */
    fun requestGetAllMainNurseType(context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        requestGetAllMainNurseType {
            if (it.status != Status.SUCCESS) {
                DialogBase(context).DialogSimple(
                    context.getString(R.string.noti_alert), context.getString(R.string.error_api156),
                    listenner
                )
            }
        }
    }
}
