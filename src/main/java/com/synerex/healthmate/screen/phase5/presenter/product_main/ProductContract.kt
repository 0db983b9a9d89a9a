/*
 * Declares the product screen contract. A lifecycle-observing presenter fetches categories, the
 * main menu, the full product list by page, and the products for one id by page. Each request
 * reports its outcome to a callback as a Resource. The View side declares no members of its own.
 */
package com.synerex.healthmate.screen.phase5.presenter.product_main

import androidx.lifecycle.LifecycleObserver

import com.synerex.healthmate.model.AllCatagoryBody
import com.synerex.healthmate.model.DataMainMenu
import com.synerex.healthmate.model.ListProductCategory
import com.synerex.healthmate.screen.search.model.Resource

interface ProductContract {
    interface Presenter : LifecycleObserver{
        fun requestAllCatagory(onResult: (Resource<ArrayList<AllCatagoryBody>>) -> Unit)
        fun requestMainmenu(onResult: (Resource<DataMainMenu>) -> Unit)
        fun requesProductListAll(loadmore: Boolean,page: Int, onResult: (Resource<ArrayList<ListProductCategory>>) -> Unit)
        fun requestProductById(id: Int,page: Int,onResult: (Resource<ArrayList<ListProductCategory>>) -> Unit)

    }

    interface View : ProductContract{

    }
}
