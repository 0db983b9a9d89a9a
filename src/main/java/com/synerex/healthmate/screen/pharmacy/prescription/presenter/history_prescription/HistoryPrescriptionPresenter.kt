/*
 * Fetches pages of prescription records through the use case and feeds them into the view model's
 * adapter, paginator flag and empty-state LiveData. Every request reads viewModel.page, so the
 * init and load-more paths set the page before they call requestPrescriptionList. The init path
 * resets the page to 0 and replaces the adapter's contents. The load-more path appends rows after
 * the existing ones. A page with fewer than 15 records stops further paging.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription

import android.content.Context

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.adapter.HistoryPrescriptionAdapter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.Logging
import com.paginate.Paginate

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HistoryPrescriptionPresenter(var useCase: PrescripUsecase,
                                   var viewModel: HistoryPrescriptionViewModel,
                                   var context: Context? = Contextor.getInstance().contextApp
) : HistoryPrescriptionContract.Presenter {
    override fun requestPrescriptionList(onResult: (Resource<ArrayList<BODYPrescriptionListResp>>) -> Unit) {
        // If viewModel.page is null, no request is made and the callback is never invoked.
        viewModel.page?.let {it->
            useCase.requestPrescriptionList(it) {
                // SUCCESS and ERROR both pass the data on. Any other status becomes an exception
                // whose message falls back to "error".
                if (it.status == Status.SUCCESS) {
                    onResult.invoke(Resource.success(it.data))
                    // The callback runs before the LiveData is updated, so observers see the new
                    // list after the adapter handlers have run.
                    viewModel.respPrescriptionList.value = it.data
                } else if (it.status == Status.ERROR) {
                    onResult.invoke(Resource.error(it.data))
                } else {
                    onResult.invoke(Resource.exception(it.message ?: "error"))
                }
            }
        }
    }

    fun requesProductListInit(pg: Paginate?, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        pg?.setHasMoreDataToLoad(true)
        // This must be set before the request, because requestPrescriptionList reads the page
        // number.
        viewModel.page = 0
        requestPrescriptionList { resp ->
            if (resp.status != Status.SUCCESS) {
                pg?.setHasMoreDataToLoad(false)
                viewModel.showEmpty.value = true
                var dialog = DialogBase(context)
                dialog.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api157), listenner
                )
            } else {
                // If the adapter or the data is null, nothing is shown and the paginator keeps its
                // more-data flag.
                viewModel.historyPrescriptionAdapter?.let {
                    resp.data?.let { data ->
                        addArrtoAdapter(
                            it,
                            data, pg
                        )
                    }
                }
            }
        }
    }

    fun addArrtoAdapter(adapter: HistoryPrescriptionAdapter?, resp: ArrayList<BODYPrescriptionListResp>, pg: Paginate?) {
        adapter?.clear()
        // Dispatchers.Unconfined starts on the calling thread, and this body never suspends, so it
        // runs right away.
        GlobalScope.launch(Dispatchers.Unconfined) {
            if (resp.size > 0) {
                adapter?.list = resp
                adapter?.notifyDataSetChanged()
                // For example, 12 records end paging, while 15 leave it on for another load.
                if (resp.size < 15) pg?.setHasMoreDataToLoad(false)
                viewModel.mIsLoading = false
                viewModel.showEmpty.value = false
            } else {
                // An empty first page also hides the list behind the empty state.
                pg?.setHasMoreDataToLoad(false)
                viewModel.showEmpty.value = true
            }
        }

    }

    fun requesProductListLoadmore(page: Int, pg: Paginate?) {
        // The caller's page is stored before the request, because requestPrescriptionList reads
        // it.
        viewModel.page = page
        pg?.setHasMoreDataToLoad(true)
        requestPrescriptionList { resp ->
            if (resp.status != Status.SUCCESS) {
                // A failure is only logged, and the paginator keeps the more-data flag set just
                // above.
                Logging.e("requesProductListLoadmore error", resp.message)
            } else {
                viewModel.historyPrescriptionAdapter?.let {
                    resp.data?.let { data ->
                        updateArrtoAdapter(
                            it,
                            data, pg
                        )
                    }
                }
            }
        }
    }

    fun updateArrtoAdapter(adapter: HistoryPrescriptionAdapter?,
                           resp: ArrayList<BODYPrescriptionListResp>,pg: Paginate?) {
        GlobalScope.launch(Dispatchers.Unconfined) {
            Logging.e("resProductLoadMore", resp.toString())
            if (resp.size > 0) {
                // Inserts are numbered from the current size. With 30 rows and 15 new ones,
                // positions 30 to 44 are notified one by one.
                var position = adapter?.list?.size ?: 0
                for (i in resp) {
                    adapter?.list?.add(i)
                    adapter?.notifyItemInserted(position)
                    position++
                }
                // A short page ends paging and sets mIsLoading to true. A full page of 15 clears
                // it.
                if (resp.size < 15) {
                    pg?.setHasMoreDataToLoad(false)
                    viewModel.mIsLoading = true
                } else {
                    viewModel.mIsLoading = false
                }
            } else {
                // An empty page only stops paging, so the rows already loaded stay visible.
                pg?.setHasMoreDataToLoad(false)
            }
        }


    }


}
