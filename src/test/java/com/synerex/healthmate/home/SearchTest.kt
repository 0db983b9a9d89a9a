/*
 * Builds search presenters directly on inflated search layouts and records what their listeners
 * receive. Last implements the result listener and also holds a MainListener. Both write to the
 * same field, so a test always reads whichever answer arrived most recently, or "failed". One test
 * follows typing, shop search and clearing the field. The other clears the login token and counts
 * failures from three different calls.
 */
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
 * Search suggestions and the search calls' error paths, on the presenters built on the screens'
 * layouts as the screens build them (history, results, the shop page: shell/SearchJobsTest).
 */
@RunWith(BackendTestRunner::class)
class SearchTest {
    /**
     * Created lazily on first use, after setUp has signed in.
     */
    private val activity by lazy { Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get() }

    /**
     * Inflated with no parent, so the views are not attached to any window.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, null)

    /** What a listener of the screens was last told: the answer or "failed". */
    private class Last : RespCallListener<ResponseCompanyProductsAndServicesModel> {
        // Holds a response model, a history model or the string "failed", depending on which
        // callback ran last.
        var value: Any? = null
        override fun onSuccess(body: ResponseCompanyProductsAndServicesModel?) { value = body }
        override fun onFailure(error: String?) { value = "failed" }
        // Throws if the last answer was a failure or a different model type, or if its body or
        // list is null.
        fun items() = (value as ResponseCompanyProductsAndServicesModel).body!!.list!!
        // Writes to the same value field, so whichever of the two listeners was called most
        // recently decides what the test sees.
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
        // The test reads last.items() right after setting the text, so it depends on this call
        // having connected etdSearch to last.main.
        presenter.search("", last.main) {}

        root.findViewById<EditText>(R.id.etdSearch).setText("vitamin c")
        val items = last.items()
        // Five suggestions come back, and all contain the typed text ignoring case, as the next
        // assertion checks.
        assertEquals(5, items.size)
        assertTrue(items.all { it.itemName!!.lowercase().contains("vitamin c") })
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.menu_close_serach).visibility)
        // The suggestion rows, as SearchMainScreen fills them.
        val adapter = SearchMainSuggestionsAdapter(activity, arrayListOf())
        // The adapter needs a RecyclerView so that laidOut() can produce child rows to inspect.
        val rows = RecyclerView(activity).apply { this.adapter = adapter }
        // Rows are filled the same way as in the screen: first the items, then the keyword.
        adapter.add(items)
        adapter.addKeyeord("vitamin c")
        assertEquals(items[0].itemName, rows.laidOut().getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())

        presenter.reqSearchListPartner("vitamin c", 0)
        val shops = viewmodel.dataSearchListPartner!!.value!!.body!!.listPartner!!
        // associate maps each shop name to its item count, so the comparison ignores the order of
        // the shops.
        assertEquals(mapOf("Healthy Pharmacy" to 4, "Medi Supply" to 1), shops.associate { it.companyName to it.itemCount })
        assertEquals(activity.getString(R.string.txt_service), root.findViewById<TextView>(R.id.txt_topic).text.toString())

        root.findViewById<View>(R.id.menu_close_serach).performClick()
        // Clearing the field switches the reported answer from suggestions to the search history.
        assertTrue(last.value is SearchListHistoriesModel)
    }

    @Test
    fun failedSearchesReachTheScreensErrorHandlers() {
        // Clearing the login token makes every search call below fail.
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
        val viewmodel = ListSearchViewmodel()
        val presenter = ListSearchPresenter(inflate(R.layout.sc_list_search), viewmodel)
        val last = Last()
        presenter.reqLoadMoreServiceAndProductKeyWordList("vitamin", false, 1, last)
        // A failed load-more reaches the listener's onFailure, not onSuccess.
        assertEquals("failed", last.value)
        // ListSearchMainScreen shows error_api120 and StoreMainListScreen error_api151 on these.
        var errors = 0
        // Observing with the activity as lifecycle owner means errors is counted each time the
        // error LiveData is set while the activity is active.
        viewmodel.errorSearchLisProducts_and_services!!.observe(activity) { errors++ }
        presenter.reqServiceAndProductKeyWordList("vitamin", true, 0)
        val store = StoreMainViewmodel()
        store.errorCompanyProductsAndServicesSearch!!.observe(activity) { errors++ }
        // A different view model, on the shop-search layout, with its own error LiveData observed
        // just above.
        StoreMainPrecenter(inflate(R.layout.sc_main_store_all), store).reqSearchStore(1, "", 0)
        // The count is one from each view model's error LiveData; the load-more failure was
        // checked through last, not counted here.
        assertEquals(2, errors)
    }
}
