package com.synerex.healthmate.shell

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.direct
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.screen.phase4.DetailProductScreen
import com.synerex.healthmate.screen.phase4.DetailServiceScreen
import com.synerex.healthmate.screen.search.connection.APISearch
import com.synerex.healthmate.screen.search.listsearch.ListSearchMainScreen
import com.synerex.healthmate.screen.search.main_search.SearchMainScreen
import com.synerex.healthmate.screen.search.store.StoreMainListScreen
import com.synerex.healthmate.util.ActivityUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Search, its results, the shop page and the products tab's sort, reached from the tabs. */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class SearchJobsTest {
    private val res = RuntimeEnvironment.getApplication().resources

    @After
    fun tearDown() = resetRequests()

    private fun screen(app: AppDriver) = (app.activity as ActivityUnit).supportFragmentManager.findFragmentById(R.id.contian_view)

    private fun text(app: AppDriver, id: String) = (app.view(id) as TextView).text.toString()

    private fun hint(app: AppDriver) = (app.view("etSarch") as TextView).hint.toString()

    @Test
    fun searchStartListsWhatWasSearchedAsHistoryAndTagUntilTheHistoryIsCleared() {
        val app = atTheTabs().tap("img_search")
        // No history yet: the empty list takes no room, so none shows.
        assertNull(app.find("recSearchHistory"))
        // The results page of a suggestion keeps its keyword.
        app.type("etdSearch", "Vitamin C").tap("Vitamin C 500 mg").back()
        assertTrue(screen(app) is SearchMainScreen)
        assertEquals(listOf("Vitamin C 500 mg"), app.rowTexts("recSearchHistory", "tvTitle"))
        assertTrue("Vitamin C 500 mg" in app.rowTexts("recSearchPartnersFav", "rowTitle"))
        // A history row searches its keyword again.
        app.tap("Vitamin C 500 mg")
        assertTrue(screen(app) is ListSearchMainScreen)
        assertEquals("Search: Vitamin C 500 mg", hint(app))

        app.back().tap("btnClearHistory")
        assertNull(app.find("recSearchHistory"))
        assertEquals(View.VISIBLE, app.activity.findViewById<View>(R.id.viewSearchHistoryDataempty).visibility)
        // Cleared for good: the search opened again lists none.
        app.back().tap("img_search")
        assertNull(app.find("recSearchHistory"))
    }

    @Test
    fun aSearchWithNoMatchSaysThereIsNoData() {
        val noData = res.getString(R.string.no_data)
        val app = atTheTabs().tap("img_search").type("etdSearch", "zzz")
        app.view(noData)
        // Inside a shop too.
        app.type("etdSearch", "vitamin c").tap("Healthy Pharmacy").tap("etSarch").type("etSarch", "zzz")
        assertTrue(screen(app) is ListSearchMainScreen)
        app.view(noData)
    }

    @Test
    fun keywordResultsPageOnFollowTheSortAndTheRefiningText() {
        val app = atTheTabs()
        // An earlier search for "vitamin", as its results page logs it.
        direct { APISearch.instance.reqSearchListproducts_and_services("vitamin", true, 0).blockingFirst() }
        app.tap("img_search").tap("vitamin")
        assertTrue(screen(app) is ListSearchMainScreen)
        assertEquals("Search: vitamin", hint(app))
        // 18 items hold "vitamin": the most bought first, 15 a page, the rest when scrolled to the end.
        assertEquals("Vitamin C 1000 mg", app.nameAt("recycle_store", 0))
        app.scrollToEnd("recycle_store")
        assertEquals("Biotin Vitamin H", app.nameAt("recycle_store", 17))

        assertEquals("Vitamin IV Drip at Home", app.tap("btn_price").nameAt("recycle_store", 0))
        assertEquals(listOf("Vitamin D Drops", "Vitamin E 400 IU"), listOf(app.nameAt("recycle_store", 4), app.nameAt("recycle_store", 5)))
        assertEquals("Vitamin B1 100 mg", app.tap("btn_price").nameAt("recycle_store", 0))
        assertEquals("Multivitamin Adults", app.tap("btn_last").nameAt("recycle_store", 0))
        assertEquals("Vitamin C 1000 mg", app.tap("btn_popular").nameAt("recycle_store", 0))

        // Typing refines the keyword: "vitamin" and "gumm" together.
        app.type("etSarch", "gumm")
        assertEquals(listOf("Vitamin C Gummies"), app.rowTexts("recycle_store", "tvAptitude"))
        app.tap("Vitamin C Gummies")
        assertTrue(screen(app) is DetailProductScreen)
        assertEquals("Vitamin C Gummies", text(app, "tvPackageName"))
    }

    @Test
    fun shopOfASearchShowsItsOwnItemsSortedAndSearchesInsideThem() {
        val app = atTheTabs().tap("img_search").type("etdSearch", "vitamin c").tap("Healthy Pharmacy")
        assertTrue(screen(app) is StoreMainListScreen)
        assertEquals("Healthy Pharmacy", text(app, "tvNameShop"))
        assertEquals("14", text(app, "numberItemShop"))
        // Its own items only (Medi Supply's Face Mask N95 sells more).
        assertEquals("Vitamin C 1000 mg", app.nameAt("recycleStore", 0))
        assertEquals("Vitamin IV Drip at Home", app.tap("btn_price").nameAt("recycleStore", 0))
        app.tap("Vitamin IV Drip at Home")
        assertTrue(screen(app) is DetailServiceScreen)

        // The search box searches inside the shop.
        app.back().tap("etSarch")
        assertTrue(screen(app) is ListSearchMainScreen)
        assertEquals("Search: Healthy Pharmacy", hint(app))
        app.type("etSarch", "vitamin c")
        assertEquals(listOf("Vitamin C 1000 mg", "Vitamin C Gummies", "Vitamin C 500 mg", "Zinc Plus Vitamin C"),
            app.rowTexts("recycle_store", "tvAptitude"))
        // The discounted ones show their discount.
        val rows = app.view("recycle_store") as RecyclerView
        val discounted = (0 until rows.childCount).map { rows.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.viewDiscount).visibility == View.VISIBLE }
        assertEquals(listOf("Vitamin C 1000 mg", "Vitamin C Gummies"), discounted.map { it.findViewById<TextView>(R.id.tvAptitude).text.toString() })
    }

    @Test
    fun aDiscountedItemShowsItsPriceAfterDiscountWithItsListPriceAsTheOldOne() {
        val app = atTheTabs().tap("img_search").type("etdSearch", "vitamin c")
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        /** The price and the old price of the list's Vitamin C 1000 mg row. */
        fun prices(list: String) = (app.view(list) as RecyclerView).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }
            .first { it.text(R.id.tvAptitude) == "Vitamin C 1000 mg" }.let { it.text(R.id.tvPrice) to it.text(R.id.tvOldPrice) }
        app.tap("Vitamin C 1000 mg")
        assertEquals("฿180" to "฿220", prices("recycle_store"))
        app.back().type("etdSearch", "vitamin c").tap("Healthy Pharmacy")
        assertEquals("฿180" to "฿220", prices("recProductinList"))
        assertEquals("฿180" to "฿220", prices("recycleStore"))
    }

    @Test
    fun productsTabSortButtonsReorderTheCategoryThatPagesOn() {
        val app = atTheTabs().tap(res.getString(R.string.product)).tap("Vitamins and supplements")
        assertEquals("Vitamin C 1000 mg", app.nameAt("listProduct", 0))
        assertEquals("Vitamin B1 100 mg", app.tap("btnPrice").nameAt("listProduct", 0))
        // 17 in the category, 15 a page: the dearest comes when scrolled to the end.
        app.scrollToEnd("listProduct")
        assertEquals("Multivitamin Adults", app.nameAt("listProduct", 16))
        assertEquals("Multivitamin Adults", app.tap("btnPrice").nameAt("listProduct", 0))
        // By the price shown: Vitamin D Drops at ฿290 above Vitamin E at ฿279 (฿310 before its discount).
        assertEquals(listOf("Vitamin D Drops", "Vitamin E 400 IU"), listOf(app.nameAt("listProduct", 3), app.nameAt("listProduct", 4)))
        assertEquals("Biotin Vitamin H", app.tap("btnLast").nameAt("listProduct", 0))
        assertEquals("Vitamin C 1000 mg", app.tap("btnPopular").nameAt("listProduct", 0))
    }
}
