/*
 * Wraps five remote product requests and hands each outcome to a caller-supplied callback as a
 * Resource. Every method subscribes to the remote call and unwraps the HTTP body. A head errorCode
 * of 0 gives a success result, and any other outcome gives an error result carrying the same
 * payload. A missing body or a stream failure becomes an exception result. Callers see results
 * only through the callback, never as a return value.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase

import com.synerex.healthmate.model.AllCatagoryBody
import com.synerex.healthmate.model.AllMainNurseType
import com.synerex.healthmate.model.CategoryMoreListModel
import com.synerex.healthmate.model.DataMainMenu
import com.synerex.healthmate.model.ListProductCategory
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.local.ProductDataSourceLocal
import com.synerex.healthmate.screen.phase5.datasouece.remote.ProductDataSourceRemote
import com.synerex.healthmate.screen.search.model.Resource

/**
 * Takes a local and a remote data source, but only the remote one is called by the methods below.
 */
class ProductUsecase (val dataSourceLocal: ProductDataSourceLocal,
                      val dataSourceRemote: ProductDataSourceRemote) : ProductUsecaseInterface
{
    override fun requestMainmenu(onResult: (Resource<DataMainMenu>) -> Unit) {
        // The second lambda turns a stream failure into an exception result. A null failure
        // message becomes the text "null" through toString.
        dataSourceRemote.requestMainMenu().subscribe({
            // If the response has no body, onResult receives an exception result.
            it.body()?.let {model ->
                    onResult(if (model.head?.errorCode?.toInt() == 0) {
                    // A null head or null errorCode makes the comparison false, so such responses
                    // go to the error branch rather than success.
                    Resource.success(model.body)
                } else {
                    Resource.error(model.body)
                })
            } ?: onResult(Resource.exception("Empty response body"))
        }, {error ->
            onResult(Resource.exception(error.message.toString()))
        })
    }

    override fun requestGetAllMainNurseType(onResult: (Resource<out ArrayList<AllMainNurseType>>) -> Unit) {
        dataSourceRemote.requestGetAllMainNurseType().subscribe({
            it.body()?.let {model ->
                onResult(if (model.head?.errorCode?.toInt() == 0) {
                    Resource.success(model.body)
                } else {
                    Resource.error(model.body)
                })
            } ?: onResult(Resource.exception("Empty response body"))
        }, {error ->
            onResult(Resource.exception(error.message.toString()))
        })
    }

    override fun requestAllCatagory(onResult: (Resource<out ArrayList<AllCatagoryBody>>) -> Unit) {
        dataSourceRemote.requestAllCatagory().subscribe({
            it.body()?.let {model ->
                onResult(if (model.head?.errorCode?.toInt() == 0) {
                    Resource.success(model.body)
                } else {
                    Resource.error(model.body)
                })
            } ?: onResult(Resource.exception("Empty response body"))
        }, {error ->
            onResult(Resource.exception(error.message.toString()))
        })
    }

    override fun requestProductById(
        id: Int,
        page: Int,
        sort: String,
        onResult: (Resource<out ArrayList<CategoryMoreListModel>>) -> Unit
    ) {
        // The id, page and sort values are passed to the remote call unchanged. Paging and
        // ordering are therefore decided by the remote side.
        dataSourceRemote.requestProductById(id,page,sort).subscribe({
            it.body()?.let {model ->
                onResult(if (model.head?.errorCode?.toInt() == 0) {
                    Resource.success(model.body)
                } else {
                    Resource.error(model.body)
                })
            } ?: onResult(Resource.exception("Empty response body"))
        }, {error ->
            onResult(Resource.exception(error.message.toString()))
        })
    }

    override fun requesProductListAll(
        page: Int,
        onResult: (Resource<out ArrayList<ListProductCategory>>) -> Unit
    ) {
        dataSourceRemote.requesProductListAll(page).subscribe({
            it.body()?.let {model ->
                onResult(if (model.head?.errorCode?.toInt() == 0) {
                    // Unlike the other methods, this one passes on only the nested list from the
                    // body, in both the success and the error result.
                    Resource.success(model.body.list)
                } else {
                    Resource.error(model.body.list)
                })
            } ?: onResult(Resource.exception("Empty response body"))
        }, {error ->
            onResult(Resource.exception(error.message.toString()))
        })
    }


}
