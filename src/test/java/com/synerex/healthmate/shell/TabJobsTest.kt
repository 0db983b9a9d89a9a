/*
 * Covers the deeper screens reached from the tabs of a signed-in account: the home feed, products
 * and their details, search, patients and their reminders, shipping addresses, the profile tab's
 * badges and links, booked services through payment, report and review, and the pharmacy chat and
 * video call. Each test starts with atTheTabs and puts in any data the account needs straight
 * through the API, with direct, addPatient, credit or bookService. It then taps through the
 * screens with AppDriver. The nurse's and the consultant's sides are played by AppointmentArea,
 * TelemedicineArea and consultantJoins. Results are read back from the container's fragment, from
 * views or from the API.
 */
package com.synerex.healthmate.shell

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.MainContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.area.AppointmentArea
import com.synerex.healthmate.backend.area.TelemedicineArea
import com.synerex.healthmate.direct
import com.synerex.healthmate.flash.placeProductOrder
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFScreen
import com.synerex.healthmate.screen.phase4.DetailProductScreen
import com.synerex.healthmate.screen.phase4.DetailServiceScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleAdvisorQuestionListScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyCoinHistoryScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen
import com.synerex.healthmate.screen.search.listsearch.ListSearchMainScreen
import com.synerex.healthmate.screen.search.main_search.SearchMainScreen
import com.synerex.healthmate.screen.tab1.screen.ListReviewScreen
import com.synerex.healthmate.screen.tab1.screen.ListUserPatientScreen
import com.synerex.healthmate.screen.tab2.src.ReviewScreen
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.screen.tab3.main.PatienListInfoScreen
import com.synerex.healthmate.screen.tab5.screen.ListNotifyHealthScreen
import com.synerex.healthmate.screen.tab5.screen.ProfileScreen
import com.synerex.healthmate.tabs.bookService
import com.synerex.healthmate.tele.callRoom
import com.synerex.healthmate.tele.consultantJoins
import com.synerex.healthmate.tele.credit
import com.synerex.healthmate.util.ActivityUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/** The earlier issues' jobs, reached from the tabs the way a user reaches them. */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class TabJobsTest {
    /**
     * Resources of the running application, so that tapped labels match the language the app
     * shows.
     */
    private val res = RuntimeEnvironment.getApplication().resources

    @After
    fun tearDown() = resetRequests()

    /** The screen the activity's container shows. */
    private fun screen(app: AppDriver) = (app.activity as ActivityUnit).supportFragmentManager.findFragmentById(R.id.contian_view)

    /**
     * Text of the TextView with this id; the cast fails if the id names some other kind of view.
     */
    private fun text(app: AppDriver, id: String) = (app.view(id) as TextView).text.toString()

    @Test
    fun homeFeedShowsConsultantsAndPopularServices() {
        val app = atTheTabs()
        // view serves as the check here; the test relies on it finding the shown text.
        app.view("Dr. Anan")
        app.view("Elderly Care 12 hours")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun productsTabListsTheProductsAndACategoryItsOwn() {
        val app = atTheTabs().tap(res.getString(R.string.product))
        app.view("Vitamin C 500 mg")
        // Each product's picture loads, a colour of its own.
        val rows = app.view("listProduct") as RecyclerView
        // The centre pixel of the pictures in the first two rows. NATIVE graphics mode makes the
        // decoded bitmaps hold real pixels to read.
        val colours = (0 until 2).map { (rows.getChildAt(it).findViewById<ImageView>(R.id.img).drawable as BitmapDrawable).bitmap.let { b -> b.getPixel(b.width / 2, b.height / 2) } }
        // Two different colours show that the rows loaded different pictures, not one shared
        // image.
        assertEquals(2, colours.toSet().size)
        // A category lists its own products, the most sold first.
        app.tap("Vitamins and supplements")
        app.view("Vitamin C Gummies")
    }

    @Test
    fun serviceDetailFromTheFeedBooksForOneOfTheAccountsPatients() {
        val app = atTheTabs()
        // The patient is added through the API after the tabs open and before the detail page
        // lists patients.
        addPatient("Somsri", "Dee")
        app.tap("Elderly Care 12 hours")
        assertTrue(app.activity is TabOneContainActivity)
        // screen reads the container's fragment, so this checks what TabOneContainActivity shows
        // inside it.
        assertTrue(screen(app) is DetailServiceScreen)
        assertEquals("Elderly Care 12 hours", text(app, "tvPackageName"))
        app.tap("viewBtn")
        // viewBtn leads to choosing a patient, where the account's added patient must appear.
        assertTrue(screen(app) is ListUserPatientScreen)
        app.view("Somsri Dee")
    }

    @Test
    fun productDetailFromTheProductsTab() {
        val app = atTheTabs().tap(res.getString(R.string.product)).tap("Vitamin C 500 mg")
        assertTrue(screen(app) is DetailProductScreen)
        assertEquals("Vitamin C 500 mg", text(app, "tvPackageName"))
    }

    @Test
    fun searchFromTheHomeFindsTheProductsOfTheKeyword() {
        val app = atTheTabs().tap("img_search")
        assertTrue(screen(app) is SearchMainScreen)
        app.type("etdSearch", "Vitamin C")
        // Tapping the suggestion searches its full name rather than the typed keyword, as the hint
        // then shows.
        app.tap("Vitamin C 500 mg")
        // The suggestion's name is searched for.
        assertTrue(screen(app) is ListSearchMainScreen)
        // On the results screen it is the hint of etSarch that is read, not its text.
        assertEquals("Search: Vitamin C 500 mg", (app.view("etSarch") as TextView).hint.toString())
        app.view("Vitamin C 500 mg")
    }

    @Test
    fun patientListOfTheHealthRemindersShowsTheAccountsPatients() {
        val app = atTheTabs()
        addPatient("Somsak", "Dee")
        app.tap(res.getString(R.string.tab_title_5)).tap("viewMore")
        assertTrue(screen(app) is ListNotifyHealthScreen)
        // The alert_medicine entry opens the patient list.
        app.tap(res.getString(R.string.alert_medicine))
        assertTrue(screen(app) is PatienListInfoScreen)
        app.view("Somsak Dee")
    }

    @Test
    fun swipedPatientsDeleteDeletesThatPatient() {
        val app = atTheTabs()
        addPatient("Somsak", "Dee")
        addPatient("Somsri", "Dee")
        app.tap(res.getString(R.string.tab_title_5)).tap("viewMore").tap(res.getString(R.string.alert_medicine))
        // Each row has its Delete under its top layer; the swiped row's is the one a finger reaches.
        app.swipe("Somsri Dee").tap(res.getString(R.string.delete)).tap("btn_ok")
        // The API's list must keep only the patient that was not swiped.
        assertEquals(listOf("Somsak"), direct { it.requestListPatient().blockingFirst().body()!!.body.listPatient }.map { it.name })
    }

    @Test
    fun patientAddedFromTheRemindersListTakesTheRelationPickedFromItsDropDown() {
        val app = atTheTabs().tap(res.getString(R.string.tab_title_5)).tap("viewMore").tap(res.getString(R.string.alert_medicine))
        app.tap("btn_add_patient").tap("img_add_profile").tap("viewGallery").photo()
        // The relation is picked by tapping the spinner open and then its Mother row.
        app.tap("spn_relation").tap("Mother")
        app.type("edt_name", "Somjai").type("edt_sur_name", "Dee").type("edt_weigth", "55").type("edt_height", "160").type("edt_tel", "0899999998")
        app.tap("view_btn")
        app.view(res.getString(R.string.register_finish))
        // The one patient's memberTypeId must be 2, the same member_type that addPatient sends.
        assertEquals(2, direct { it.requestListPatient().blockingFirst().body()!!.body.listPatient }.single().memberTypeId)
    }

    @Test
    fun shippingAddressAddedFromTheCartKeepsThePlacePickedFromItsListsAndThePositionPickedOnTheMap() {
        // Adds the product to the cart from its detail page, then backs out.
        val app = atTheTabs().tap(res.getString(R.string.product)).tap("Vitamin C 500 mg").tap("viewAddCartProduct").back()
        // Paying for the cart's products without an address opens the address form.
        app.tap(res.getString(R.string.tab_title_5)).tap("imgCard").tap("viewProduct").tap("btnPay").tap("btn_ok")
        app.type("edtName", "Home").type("edtTel", "0812345678").type("etdAddressAdvance", "99/1 Soi 5")
        // Each pair is a drop-down id and the row tapped in it, in the order province, city,
        // district, zip code.
        for ((list, row) in listOf("spnProvice" to "กรุงเทพมหานคร", "spnCity" to "เขตปทุมวัน", "spnDistrict" to "ลุมพินี", "spnZipcode" to "10330")) {
            app.tap(list).tap(row)
        }
        // The map picker returns the position typed into its two fields.
        app.tap("viewGetLocation").type("Latitude", "13.73").type("Longitude", "100.54")
        // android.R.string.ok resolves the platform's own OK label, which the map picker shows.
        app.tap(res.getString(android.R.string.ok)).tap("btnSubmit").tap("btn_ok")
        // single fails unless exactly one address was saved.
        val address = direct { it.requestListAddressShipping().blockingFirst().body()!!.body!! }.single()
        // The values are compared as one List<Any>, so element types matter. district comes back
        // as a Long, hence 4L, while latitude and longitude are Strings.
        assertEquals(listOf(1, 2, 4L, "13.73", "100.54"), listOf(address.province, address.city, address.district, address.lat, address.lng))
    }

    @Test
    fun profileTabShowsTheAccountAndItsFormChangesTheName() {
        val app = atTheTabs().tap(res.getString(R.string.tab_title_5))
        // The name shown is the one registered signs in with, Malee and Dee.
        assertEquals("Malee Dee", text(app, "tvName"))
        app.tap("viewRegis")
        assertTrue(screen(app) is ProfileScreen)
        assertEquals("Malee", text(app, "edt_name"))
        // The form wants a picture: one from the gallery (the tabs had the permissions granted).
        app.tap("img_profile").tap("viewGallery").photo()
        app.type("edt_name", "Mali").tap("btn_submit").tap("btn_ok")
        app.view(res.getString(R.string.register_finish))
        app.tap("btn_ok").tap(res.getString(R.string.tab_title_5))
        // Only the first name was changed, so the tab must show Mali with the same surname.
        assertEquals("Mali Dee", text(app, "tvName"))
    }

    @Test
    fun profileTabShowsTheWalletsCoinsAndTheCartAndOrderBadges() {
        val app = atTheTabs()
        // An order waiting for payment, a product in the cart, and a coin package paid for.
        direct { api -> placeProductOrder(3 to 1); api.requestAddProduct(1, 1).blockingFirst() }
        credit(1)
        app.tap(res.getString(R.string.tab_title_5))
        // credit(1) must show as 50 coins in the wallet.
        assertEquals("50", text(app, "tvCoin"))
        // createdFromResId, read through Robolectric's shadow, tells which drawable resource the
        // cart icon was set from.
        assertEquals(R.drawable.ic_cart_noti, shadowOf((app.view("imgCard") as ImageView).drawable).createdFromResId)
        // The order badge shows.
        app.view("redOrder")
    }

    @Test
    fun profileTabLinksOpenTheirScreens() {
        val app = atTheTabs().tap(res.getString(R.string.tab_title_5))
        // Each link id is paired with the screen class it must open; back returns to the tab
        // before the next link is tapped.
        for ((link, opened) in listOf("viewTracking" to TrackingScreen::class.java, "viewWallet" to TeleBuyListCoinScreen::class.java,
                "viewQA" to TeleAdvisorQuestionListScreen::class.java, "viewTeleHistory" to TeleBuyCoinHistoryScreen::class.java)) {
            app.tap(link)
            // The link id is the assertion message, so a failure names the link that failed.
            assertTrue(link, opened.isInstance(screen(app)))
            app.back()
        }
    }

    /** A booking for today of one of the account's patients, as the booking form sends it; returns the order. */
    private fun bookToday(): Int {
        addPatient("Somchai", "Jaidee")
        // The last patient in the list is taken to be the one just added.
        val patient = direct { it.requestListPatient().blockingFirst().body()!!.body.listPatient.last().id!! }
        val today = LocalDate.now()
        // The date is sent as day-month-year, with 543 added to the year, the Thai Buddhist-era
        // count. For example, 5 March 2025 becomes 5-3-2568, with no zero padding.
        return bookService(patient, "${today.dayOfMonth}-${today.monthValue}-${today.year + 543}")
    }

    @Test
    fun outstandingPaymentOpensTheNursesReviewsReportAndBill() {
        val app = atTheTabs()
        // The nurse's side is not the app's: she takes the booking, which then waits for payment.
        val order = bookToday()
        AppointmentArea.nurseAccepts(order, 11)
        // In the tab_title_2 tab's payout list, the nurse's name opens her profile.
        app.tap(res.getString(R.string.tab_title_2)).tap(res.getString(R.string.payout)).tap("Malee Sukjai")
        app.tap("ic_more_item").tap(res.getString(R.string.review))
        assertTrue(screen(app) is ListReviewScreen)
        app.back().tap("ic_more_item").tap(res.getString(R.string.report))
        // The report must reach the backend filed against this order.
        app.type("edt_report", "Came late").tap("btn_report").tap("btn_ok")
        assertEquals(listOf("Came late"), AppointmentArea.reportsOn(order))
        // Tapping the name again returns to her profile, whose btn_submit opens the bill.
        app.tap("Malee Sukjai").tap("btn_submit")
        assertTrue(screen(app) is BillScreen)
        // The bill total is read as text, with a thousands separator and in Baht.
        assertEquals("2,200 Baht", text(app, "tv_sum"))
    }

    @Test
    fun reviewPageAndReviewListArrowsGoBack() {
        val app = atTheTabs()
        // Two bookings: one only accepted, and one accepted and completed, so both the payout list
        // and the complete list have an entry.
        val waiting = bookToday()
        AppointmentArea.nurseAccepts(waiting, 11)
        val done = bookToday()
        AppointmentArea.nurseAccepts(done, 12)
        AppointmentArea.nurseCompletes(done)
        app.tap(res.getString(R.string.tab_title_2)).tap(res.getString(R.string.complete))
        assertTrue(screen(app) is ReviewScreen)
        app.tap("ic_back")
        assertTrue(app.activity is MainContainActivity)

        app.tap(res.getString(R.string.payout)).tap("Malee Sukjai")
        // The profile fragment is kept so that the check after ic_back can compare identity.
        val profile = screen(app)
        app.tap("ic_more_item").tap(res.getString(R.string.review))
        assertTrue(screen(app) is ListReviewScreen)
        app.tap("ic_back")
        // This checks identity, not type: the review list's arrow must return to the existing
        // profile fragment, not to a new one.
        assertTrue(screen(app) === profile)
    }

    @Test
    fun completedServiceTakesTheReview() {
        val app = atTheTabs()
        // The nurse takes the booking and ends the service (her side, not the app's).
        val order = bookToday()
        AppointmentArea.nurseAccepts(order, 12)
        AppointmentArea.nurseCompletes(order)
        app.tap(res.getString(R.string.tab_title_2)).tap(res.getString(R.string.complete))
        // The review is written on the page the complete list opens and is sent with imv_submit.
        app.type("edt_comment", "Very careful").tap("imv_submit").tap("btn_ok")
        // The review is checked through the API's list of the nurse's reviews.
        val reviews = direct { it.requestReviewNurse(9012).blockingFirst().body()!!.body.listReview }
        assertTrue(reviews.any { it.description == "Very careful" })
    }

    @Test
    fun aPictureSentInAPharmacysChatShowsInItsLog() {
        val app = atTheTabs()
        // The coins the chat costs, paid as only a test may; the start command can't pay them.
        credit(1)
        app.tap(res.getString(R.string.pharmacy)).location(13.7563, 100.5018).tap("Riverside Pharmacy")
        // Chat only, at the price shown; the log opens once the case starts.
        app.tap("layoutMessageChat").tap("btn_no").tap("btn_ok").wait(6.0)
        assertTrue(screen(app) is ChatlogTwilloScreen)
        app.tap("image_attach").tap("viewGallery").photo()
        // The attachment's background view shows that the picture entered the log.
        app.view("attachment_background")
    }

    @Test
    fun aVideoCallIsHungUpAndThePrescriptionTheConsultantIssuedOpensAsAPdf() {
        val app = atTheTabs()
        // The coins, and below the consultant's side, come from the test's own calls.
        credit(1)
        app.tap("Dr. Anan").tap("layoutVideoCall").wait(1.0)
        // The consultant's side, which the app doesn't hold.
        val room = (app.activity as ActivityUnit).callRoom()
        consultantJoins(room, video = true)
        // Thirty seconds of app time run with both sides in the call.
        app.wait(30.0)
        // Hung up, then the prescription asked for.
        app.tap("connectActionFab").tap("btn_ok").wait(1.0)
        // The prescription is issued as JSON for one medicine, with its dose under
        // medicine_utilizations.
        TelemedicineArea.consultantPrescribes(room, "Runny nose and sneezing",
            """[{"id": "1", "medicine_name": "Cetirizine 10 mg", "quantity": 7, "medicine_scale_type": "tablet", "description": "For the allergy",
            "medicine_utilizations": [{"name": "dose", "medicine_utilization": "1 tablet", "utilization_value": 1}]}]""")
        // The issued prescription is reached through the profile tab's video-call history, under
        // the consultant's full name.
        app.back().tap(res.getString(R.string.tab_title_5)).tap("viewTeleHistory").tap("rel_video_call").tap("Dr. Anan Sukjai")
        assertEquals("Runny nose and sneezing", text(app, "tvSymtomRXDetail"))
        app.tap("viewListDrugs")
        assertTrue(screen(app) is PrescripPDFScreen)
        // The one-medicine prescription must open as a PDF of a single page.
        assertEquals(1, (app.activity as ActivityUnit).findViewById<PDFView>(R.id.pdfViewer).pageCount)
    }
}
