/*
 * Loads pages of nearby pharmacies through the use case and puts them into the list adapter, using
 * the latitude, longitude and page held on the shared view model. An initial load resets the page
 * to 0 and replaces the adapter contents; a load-more sets the requested page and appends rows.
 * Both paths stop pagination when a page is empty or has fewer than 15 items. The view model's
 * position and page must be set before a request, or nothing is sent.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import android.content.Context
import android.location.Location
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.adapter.PharmacyListAdapter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.BodyListPharmacyResp
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.GoogleMapUtil
import com.synerex.healthmate.util.Logging
import com.paginate.Paginate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.comparisons.compareValues

class PharmacyListPresenter(var useCase: PrescripUsecase,
                            var viewModel: PharmacyListViewModel,
                            var context: Context) : PharmacyListContract.Presenter {
    /**
     * If userlat, userlng or page is null, no request is made and onResult is never called, so
     * callers get no success or error. A success is passed on and also stored in respPharmacyList,
     * an ERROR passes its data along, and any other status becomes an exception carrying the
     * message or "error".
     */
    override fun requestPharmacyList(onResult: (Resource<ArrayList<BodyListPharmacyResp>>) -> Unit) {
        viewModel.userlat?.let { lat ->
            viewModel.userlng?.let { lng ->
                viewModel.page?.let { page ->
                    useCase.requestPharmacyList(lat, lng, page) {
                        when (it.status) {
                            Status.SUCCESS -> {
                                onResult(Resource.success(it.data))
                                viewModel.respPharmacyList.value = it.data
                            }
                            Status.ERROR -> {
                                onResult(Resource.error(it.data))
                            }
                            else -> {
                                onResult(Resource.exception(it.message ?: "error"))
                            }
                        }
                    }
                }
            }
        }
    }

    fun requesProductListInit(pg: Paginate?, context: Context, listenner: DialogBase.OnClickDialogSimple?) {
        pg?.setHasMoreDataToLoad(true)
        // Every initial load starts again from page 0, whatever page was reached before.
        viewModel.page = 0

        requestPharmacyList {
            // Any failure stops further paging, shows the empty state and opens an alert dialog
            // with the given listener.
            if (it.status != Status.SUCCESS) {
                pg?.setHasMoreDataToLoad(false)
                viewModel.showEmpty.value = true
                DialogBase(context= context).DialogSimple(context.getString(R.string.noti_alert),context.getString(R.string.error_api157),listenner)
                return@requestPharmacyList
            }
            viewModel.pharmacyListAdapter?.let { adapter ->
                it.data?.let { resp ->
                    addArrtoAdapter(adapter, resp, pg)
                }
            }
        }
    }

    fun addArrtoAdapter(adapter: PharmacyListAdapter?, resp: ArrayList<BodyListPharmacyResp>, pg: Paginate?) {
        // The adapter is cleared before the coroutine starts. With the Unconfined dispatcher, the
        // block then begins running at once on the calling thread.
        adapter?.clear()
        GlobalScope.launch(Dispatchers.Unconfined) {
            if (resp.size > 0) {

                // The adapter takes the response list itself as its backing list, so later appends
                // change this same list.
                adapter?.list = resp
                adapter?.notifyDataSetChanged()
                // A short page is treated as the last one; for example, 12 items stop paging,
                // while exactly 15 leave it enabled.
                if(resp.size<15) {
                    pg?.setHasMoreDataToLoad(false)
                }
                viewModel.mIsLoading = false
                viewModel.showEmpty.value = false
            } else {
                pg?.setHasMoreDataToLoad(false)
                viewModel.showEmpty.value = true
            }

        }
    }

    fun requesProductListLoadmore(page: Int, pg: Paginate?) {
        viewModel.page = page
        // Paging is turned back on before each load-more, and a failed request only logs, so
        // paging stays on after an error.
        pg?.setHasMoreDataToLoad(true)
        requestPharmacyList {
            if (it.status != Status.SUCCESS) {
                Logging.e("requesProductListLoadmore error", it.message)
            } else {
                viewModel.pharmacyListAdapter?.let { adapter ->
                    it.data?.let { resp ->
                        updateArrtoAdapter(adapter, resp, pg)
                    }
                }
            }
        }
    }
    /**
     * Sorts by ascending distance from currentLocation, then by statusOnline in descending order.
     * Because sortedWith is stable, the distance order is kept inside each online group. A missing
     * lat or lng counts as 0.0, and compareValues puts null distances first.
     */
    fun sortArrayDistance(arr:ArrayList<BodyListPharmacyResp>):ArrayList<BodyListPharmacyResp>{
        val arrList = arr.sortedWith(Comparator { p0, p1 ->
            val resultp0 = Location("gps").also {
                it.latitude = p0.lat?.toDouble()?:0.0
                it.longitude =p0.lng?.toDouble()?:0.0
            }
            val kmp0 = GoogleMapUtil.getDistance2Postion(viewModel.currentLocation,resultp0)?.toDouble()

            val resultp1 = Location("gps").also {
                it.latitude = p1.lat?.toDouble()?:0.0
                it.longitude =p1.lng?.toDouble()?:0.0
            }
            val kmp1 = GoogleMapUtil.getDistance2Postion(viewModel.currentLocation,resultp1)?.toDouble()
            // order to asc
            compareValues(kmp0, kmp1)
        })
        val arrOnline =ArrayList(arrList.sortedWith(Comparator { o1, o2 ->
            compareValues(o2.statusOnline, o1.statusOnline)
        }))
        return arrOnline
    }
    fun updateArrtoAdapter(adapter: PharmacyListAdapter?, resp: ArrayList<BodyListPharmacyResp>, pg: Paginate?) {
        GlobalScope.launch(Dispatchers.Unconfined) {
            Logging.e("resProductLoadMore", "$resp")
            if (resp.size > 0) {
                // Positions begin at the current list size; with 20 rows and 3 new items, the
                // notified positions are 20, 21 and 22.
                var i = adapter?.list?.size?:0
                for (item in resp) {
                    adapter?.list?.add(item)
                    adapter?.notifyItemInserted(i++)
                }

                // A short page ends paging and sets mIsLoading to true, while a full page of 15 or
                // more sets it to false.
                if(resp.size<15) {
                    pg?.setHasMoreDataToLoad(false)
                    viewModel.mIsLoading = true
                }
                else{
                    viewModel.mIsLoading=false
                }

            } else {
                pg?.setHasMoreDataToLoad(false)

            }
        }
    }

}
