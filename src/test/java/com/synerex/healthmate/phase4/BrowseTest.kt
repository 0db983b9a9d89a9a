/*
 * Drives the shop's browse screens against the test backend after signing in with a new phone.
 * Each test opens one screen in a tab container, taps through rows and buttons, and asserts the
 * rows, prices and next screen shown. Row texts are read through names, which skips any row
 * lacking the asked-for view. The backend's cart is read directly through cart, so what a screen
 * sent can be checked apart from what it shows. The click helper settles the main looper itself; a
 * raw performClick, a text change or a back press is followed by settle before the next assertion.
 */
package com.synerex.healthmate.phase4

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.detail
import com.synerex.healthmate.direct
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.screen.phase4.AllCatagoryScreen
import com.synerex.healthmate.screen.phase4.AllMainNurseTypeScreen
import com.synerex.healthmate.screen.phase4.DetailProductScreen
import com.synerex.healthmate.screen.phase4.DetailServiceScreen
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.ServiceMainCategoryMoreListScreen
import com.synerex.healthmate.screen.phase4.ServiceMainNurseTypeListScreen
import com.synerex.healthmate.screen.search.store.StoreMainListScreen
import com.synerex.healthmate.screen.tab1.screen.ListUserPatientScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(BackendTestRunner::class)
class BrowseTest {
    /**
     * Requests run on the calling thread and their answers come back through the main looper. That
     * is why every interaction here ends with a settle before anything is asserted.
     */
    @get:Rule val requests = RequestsInlineWithRealSpinners()

    @Before
    fun setUp() {
        // Each test signs in with a new phone, so the cart read later holds only what this test
        // puts in it.
        signIn(newPhone())
    }

    /** The items' texts (the list's loading row, when paging adds one, has none). */
    private fun names(list: View, id: Int) = rows(list).filter { it.findViewById<View>(id) != null }.map { it.text(id) }

    /**
     * Reads the cart from the backend rather than from a screen. Each price group's products are
     * flattened into one list, so a product's id and amount can be checked whichever group holds
     * it.
     */
    private fun cart() = direct { it.requestShowCart().blockingFirst().body()!!.body.prices.flatMap { p -> p.product } }

    @Test
    fun serviceTypeOpensItsServicesAndAServiceItsShopAndBooking() {
        // As HomeScreen's "all services" opens it.
        val tab = openInTab(AllMainNurseTypeScreen.newInstance(""))
        val types = tab.shown()
        // The types list shows four rows; tapping the first opens that type's service list.
        assertEquals(4, rows(types.view(R.id.recycle_nofity)).size)
        rows(types.view(R.id.recycle_nofity))[0].performClick()
        settle()

        val services = tab.shown() as ServiceMainNurseTypeListScreen
        val list = services.view(R.id.recycle_market)
        // The first type's three services, in the order the list first loads them.
        assertEquals(listOf("Home Nursing Care 8 hours", "Wound Dressing Visit", "Vitamin IV Drip at Home"), names(list, R.id.tvAptitude))
        // Row 1 is Wound Dressing Visit, the second name asserted above.
        rows(list)[1].performClick()
        settle()

        val detail = tab.shown() as DetailServiceScreen
        assertEquals(listOf("Wound Dressing Visit", "฿600", "Healthy Pharmacy"), listOf(detail.text(R.id.tvPackageName), detail.text(R.id.tvPrice), detail.text(R.id.tvNameShop)))
        // The shop's other items list holds one entry, and it is not the service being shown.
        assertEquals(listOf("Vitamin IV Drip at Home"), names(detail.view(R.id.rec_productin_shop), R.id.tvDest))
        // The shop row opens the shop's screen. The back press returns to the detail before the
        // booking button is tried.
        detail.click(R.id.viewItemShop)
        assertTrue(tab.shown() is StoreMainListScreen)
        tab.onBackPressedDispatcher.onBackPressed()
        // onBackPressed does not settle on its own, so the looper is run before the next click.
        settle()
        detail.click(R.id.viewBtn)
        // Booking leads to the patient list.
        assertTrue(tab.shown() is ListUserPatientScreen)
    }

    @Test
    fun servicesSortByCustomersLatestAndPriceAndFilterByName() {
        val tab = openInTab(ServiceMainNurseTypeListScreen.newInstance("", "", 1))
        val services = tab.shown()
        val list = services.view(R.id.recycle_market)
        // Popular sorts by customers, which puts Wound Dressing Visit ahead of the default order.
        services.click(R.id.btn_popular)
        assertEquals(listOf("Wound Dressing Visit", "Home Nursing Care 8 hours", "Vitamin IV Drip at Home"), names(list, R.id.tvAptitude))
        services.click(R.id.btn_price)
        // Price sorts ascending on the first tap (600, 1,350, 2,250) and descending on the second,
        // so the same button toggles direction.
        assertEquals(listOf("฿600", "฿1,350", "฿2,250"), names(list, R.id.tvPrice))
        services.click(R.id.btn_price)
        assertEquals(listOf("฿2,250", "฿1,350", "฿600"), names(list, R.id.tvPrice))
        services.click(R.id.btn_last)
        // Latest gives back the order the list first loaded with.
        assertEquals(listOf("Home Nursing Care 8 hours", "Wound Dressing Visit", "Vitamin IV Drip at Home"), names(list, R.id.tvAptitude))

        (services.view(R.id.et_sarch) as EditText).setText("VITAMIN")
        settle()
        // The search ignores case: VITAMIN finds only Vitamin IV Drip at Home.
        assertEquals(listOf("Vitamin IV Drip at Home"), names(services.view(R.id.recycle_market), R.id.tvAptitude))
    }

    @Test
    fun categoryOpensItsProductsAndAProductWithACodeGoesInTheCartOnlyWithIt() {
        val tab = openInTab(AllCatagoryScreen.newInstance(""))
        val categories = tab.shown()
        // The category is picked by its title text, not by its position in the list.
        rows(categories.view(R.id.recycle_nofity)).single { it.text(R.id.tvCategory) == "อุปกรณ์การแพทย์" }.performClick()
        settle()
        val products = tab.shown() as ServiceMainCategoryMoreListScreen
        val list = products.view(R.id.recycle_market)
        // names counts only rows with a name view, so a loading row would not add to the four.
        assertEquals(4, names(list, R.id.tvAptitude).size)
        // The row is found by its name, so the test does not depend on the order the products come
        // in.
        rows(list).first { it.findViewById<View>(R.id.tvAptitude)?.let { v -> (v as android.widget.TextView).text == "Blood Pressure Monitor" } == true }.performClick()
        settle()

        val detail = tab.shown() as DetailProductScreen
        assertEquals(listOf("Blood Pressure Monitor", "฿1,690", "฿1,890", "Medi Supply"),
            listOf(detail.text(R.id.tvPackageName), detail.text(R.id.tvPrice), detail.text(R.id.tvOldPrice), detail.text(R.id.tvNameShop)))
        // The image pager has three pages and the shop's list holds ten products.
        assertEquals(3, (detail.view(R.id.pager_image_product) as ViewPager).adapter!!.count)
        assertEquals(10, (detail.view(R.id.rec_productin_shop) as RecyclerView).adapter!!.itemCount)
        detail.click(R.id.add_product)
        detail.click(R.id.add_product)
        // The amount starts at 1, so two taps on add give 3; that is the amount later found in the
        // cart.
        assertEquals("3", detail.text(R.id.tvNumProduct))

        // The product has a code: the dialog asks for it, and a wrong one adds nothing.
        detail.click(R.id.viewAddCartProduct)
        latestDialog()!!.findViewById<EditText>(R.id.tvText).setText("BPM-2022")
        confirmDialog()
        // BPM-2022 is refused with code_error and nothing reaches the cart.
        assertEquals(detail.getString(R.string.code_error), latestDialog()!!.detail())
        assertTrue(cart().isEmpty())
        // Closes the error dialog before the second try.
        confirmDialog()

        detail.click(R.id.viewAddCartProduct)
        latestDialog()!!.findViewById<EditText>(R.id.tvText).setText("BPM-2023")
        confirmDialog()
        // BPM-2023 is accepted: the success toast shows and the cart holds product 20 with amount
        // 3. The screen stays on the detail rather than opening the cart.
        assertEquals(detail.getString(R.string.add_cart_success), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(20L to 3L), cart().map { it.idProduct to it.amount })
        assertTrue(tab.shown() is DetailProductScreen)
    }

    @Test
    fun aCategoryScrolledToItsEndWhileSearchedLoadsItsNextPage() {
        // Vitamins and supplements: 17 products, 15 a page.
        val products = openInTab(ServiceMainCategoryMoreListScreen.newInstance(MsgProperties.SCEENMAN_OTHER_LIST, "", 2)).shown() as ServiceMainCategoryMoreListScreen
        // The one product found is the list's end, so the next page is asked for.
        (products.view(R.id.et_sarch) as EditText).setText("B12")
        settle()
        // Advances the main looper's clock two seconds so tasks posted with a delay run; the
        // settle after it handles whatever they post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
        assertEquals(listOf("Vitamin B12 500 mcg"), names(products.view(R.id.recycle_market), R.id.tvAptitude))
        (products.view(R.id.et_sarch) as EditText).setText("")
        settle()
        // Clearing the search shows all 17 products, which the first page alone (15) could not
        // give.
        assertEquals(17, names(products.view(R.id.recycle_market), R.id.tvAptitude).size)
    }

    @Test
    fun buyingAProductWithoutACodeOpensTheCartWithIt() {
        val tab = openInTab(DetailProductScreen.newInstance("2"))
        // Product 2 has no code, so buy goes on without the code dialog. It opens the cart screen
        // in the tab with product 2 at amount 1.
        tab.shown().click(R.id.buy_book)
        assertTrue(tab.shown() is MainCartPagerScreen)
        assertEquals(listOf(2L to 1L), cart().map { it.idProduct to it.amount })
    }
}
