package com.synerex.healthmate.home

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.laidOut
import com.synerex.healthmate.listener.MainListener
import com.synerex.healthmate.listener.RespCallListener
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.screen.search.adapter.SearchMainSuggestionsAdapter
import com.synerex.healthmate.screen.search.listsearch.ListSearchPresenter
import com.synerex.healthmate.screen.search.listsearch.ListSearchViewmodel
import com.synerex.healthmate.screen.search.main_search.SearchMainPresenter
import com.synerex.healthmate.screen.search.main_search.SearchMainViewmodel
import com.synerex.healthmate.screen.search.model.SearchListHistoriesModel
import com.synerex.healthmate.screen.search.store.StoreMainPrecenter
import com.synerex.healthmate.screen.search.store.StoreMainViewmodel
import com.synerex.healthmate.screen.search.store.adapter.SearchcompanyProductsAndServicesAdapter
import com.synerex.healthmate.signIn
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Search, its results and the shop page. Their screens need the main shell to compile, so these
 * build the presenters on the screens' layouts and call them the way the screens do.
 */
@RunWith(BackendTestRunner::class)
class SearchTest {
    private val activity by lazy { Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get() }

    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, null)

    /** What a listener of the screens was last told: the answer or "failed". */
    private class Last : RespCallListener<ResponseCompanyProductsAndServicesModel> {
        var value: Any? = null
        override fun onSuccess(body: ResponseCompanyProductsAndServicesModel?) { value = body }
        override fun onFailure(error: String?) { value = "failed" }
        fun items() = (value as ResponseCompanyProductsAndServicesModel).body!!.list!!
        val main = object : MainListener {
            override fun onSuccess(data: Any?) { value = data }
            override fun onFailure(error: String?) { value = "failed" }
        }
    }

    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        signIn(newPhone(), name = "")
    }

    @Test
    fun typingSuggestsMatchingItemsAndShopsAndClearingShowsHistory() {
        val root = inflate(R.layout.sc_main_search)
        val viewmodel = SearchMainViewmodel()
        val presenter = SearchMainPresenter(root, viewmodel)
        val last = Last()
        presenter.search("", last.main) {}

        root.findViewById<EditText>(R.id.etdSearch).setText("vitamin c")
        val items = last.items()
        assertEquals(5, items.size)
        assertTrue(items.all { it.itemName!!.lowercase().contains("vitamin c") })
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.menu_close_serach).visibility)
        // The suggestion rows, as SearchMainScreen fills them.
        val adapter = SearchMainSuggestionsAdapter(activity, arrayListOf())
        val rows = RecyclerView(activity).apply { this.adapter = adapter }
        adapter.add(items)
        adapter.addKeyeord("vitamin c")
        assertEquals(items[0].itemName, rows.laidOut().getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())

        presenter.reqSearchListPartner("vitamin c", 0)
        val shops = viewmodel.dataSearchListPartner!!.value!!.body!!.listPartner!!
        assertEquals(mapOf("Healthy Pharmacy" to 4, "Medi Supply" to 1), shops.associate { it.companyName to it.itemCount })
        assertEquals(activity.getString(R.string.txt_service), root.findViewById<TextView>(R.id.txt_topic).text.toString())

        root.findViewById<View>(R.id.menu_close_serach).performClick()
        assertTrue(last.value is SearchListHistoriesModel)
    }

    @Test
    fun searchedKeywordsAreKeptInHistoryUntilCleared() {
        val results = ListSearchViewmodel()
        // ListSearchMainScreen's first load logs the keyword; typing and paging do not.
        results.reqSearchListProducts_and_services("Vitamin", "POPULARITY", "DESC", true, 0) {}
        results.reqSearchListProducts_and_services("Vitamin,d", "POPULARITY", "DESC", false, 0) {}
        results.reqSearchListProducts_and_services("mask", "POPULARITY", "DESC", true, 0) {}
        val viewmodel = SearchMainViewmodel()
        val presenter = SearchMainPresenter(inflate(R.layout.sc_main_search), viewmodel)

        presenter.reqSearchListSuggestionsHistories(0)
        val histories = viewmodel.getDataSearchListSuggestionsHistories().value!!.body!!.list!!
        assertEquals(listOf("mask", "Vitamin"), histories.map { it.keyword })
        presenter.reqSearchListMostPopular("", 0)
        val popular = viewmodel.getDataSearchListMostPopular().value!!.body!!.list!!.map { it.keyword }
        assertTrue(popular.containsAll(listOf("mask", "Vitamin")))

        presenter.deleleHistory(histories)
        assertTrue(viewmodel.getDataSearchDeleteListHistories().value != null)
        presenter.reqSearchListSuggestionsHistories(0)
        assertEquals(0, viewmodel.getDataSearchListSuggestionsHistories().value!!.body!!.list!!.size)
    }

    @Test
    fun keywordResultsPageBy15AndFollowTheSort() {
        val root = inflate(R.layout.sc_list_search)
        val viewmodel = ListSearchViewmodel()
        val presenter = ListSearchPresenter(root, viewmodel)
        presenter.clearbtnSort()

        presenter.reqServiceAndProductKeyWordList("vitamin", true, 0)
        val first = viewmodel.dataSearchListProductsAndservices.value!!.body!!.list!!
        assertEquals(15, first.size)
        assertEquals(first.map { it.customer!! }.sortedDescending(), first.map { it.customer!! })
        val last = Last()
        presenter.reqLoadMoreServiceAndProductKeyWordList("vitamin", false, first.size / 15, last)
        val all = first + last.items()
        assertEquals(18, all.map { it.itemType + it.id }.toSet().size)
        assertEquals("PACKAGE", all.single { it.itemName == "Vitamin IV Drip at Home" }.itemType)

        presenter.sortbtnPrice(true)
        presenter.reqServiceAndProductKeyWordList("vitamin", false, 0)
        val byPrice = viewmodel.dataSearchListProductsAndservices.value!!.body!!.list!!.map { it.price!! }
        assertEquals(byPrice.sorted(), byPrice)
        presenter.sortbtnPrice(false)
        presenter.reqServiceAndProductKeyWordList("vitamin", false, 0)
        assertEquals(2500, viewmodel.dataSearchListProductsAndservices.value!!.body!!.list!!.first().price)
        presenter.sortbtnLast {}
        root.findViewById<View>(R.id.btn_last).performClick()
        presenter.reqServiceAndProductKeyWordList("vitamin", false, 0)
        val dates = viewmodel.dataSearchListProductsAndservices.value!!.body!!.list!!.map { it.createdDatetime!! }
        assertEquals(dates.sortedDescending(), dates)

        // Typing refines the keyword: "vitamin" and "gumm" together.
        presenter.search("vitamin", 0, last)
        root.findViewById<EditText>(R.id.etSarch).setText("gumm")
        assertEquals(listOf("Vitamin C Gummies"), last.items().map { it.itemName })
    }

    @Test
    fun shopPageShowsTheShopItsItemsAndDiscounts() {
        val root = inflate(R.layout.sc_main_store_all)
        val viewmodel = StoreMainViewmodel()
        val presenter = StoreMainPrecenter(root, viewmodel)

        presenter.reqStorePartnerList(1, 0)
        presenter.settDetailCompany(viewmodel.dataStoreList.value!!.body!!.partnerDetail!!)
        assertEquals("Healthy Pharmacy", root.findViewById<TextView>(R.id.tvNameShop).text.toString())
        assertEquals("14", root.findViewById<TextView>(R.id.numberItemShop).text.toString())

        presenter.reqSearchStore(1, "", 0)
        val items = viewmodel.companyProductsAndServicesSearch.value!!.body!!.list!!
        assertEquals(14, items.size)
        assertTrue(items.all { it.companyId == 1 })
        val adapter = SearchcompanyProductsAndServicesAdapter(activity, ArrayList(items))
        val rows = RecyclerView(activity).apply { this.adapter = adapter }.laidOut()
        fun discountOf(name: String) = rows.getChildAt(items.indexOfFirst { it.itemName == name }).findViewById<View>(R.id.viewDiscount)
        assertEquals(View.VISIBLE, discountOf("Vitamin C 1000 mg").visibility)
        assertEquals(View.INVISIBLE, discountOf("Vitamin C 500 mg").visibility)

        // Searching inside the shop (ListSearchMainScreen opened from its search box).
        val search = ListSearchPresenter(inflate(R.layout.sc_list_search), ListSearchViewmodel())
        val last = Last()
        search.searchCompany(0, 3, "", last)
        search.viewRoot.findViewById<EditText>(R.id.etSarch).setText("vitamin")
        assertEquals(6, last.items().size)
        assertTrue(last.items().all { it.companyId == 3 })
    }

    @Test
    fun failedSearchesReachTheScreensErrorHandlers() {
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
        val viewmodel = ListSearchViewmodel()
        val presenter = ListSearchPresenter(inflate(R.layout.sc_list_search), viewmodel)
        val last = Last()
        presenter.reqLoadMoreServiceAndProductKeyWordList("vitamin", false, 1, last)
        assertEquals("failed", last.value)
        // ListSearchMainScreen shows error_api120 and StoreMainListScreen error_api151 on these.
        var errors = 0
        viewmodel.errorSearchLisProducts_and_services!!.observe(activity) { errors++ }
        presenter.reqServiceAndProductKeyWordList("vitamin", true, 0)
        val store = StoreMainViewmodel()
        store.errorCompanyProductsAndServicesSearch!!.observe(activity) { errors++ }
        StoreMainPrecenter(inflate(R.layout.sc_main_store_all), store).reqSearchStore(1, "", 0)
        assertEquals(2, errors)
    }
}
