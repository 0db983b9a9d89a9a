/*
 * Drives a voice call started from a pharmacy page and checks the pharmacy order that the call
 * produces. Setup signs in a fresh phone number, adds two shipping addresses through the API and
 * keeps the second one's invoice id in second. The test credits the wallet, taps the call button,
 * accepts the order prompt, picks the second row of the address list, lets the consultant join the
 * call room and stops the call. It then reads the stored pharmacy_orders rows and checks that one
 * new row carries the pharmacy, the picked address and the call's room.
 */
package com.synerex.healthmate.pharmacy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabFourContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.confirmDialog
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.direct
import com.synerex.healthmate.idle
import com.synerex.healthmate.laidOut
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStoreScreen
import com.synerex.healthmate.screen.phase4.ListAddressScreen
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VoiceTwillioScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.tele.callRoom
import com.synerex.healthmate.tele.consultantJoins
import com.synerex.healthmate.tele.credit
import com.synerex.healthmate.tele.later
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A call from the pharmacy page with an order: the order goes to the address picked before the call, with the call's room. Answers arrive later, as on a device. */
@RunWith(BackendTestRunner::class)
class PharmacyCallOrderTest {
    /**
     * With answersInline = false, answers arrive after the request instead of during it, so every
     * step below is followed by idle or later before its result is read.
     */
    @get:Rule val requests = RequestsInline(answersInline = false)

    /** The address_invoice_id of the account's second address (its first is the default). */
    private var second = 0L

    @Before
    fun setUp() {
        val phone = newPhone()
        signIn(phone)
        // Both addresses are added before the list is read, so single can find the one named
        // Somchai Office; single throws if that name is listed zero times or twice.
        second = direct { api ->
            api.requestAddAddressShipping("Mali Jaidee", phone, "12 Soi 3", 1, 1, 1, "13.75", "100.49", "10200").blockingFirst()
            api.requestAddAddressShipping("Somchai Office", phone, "88 Silom", 1, 1, 1, "13.72", "100.52", "10500").blockingFirst()
            api.requestListAddressShipping().blockingFirst().body()!!.body!!.single { it.name == "Somchai Office" }.accountInvoiceID
        }
    }

    @Test
    fun anOrderAfterACallGoesToThePickedAddressWithTheCallsRoom() {
        // The wallet is credited before the page opens. With no coins, the call button ends at the
        // coins-are-zero alert instead of the order prompt, as PharmacyStoreTest shows.
        credit(2)
        val tab = openInTab(PharmacyStoreScreen.newInstance(201, 9201), TabFourContainActivity::class.java)
        tab.findViewById<View>(R.id.layoutCallPhone).performClick()
        idle()
        assertEquals(text(R.string.detail_order_phamacy), dialogText())
        // Confirming the prompt means the call carries an order, so the address list comes before
        // the call screen.
        confirmDialog()
        // Yes: the address list; the second address, not the default, is picked.
        assertTrue(shown(tab) is ListAddressScreen)
        (shown(tab) as ListAddressScreen).requireView().findViewById<RecyclerView>(R.id.rec_list_address).laidOut()
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The pick's answer must reach the screen before the check that the voice call screen took
        // its place.
        idle()
        assertTrue(shown(tab) is VoiceTwillioScreen)
        later(1)
        // The room is read after later(1) and kept, so it can be compared with the order's
        // sub_system_reference_id.
        val room = tab.callRoom()
        consultantJoins(room)
        later(30)
        // The call ends: the order is sent.
        val orders = storedRows("pharmacy_orders").size
        // The count is taken before stopping the call, so the check below proves that stopping
        // added exactly one order, whatever rows other tests left.
        tab.findViewById<View>(R.id.stop_call).performClick()
        idle()
        assertEquals(orders + 1, storedRows("pharmacy_orders").size)
        // This relies on the new order being the last row the table returns.
        val order = storedRows("pharmacy_orders").last()
        assertEquals(201, order.get("company_id").asInt)
        assertEquals(second, order.get("address_invoice_id").asLong)
        assertEquals(room, order.get("sub_system_reference_id").asString)
        assertEquals("Telemedicine", order.get("sub_system_code").asString)
    }
}
