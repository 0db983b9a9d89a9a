/*
 * Holds product screen state in a ViewModel. It keeps single-delivery events for the category
 * list, empty state, main menu, sort-list visibility and the all-products tab's drawable and
 * colour. It also keeps paging flags, the current sort key, the product adapter and the last
 * requested page and id.
 */
package com.synerex.healthmate.screen.phase5.presenter.product_main

import android.graphics.drawable.Drawable

import androidx.lifecycle.ViewModel

import com.synerex.healthmate.model.AllCatagoryBody
import com.synerex.healthmate.model.DataMainMenu
import com.synerex.healthmate.screen.phase4.adapter.ProductAdapter
import com.synerex.healthmate.util.SingleLiveEvent

class ProductViewModel : ViewModel() {

    var responselistCategory : SingleLiveEvent<List<AllCatagoryBody>> = SingleLiveEvent()
    var showEmpty : SingleLiveEvent<Boolean> = SingleLiveEvent()
    var respMain : SingleLiveEvent<DataMainMenu> = SingleLiveEvent()
    var showSortListViewAll : SingleLiveEvent<Boolean> = SingleLiveEvent()
    var mIsLoadedAll = false
    var mIsLoading = true
    var sortListProduct = "amount_desc"
    var onClickAllproductView : SingleLiveEvent<Drawable> = SingleLiveEvent()
    var onClickAllproductText : SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Null until a caller assigns it; kept here so the adapter lives as long as the ViewModel.
     */
    var adapterProduct: ProductAdapter? = null
    var reqPageProduct : Int = 0
    var reqIdProduct : Int = 0
}
