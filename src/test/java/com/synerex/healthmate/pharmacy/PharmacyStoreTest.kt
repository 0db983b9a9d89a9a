/*
 * Tests the nearby pharmacy list and one pharmacy's page against the backend. Setup grants fine
 * location and simulates a GPS fix, so the list can be ordered by distance. The helpers work as
 * follows: rows collects every item view of a laid-out RecyclerView, store opens one pharmacy page
 * in a new tab, and tap and dialogButton click a view and then let the main looper run. credit
 * buys coins through the app's API and marks that coin order paid, which funds the wallet. The
 * tests cover list order and the closed flag, the coin and status checks for calls and questions,
 * chat with and without an order, and a pharmacy that fails to load.
 */
package com.synerex.healthmate.pharmacy

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabFourContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.Billing
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.idle
import com.synerex.healthmate.laidOut
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.PharmacyListScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStoreScreen
import com.synerex.healthmate.screen.phase4.ListAddressScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleAddCreateQuestion
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VideoTwillioScreen
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VoiceTwillioScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.util.ActivityUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The nearby pharmacies and one pharmacy's page: its coins and the services behind the coin check. */
@RunWith(BackendTestRunner::class)
class PharmacyStoreTest {
    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        // The device stands by Central Care Pharmacy (203); the seed lists it third.
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before any screen opens, so the list screen's location check
        // passes without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider is enabled so that the location simulated on it is reported by the
        // manager.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This is the point the setup comment places beside pharmacy 203. Its time is set to now,
        // so the fix carries a current timestamp.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 13.7470; longitude = 100.5400; time = System.currentTimeMillis()
        })
    }

    /**
     * Every position is mapped to its view holder, so the list must be laid out with all of its
     * rows bound; a row without a holder makes the !! throw.
     */
    private fun rows(list: RecyclerView): List<View> =
        list.laidOut(40000).let { (0 until it.adapter!!.itemCount).map { n -> it.findViewHolderForAdapterPosition(n)!!.itemView } }

    /**
     * Each call opens a fresh tab, so a page opened after buying coins reads the new balance.
     */
    private fun store(companyId: Int, accountId: Int): ActivityUnit =
        openInTab(PharmacyStoreScreen.newInstance(companyId, accountId), TabFourContainActivity::class.java)

    private fun tap(tab: ActivityUnit, id: Int) {
        // idle after the click lets posted work and answers run before the caller asserts
        // anything.
        tab.findViewById<View>(id).performClick()
        idle()
    }

    private fun dialogButton(id: Int) {
        // Clicks a button inside whichever dialog was shown last; this fails if no dialog has been
        // shown yet.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(id).performClick()
        idle()
    }

    /** Buys coins as the app does and pays the bill as only a test may. */
    private fun credit() {
        // requestBuyCoin(2) creates the coin order, and Billing.markPaid settles it by its
        // coinOrderId. After this the page shows 100 coins, as the test below checks.
        Billing.markPaid(APIService.instance.requestBuyCoin(2).blockingFirst().body()!!.BODY!!.coinOrderId!!)
    }

    @Test
    fun listShowsTheNearestPharmaciesFirstAndOpensOne() {
        signIn("0861000902")
        val home = openInTab(PharmacyListScreen.newInstance("Four"), TabOneContainActivity::class.java)
        val list = rows(home.findViewById(R.id.listPharmacy))
        // The expected order is by distance from the simulated fix, with Central Care first.
        assertEquals(listOf("Central Care Pharmacy", "Riverside Pharmacy", "Lakeside Health Pharmacy", "Old Town Drugstore"),
            list.map { it.findViewById<TextView>(R.id.tvName).text.toString() })
        // Each distance text is cut at its first space, so "0.4 km" gives 0.4. The list counts as
        // ordered when the parsed values equal their sorted copy.
        val km = list.map { it.findViewById<TextView>(R.id.tvDistance).text.toString().substringBefore(" ").toDouble() }
        assertEquals(km.sorted(), km)
        assertTrue(km[0] < 1.0)
        // The offline store is shown closed.
        assertEquals(View.VISIBLE, list[3].findViewById<View>(R.id.closeStore).visibility)
        assertEquals(View.GONE, list[0].findViewById<View>(R.id.closeStore).visibility)

        // Opening a pharmacy starts TabFourContainActivity instead of swapping screens, so the
        // started intent is caught and the activity is built from it.
        list[0].performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(TabFourContainActivity::class.java.name, intent.component!!.className)
        val tab = Robolectric.buildActivity(TabFourContainActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Central Care Pharmacy", tab.findViewById<TextView>(R.id.tvNamePharmacy).text.toString())
        assertEquals(text(R.string.txtonline), tab.findViewById<TextView>(R.id.tvMsg).text.toString())
        // The balance is 0 because this account has not been credited.
        assertEquals("0", tab.findViewById<TextView>(R.id.tvCoin).text.toString())
        assertEquals(1, tab.findViewById<RecyclerView>(R.id.recServoceTime).adapter!!.itemCount)
    }

    @Test
    fun callsAndQuestionsWaitForEnoughCoinsAndAnOnlinePharmacy() {
        signIn("0861000903")
        // Riverside (201) is online: a voice call costs 15 coins a minute, the wallet holds none.
        var tab = store(201, 9201)
        // With no coins, the call stops at the coins_is_zero alert, and its OK button leads to the
        // coin purchase screen.
        tap(tab, R.id.layoutCallPhone)
        assertEquals(text(R.string.coins_is_zero), dialogText())
        dialogButton(R.id.btn_ok)
        assertTrue(shown(tab) is TeleBuyListCoinScreen)

        // Lakeside (204) is busy: no call, whatever the coins.
        tab = store(204, 9204)
        // This account still has no coins, yet a busy pharmacy shows consult_busy, so the busy
        // check comes before the coin check.
        tap(tab, R.id.layoutCallPhone)
        assertEquals(text(R.string.consult_busy), dialogText())

        // After crediting, reopening pharmacy 201 shows 100 coins, and the call reaches the order
        // prompt.
        credit()
        tab = store(201, 9201)
        assertEquals("100", tab.findViewById<TextView>(R.id.tvCoin).text.toString())
        tap(tab, R.id.layoutCallPhone)
        assertEquals(text(R.string.detail_order_phamacy), dialogText())
        // Declining the order opens the call at once, with no address step.
        dialogButton(R.id.btn_no)
        assertTrue(shown(tab) is VoiceTwillioScreen)

        tab = store(201, 9201)
        tap(tab, R.id.layoutVideoCall)
        dialogButton(R.id.btn_no)
        assertTrue(shown(tab) is VideoTwillioScreen)

        tab = store(201, 9201)
        // On an online pharmacy, a question opens the question form without a prompt.
        tap(tab, R.id.layoutQA)
        assertTrue(shown(tab) is TeleAddCreateQuestion)

        // Old Town (202) is offline: a question is asked after a confirmation.
        tab = store(202, 9202)
        // An offline pharmacy still allows a question once the consult_offline alert is confirmed.
        tap(tab, R.id.layoutQA)
        assertEquals(text(R.string.consult_offline), dialogText())
        dialogButton(R.id.btn_ok)
        assertTrue(shown(tab) is TeleAddCreateQuestion)
    }

    @Test
    fun chatAloneOrWithAnOrderSentToTheShippingAddress() {
        val phone = "0861000904"
        signIn(phone)
        credit()
        // An address is added only if the account has no default, so the order step below has one
        // to pick and a rerun does not add a duplicate.
        if (APIService.instance.requestAddressDefault().blockingFirst().body()?.body == null) {
            APIService.instance.requestAddAddressShipping("Somsri Dee", phone, "9 Rama IV", 1, 1, 1, "13.74", "100.52", "10200").blockingFirst()
        }
        // Chat only: the price is shown, then the chat log opens.
        var tab = store(201, 9201)
        tap(tab, R.id.layoutMessageChat)
        assertEquals(text(R.string.detail_order_phamacy), dialogText())
        dialogButton(R.id.btn_no)
        // Declining the order leads to a price dialog, whose tvCoinPrescription reads 20.
        assertEquals("20", ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.tvCoinPrescription).text.toString())
        dialogButton(R.id.btn_ok)
        // The chat log appears only after a delay, so the looper is advanced six seconds instead
        // of just idled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(shown(tab) is ChatlogTwilloScreen)

        // Order through the chat: the address is picked, the order goes with the conversation.
        val orders = storedRows("pharmacy_orders").size
        tab = store(201, 9201)
        tap(tab, R.id.layoutMessageChat)
        // Both dialogs are accepted this time: the first takes the order, and the second is the
        // price dialog.
        dialogButton(R.id.btn_ok)
        dialogButton(R.id.btn_ok)
        assertTrue(shown(tab) is ListAddressScreen)
        // ListAddressScreen sets its callback after asking for the address: answers come later, as on a device.
        resetRequests()
        rows(tab.findViewById(R.id.rec_list_address))[0].performClick()
        // Polls up to 300 times, advancing the looper 100 ms and sleeping 20 ms each round, which
        // is at most 30 s of looper time for the late answer to arrive.
        for (i in 0 until 300) {
            if (shown(tab) is ChatlogTwilloScreen) break
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(shown(tab) is ChatlogTwilloScreen)
        val order = storedRows("pharmacy_orders").last()
        assertEquals(orders + 1, storedRows("pharmacy_orders").size)
        assertEquals(201, order.get("company_id").asInt)
        assertEquals("Telemedicine", order.get("sub_system_code").asString)
        // For a chat order, the reference starts with CH, where a call order carries the call's
        // room instead.
        assertTrue(order.get("sub_system_reference_id").asString.startsWith("CH"))
    }

    @Test
    fun aPharmacyThatCantBeLoadedShowsTheAlertAndTakesTheProgressDown() {
        signIn("0861000903")
        // No pharmacy 299: the detail answers 404.
        val tab = store(299, 9299)
        // A failed load shows error_api155, hides the progress and leaves the name empty, so the
        // page is not left half filled.
        assertEquals(text(R.string.error_api155), dialogText())
        assertEquals(View.GONE, tab.findViewById<View>(R.id.onProgress).visibility)
        assertEquals("", tab.findViewById<TextView>(R.id.tvNamePharmacy).text.toString())
    }
}
