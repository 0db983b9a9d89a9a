/*
 * Opens WebViewScreen, PolicyListScreen and OrderRatingScreen and checks what each shows or sends.
 * WebViewScreen is expected to show the PDF viewer for the agreement value from ConfigShare and
 * the WebView for a web address. Ratings are pushed over a CountingScreen order screen, so the
 * test can tell whether only the rating closed or its whole activity finished. Sent ratings are
 * read back from AppointmentArea.
 */
package com.synerex.healthmate.tabs

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatRatingBar
import com.github.barteksc.pdfviewer.PDFView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.area.AppointmentArea
import com.synerex.healthmate.core.CountingScreen
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.screen.tab2.src.OrderRatingScreen
import com.synerex.healthmate.screen.tab5.screen.PolicyListScreen
import com.synerex.healthmate.screen.tab5.screen.WebViewScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.text
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(BackendTestRunner::class)
class PagesTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    @Test
    fun webViewShowsTheAgreementAsAPdfAndGamesAsWebPages() {
        // The cast fails the test if the agreement setting is not a String.
        val agreement = ConfigShare.getShareConfig(ConfigShare.agreement) as String
        val pdf = openInTab(TabOneContainActivity::class.java, WebViewScreen.newInstance(agreement)).shown()
        assertEquals(pdf.getString(R.string.title_raw), pdf.text(R.id.toolbar_title))
        assertEquals(View.VISIBLE, pdf.requireView().findViewById<View>(R.id.pdfViewer).visibility)
        // pageCount is read after settle, once the document has loaded into the viewer.
        settle()
        assertEquals(1, pdf.requireView().findViewById<PDFView>(R.id.pdfViewer).pageCount)

        val game = openInTab(TabOneContainActivity::class.java, WebViewScreen.newInstance("https://game.example/play")).shown()
        val web = game.requireView().findViewById<WebView>(R.id.webView)
        // lastLoadedUrl shows that the address reached the WebView unchanged.
        assertEquals("https://game.example/play", shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun policiesOpenTheirPages() {
        signIn()
        val policies = openInTab(TabFiveContainActivity::class.java, PolicyListScreen.newInstance("")).shown()
        val rows = rows(policies.requireView().findViewById(R.id.rec_policy))
        // Three policies are expected; the first opens a page titled title_raw.
        assertEquals(3, rows.size)
        rows[0].performClick()
        settle()
        val page = policies.activityMain.shown() as WebViewScreen
        assertEquals(page.getString(R.string.title_raw), page.text(R.id.toolbar_title))
    }

    private fun product(id: String, name: String) =
        AppointmentProductOrderModel(id, null, 120.0, 100.0, 1, name, "", 1.0, statusProduct = 1, orderStatus = 5)

    /** The rating screen pushed over the order screen that opens it. */
    private fun openRating(products: ArrayList<AppointmentProductOrderModel>): Pair<CountingScreen, OrderRatingScreen> {
        val order = CountingScreen()
        openInTab(TabOneContainActivity::class.java, order)
        // Pushed through the order screen's IntentFragment, so the rating has a screen beneath it
        // to return to.
        order.IntentFragment(OrderRatingScreen.newInstance(products, 5, "PO-77", "", 0))
        settle()
        return order to order.activityMain.shown() as OrderRatingScreen
    }

    @Test
    fun productRatingsAreSentAndCloseTheRatingAndTheOrder() {
        signIn()
        val (order, rating) = openRating(arrayListOf(product("31", "Vitamin C")))
        val row = rows(rating.requireView().findViewById(R.id.recycleView)).single()
        row.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating = 4f
        row.findViewById<EditText>(R.id.edtComment).setText("Fast delivery")
        rating.click(R.id.btn_confirm)

        // Each rating is recorded as product id, stars as a float and comment, joined by colons:
        // id 31, 4 stars and the comment give "31:4.0:Fast delivery".
        assertEquals(listOf("31:4.0:Fast delivery"), AppointmentArea.productRatingsOf("PO-77"))
        assertTrue(order.requireActivity().isFinishing)
    }

    @Test
    fun aRefusedRatingClosesOnlyTheRatingScreen() {
        signIn()
        // With no products to rate, the confirm is expected to be refused.
        val (order, rating) = openRating(arrayListOf())
        rating.click(R.id.btn_confirm)
        assertFalse(rating.isAdded)
        // Only the rating is removed; the order's activity keeps running.
        assertFalse(order.requireActivity().isFinishing)
    }
}
