/*
 * Signs in a new account, then calls the home and products presenters that Koin supplies and
 * checks what they leave in their view models, adapters, progress view and dialogs. Each test
 * reads results on the line right after a request, so it depends on the requests finishing before
 * the call returns. The home tests cover a full feed and the signed-out error dialog. The products
 * test covers the category strip and two pages of products.
 */
package com.synerex.healthmate.home

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.screen.phase4.adapter.PopularAdapter
import com.synerex.healthmate.screen.phase4.adapter.ProductAdapter
import com.synerex.healthmate.screen.phase5.presenter.home.HomePresenter
import com.synerex.healthmate.screen.phase5.presenter.product_main.ProductPresenter
import com.synerex.healthmate.signIn
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * The home and products tabs: HomeScreen and ProductScreen need the main shell to compile, so these
 * call their presenters (from Koin, as the screens inject them) the way the screens do.
 */
@RunWith(BackendTestRunner::class)
class HomeProductsTest {
    /**
     * Built lazily, so the activity is created the first time a test body touches it, after setUp
     * has already signed in.
     */
    private val activity by lazy { Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get() }

    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        // Every test starts on a new account, so results such as an empty cart do not depend on
        // earlier tests.
        signIn(newPhone(), name = "")
    }

    @Test
    fun homeFeedFillsBannerPopularCareersServicesAndCartCount() {
        val presenter = GlobalContext.get().get<HomePresenter>()
        // A bare View is passed as the progress view so the test can check at the end that the
        // presenter hid it.
        val progress = View(activity)
        // Both home requests run before any assertion, because the checks below read fields that
        // either call may fill.
        presenter.requestMainmenu(progress, activity, null)
        presenter.requestGetAllMainNurseType(activity, null)

        val model = presenter.viewModel
        assertEquals(listOf("Vitamin week", "Home care"), model.respFeedList.value!!.map { it.title })
        assertEquals("Elderly Care 12 hours", model.respPopularList.value!!.first().packageName)
        // Without a discount the row shows only its price.
        val popular = PopularAdapter(activity, model.respPopularList.value!!)
        // Creates a row with view type 0 under a throwaway parent and binds position 0, the
        // "Elderly Care 12 hours" package checked above.
        val row = popular.onCreateViewHolder(FrameLayout(activity), 0).also { popular.onBindViewHolder(it, 0) }
        // Visibility and price are compared as one list, so a failure reports both values
        // together.
        assertEquals(listOf(View.GONE, "฿2,200"), listOf(row.viewDiscount.visibility, row.tvPrice.text.toString()))
        assertEquals(2, model.respConsultantList.value!!.size)
        assertEquals(4, model.respServiceList.value!!.size)
        // Zero follows from the account being new in setUp.
        assertEquals(0, model.respMain.value!!.cartCount)
        assertEquals(View.GONE, progress.visibility)
        // A null latest dialog means no error dialog was shown during the whole feed load.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun homeFeedWithoutSignInShowsTheMenuError() {
        // Overwrites the login token stored by setUp, so the menu request is sent without the
        // account's token.
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
        val presenter = GlobalContext.get().get<HomePresenter>()
        presenter.requestMainmenu(null, activity, null)

        // When the call fails, the presenter stores no main-menu response.
        assertNull(presenter.viewModel.respMain.value)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.error_api156), dialog.findViewById<TextView>(R.id.tv_detail).text.toString())
    }

    @Test
    fun productsTabShowsCategoriesAndPagesAllProducts() {
        val presenter = GlobalContext.get().get<ProductPresenter>()
        // The presenter appends products to this adapter's list, so adapter.list is what the later
        // assertions count.
        val adapter = ProductAdapter(activity, ArrayList())
        presenter.viewModel.adapterProduct = adapter

        presenter.requestAllCatagory(null, activity, null)
        // The first category (all products) has its own tab, so the strip leaves it out.
        assertEquals(listOf(2, 3, 4), presenter.viewModel.responselistCategory.value!!.map { it.id })

        presenter.requesProductListAll(null, activity, null)
        // The first request returns one page of 15 products.
        assertEquals(15, adapter.list.size)
        assertEquals(false, presenter.viewModel.showEmpty.value)
        // ProductScreen asks for page size / 15 when the list nears its end.
        presenter.requesProductListLoadmore(adapter.list.size / 15, null)
        // Ids 1 to 23 in order show that the 8 products on the second page were added after the
        // first 15, with no gap or repeat.
        assertEquals((1..23).toList(), adapter.list.map { it.id })
    }
}
