/*
 * Turns the callback results of ProductUsecase into Resource values and pushes the data into
 * ProductViewModel and its ProductAdapter. Each interface method relays SUCCESS, ERROR or any
 * other status to its caller. The overloads that take views, contexts or a Paginate add the screen
 * side: a progress view, alert dialogs and the paging flag. First-page loads go through
 * addArrtoAdapter, which replaces the adapter list, while load-more calls go through
 * updateArrtoAdapter, which appends to it. A page shorter than 15 items ends paging, and
 * mIsLoading and showEmpty in the view model carry the shared loading state.
 */
package com.synerex.healthmate.screen.phase5.presenter.product_main

import android.content.Context
import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AllCatagoryBody
import com.synerex.healthmate.model.DataMainMenu
import com.synerex.healthmate.model.ListProductCategory
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.ProductUsecase
import com.synerex.healthmate.screen.phase4.adapter.ProductAdapter
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.Logging
import com.paginate.Paginate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The context property defaults to the app context from Contextor, while the overloads below use
 * the context passed in to them.
 */
class ProductPresenter(
    var useCase: ProductUsecase,
    var viewModel: ProductViewModel,
    var context: Context? = Contextor.getInstance().contextApp
) : ProductContract.Presenter {

    /**
     * SUCCESS stores the data in respMain before calling onResult, ERROR passes the data on as an
     * error and logs it, and any other status becomes an exception carrying the message, or
     * "error" when there is none.
     */
    override fun requestMainmenu(onResult: (Resource<DataMainMenu>) -> Unit) {
        useCase.requestMainmenu {
            if (it.status == Status.SUCCESS) {
                viewModel.respMain.value = it.data
                onResult(Resource.success(it.data))
            } else if (it.status == Status.ERROR) {
                onResult(Resource.error(it.data))
                Logging.e("requestMainmenu", it.data.toString())
            } else {
                onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }

    /**
     * The progress view is shown before the request and hidden on every outcome, and both an error
     * and an exception open the same alert with the given listener.
     */
    fun requestMainmenu(
        pg: View?,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
        pg?.visibility = View.VISIBLE
        requestMainmenu {
            pg?.visibility = View.GONE

            if (it.status != Status.SUCCESS) {
                val t = DialogBase(context)
                t.DialogSimple(
                    context.getString(R.string.noti_alert) ?: "",
                    context.getString(R.string.error_api156) ?: " Product",
                    listenner
                )
            }

        }
    }


    override fun requestAllCatagory(onResult: (Resource<ArrayList<AllCatagoryBody>>) -> Unit) {
        useCase.requestAllCatagory {
            if (it.status == Status.SUCCESS) {
                // the category with id 1 is left out of the displayed list
                viewModel.responselistCategory.value = it.data?.filter { it.id!=1 }?.toMutableList()
                // The callback gets the full list as returned, and only the view model's copy
                // drops id 1.
                onResult(Resource.success(it.data))
            } else if (it.status == Status.ERROR) {
                onResult(Resource.error(it.data))
                Logging.e("requestAllCatagory", it.data.toString())

            } else {
                onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }


    /**
     * The page is passed to the use case, and unlike the calls above nothing is stored in the view
     * model.
     */
    override fun requesProductListAll(
        loadmore: Boolean,
        page: Int,
        onResult: (Resource<ArrayList<ListProductCategory>>) -> Unit
    ) {
        useCase.requesProductListAll(page) {
            if (it.status == Status.SUCCESS) {
                onResult(Resource.success(it.data))
            } else if (it.status == Status.ERROR) {
                onResult(Resource.error(it.data))
                Logging.e("requesProductListAll", it.data.toString())

            } else {
                onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }

    override fun requestProductById(
        id: Int,
        page: Int,
        onResult: (Resource<ArrayList<ListProductCategory>>) -> Unit
    ) {
        // The view model's current sortListProduct goes with every request, so whatever it holds
        // at call time decides the sort sent.
        useCase.requestProductById(id, page, viewModel.sortListProduct) {
            // The list starts empty each time, so on ERROR the caller gets an empty list rather
            // than the use case's data.
            val list = arrayListOf<ListProductCategory>()
            if (it.status == Status.SUCCESS) {

                it.data?.forEach {
                    val l = ListProductCategory(
                        it.id,
                        nameProduct = it.nameProduct,
                        picture = it.picture,
                        price = it.price,
                        discount = it.discount,
                        discountType = it.discountType,
                        discountName = it.discountName,
                        sellingPrice = it.sellingPrice,
                        amountBuy = it.amount_buy?.toFloat()
                    )
                    list.add(l)
                }

                onResult(Resource.success(list))

            } else if (it.status == Status.ERROR) {
                onResult(Resource.error(list))
                Logging.e("requestProductById", it.data.toString())

            } else {
                onResult(Resource.exception(it.message ?: "error"))
            }
        }
    }

    /**
     * No progress view is touched here, and success needs no extra step because the view model's
     * filtered list is already set.
     */
    fun requestAllCatagory(
        pg: View?,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
        requestAllCatagory {

            if (it.status != Status.SUCCESS) {
                val t = DialogBase(context)
                t.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api156),
                    listenner
                )
            }

        }
    }


    fun requesProductListAll(
        pg: Paginate?,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {

        // Paging is re-enabled before page 0 is requested, so a flag turned off by an earlier
        // short page does not block this new list.
        pg?.setHasMoreDataToLoad(true)

        requesProductListAll(false, 0) { resp ->
            if (resp.status == Status.SUCCESS) {
                // If the view model has no adapter yet, the successful data is not shown.
                viewModel.adapterProduct?.let { adapter ->
                    resp.data?.let { addArrtoAdapter(adapter, it, pg) }
                }
            } else {
                val t = DialogBase(context)
                t.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api157),
                    listenner
                )
            }

        }
    }

    fun addArrtoAdapter(adapter: ProductAdapter?, resp:ArrayList<ListProductCategory>, pg: Paginate?) {
        // The clear runs before the launch, and with Dispatchers.Unconfined the body runs at once
        // on the calling thread because nothing in it suspends.
        adapter?.clear()
        GlobalScope.launch(Dispatchers.Unconfined) {
            if (resp.size>0) {

                adapter?.list = resp
                adapter?.notifyDataSetChanged()
                // With 10 items paging stops after this page, while with exactly 15 it stays on
                // for a further request.
                if (resp.size<15) {
                    pg?.setHasMoreDataToLoad(false)

                }
                viewModel.mIsLoading = false
                viewModel.showEmpty.value = false
            } else {
                // An empty first page turns paging off and makes the empty-state flag visible.
                pg?.setHasMoreDataToLoad(false)
                viewModel.showEmpty.value = true
            }
        }
    }

    fun updateArrtoAdapter(adapter: ProductAdapter?, resp: ArrayList<ListProductCategory>, pg: Paginate?) {

        GlobalScope.launch(Dispatchers.Unconfined) {
            Logging.e("resProductLoadMore",resp.toString())

            if (resp.size>0) {

                // Insert positions start at the current list size, so with 15 items held and 4
                // received, rows 15 to 18 are announced one by one, and paging then stops because
                // 4 is under 15.
                var ref = adapter?.list?.size ?:0
                resp.forEach {
                    adapter?.list?.add(it)
                    adapter?.notifyItemInserted(ref)
                    ref++
                }
                if (resp.size<15) {
                    pg?.setHasMoreDataToLoad(false)
                    // On a short page mIsLoading is left true, while a page of 15 or more resets
                    // it to false.
                    viewModel.mIsLoading = true
                } else {
                    viewModel.mIsLoading = false
                }
            } else {
                pg?.setHasMoreDataToLoad(false)
            }
        }
    }

    /**
     * A failed load-more only logs and resets mIsLoading, without showing a dialog.
     */
    fun requesProductListLoadmore(
        page: Int,
        pg: Paginate?
    ) {
        pg?.setHasMoreDataToLoad(true)

        requesProductListAll(true, page) { resp ->
            if (resp.status == Status.SUCCESS) {
                viewModel.adapterProduct?.let { adapter ->
                    resp.data?.let { updateArrtoAdapter(adapter, it, pg) }
                }

            } else {
                Logging.e("requesProductListLoadmore error",resp.message)
                viewModel.mIsLoading = false
            }
        }
    }

    fun requestProductById(
        id: Int,
        pg: Paginate?,
        context: Context,
        listenner: DialogBase.OnClickDialogSimple?
    ) {
       // This works like the all-products first load, but fetches page 0 for the given id and
       // shows its own error text.
       pg?.setHasMoreDataToLoad(true)
        requestProductById(id, 0) { resp ->
            if (resp.status == Status.SUCCESS) {
                viewModel.adapterProduct?.let { adapter ->
                    resp.data?.let { addArrtoAdapter(adapter, it, pg) }
                }
            } else {
                val t = DialogBase(context)
                t.DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api158),
                    listenner
                )
            }

        }
    }

    fun requestProductByIdLoadmore(
        page: Int,
        pg: Paginate?
    ) {
        pg?.setHasMoreDataToLoad(true)

        // The id comes from viewModel.reqIdProduct rather than from a parameter, so this pages
        // whatever id is stored there.
        requestProductById(viewModel.reqIdProduct, page) { resp ->
            if (resp.status == Status.SUCCESS) {
                viewModel.adapterProduct?.let { adapter ->
                    resp.data?.let { updateArrtoAdapter(adapter, it, pg) }
                }

            } else {
                Logging.e("requestProductByIdLoadmore error",resp.message)
                viewModel.mIsLoading = false
            }
        }
    }

}
