/*
 * Tests paying for an order a nurse has accepted, from the outstanding list through the nurse's
 * profile, reviews, report, bill, promotion code and card form. acceptedOrder runs first in every
 * test: it signs in a fresh account, books a service for a new patient, has the nurse accept it
 * and keeps the bill id in billId. openProfile builds on openOutstanding by tapping the list's
 * first row. Later screens replace the profile in the same activity and are read through
 * activityMain. Backend state is checked through AppointmentArea, Billing and direct API calls.
 */
package com.synerex.healthmate.tabs

import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabTwoContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.Billing
import com.synerex.healthmate.backend.area.AppointmentArea
import com.synerex.healthmate.detail
import com.synerex.healthmate.direct
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.screen.tab1.screen.ListPatientPaymentScreen
import com.synerex.healthmate.screen.tab1.screen.ListReviewScreen
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.screen.tab1_backup.screen.PaymentCreditCardScreen
import com.synerex.healthmate.screen.tab1_backup.screen.PersonnelProfilePaymentScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(BackendTestRunner::class)
class PaymentTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    /** An order the nurse accepted: it waits for payment. */
    private var billId = 0

    /**
     * A fresh account each call keeps the outstanding list to this one order. The order id is
     * returned for the report and form-URL checks, while the bill id from nurseAccepts is kept for
     * Billing.markPaid.
     */
    private fun acceptedOrder(): Int {
        signIn()
        val order = bookService(addPatient("Somchai"))
        billId = AppointmentArea.nurseAccepts(order, 11)
        return order
    }

    private fun openOutstanding() = openInTab(TabTwoContainActivity::class.java, ListPatientPaymentScreen.newInstance(true))

    private fun openProfile(): PersonnelProfilePaymentScreen {
        val tab = openOutstanding()
        // tap fails with "no room to tap" when the row has zero size, so a list the layout
        // squeezes out fails here instead of clicking an unseen row.
        tap(shownRows(tab.shown().requireView().findViewById(R.id.rec_list_patient_payment))[0].findViewById(R.id.view_patient_payment))
        return tab.shown() as PersonnelProfilePaymentScreen
    }

    @Test
    fun outstandingPaymentsListTheAcceptedOrderWithItsNurseAndPrice() {
        acceptedOrder()
        val screen = openOutstanding().shown()
        // single() throws on zero or several rows, so this also checks that exactly the accepted
        // order is outstanding.
        val row = shownRows(screen.requireView().findViewById(R.id.rec_list_patient_payment)).single()
        assertEquals("Malee Sukjai", row.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        // 2,200 is the price of service 2, which bookService always books.
        assertTrue(row.findViewById<android.widget.TextView>(R.id.tv_price).text.contains("2,200"))
    }

    @Test
    fun rowOpensTheNursesPaymentProfileWithTheOrder() {
        acceptedOrder()
        val profile = openProfile()
        assertEquals("Malee Sukjai", profile.text(R.id.tv_name))
        assertEquals("Bangkok Care Hospital", profile.text(R.id.tv_hospital))
        assertEquals("Elderly Care 12 hours", profile.text(R.id.tv_service))
        assertEquals("Somchai Jaidee", profile.text(R.id.tv_user))
    }

    @Test
    fun reviewListShowsTheNursesAverageAndCount() {
        acceptedOrder()
        val profile = openProfile()
        profile.click(R.id.view_review)
        val reviews = profile.activityMain.shown() as ListReviewScreen
        assertEquals("4.5", reviews.text(R.id.tv_point))
        assertEquals("2", reviews.text(R.id.tv_review_count))
    }

    @Test
    fun reportIsSentAfterConfirmingAndClosesTheProfile() {
        val order = acceptedOrder()
        val profile = openProfile()
        profile.requireView().findViewById<EditText>(R.id.edt_report).setText("Came late")
        profile.click(R.id.btn_report)
        confirmDialog()
        assertEquals(listOf("Came late"), AppointmentArea.reportsOn(order))
        assertFalse(profile.isAdded)
    }

    @Test
    fun billShowsThePriceAndAPromotionCodeLowersIt() {
        acceptedOrder()
        val profile = openProfile()
        profile.click(R.id.btn_submit)
        val bill = profile.activityMain.shown() as BillScreen
        val baht = bill.getString(R.string.baht)
        assertEquals("2,200 $baht", bill.text(R.id.tv_sum))

        // A rejected code leaves a dialog that must be confirmed, or latestDialog would still
        // return it after the next try.
        bill.requireView().findViewById<EditText>(R.id.edt_promo_code).setText("NOPE")
        bill.click(R.id.send_code)
        assertTrue(latestDialog()!!.detail().contains("can't be used"))
        confirmDialog()

        bill.requireView().findViewById<EditText>(R.id.edt_promo_code).setText("HEALTH10")
        bill.click(R.id.send_code)
        // HEALTH10 takes ten percent: 2,200 × 0.10 = 220, leaving 1,980 with -220 shown as the
        // discount.
        assertEquals("1,980 $baht", bill.text(R.id.tv_sum))
        assertEquals("-220 $baht", bill.text(R.id.tv_discount))
    }

    @Test
    fun cardPaymentPostsToTheBillingStandInWhichAnswersUnpaidUntilPaid() {
        val order = acceptedOrder()
        val profile = openProfile()
        profile.click(R.id.btn_submit)
        val bill = profile.activityMain.shown() as BillScreen
        bill.click(R.id.view_credit)
        val card = bill.activityMain.shown() as PaymentCreditCardScreen
        // The card screen loads its form as HTML data into the WebView; the shadow keeps that
        // data, and the regex cuts out the form's action URL.
        val page = shadowOf(card.requireView().findViewById<WebView>(R.id.wVpayment)).lastLoadData.data
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        assertTrue(action.endsWith("/payment/pay_credit/$order/merchant@shop.example"))

        // The payment page posts the card form and hands its answer to the app.
        card.callbackAndroid(post(action))
        settle()
        // While the bill is unpaid, the answer leads to the payment error dialog, and confirming
        // it removes the card screen.
        assertEquals(bill.getString(R.string.payment_error), latestDialog()!!.detail())
        confirmDialog()
        assertFalse(card.isAdded)

        Billing.markPaid(billId)
        // After markPaid the same post answers "00", and the outstanding list read through the API
        // is empty.
        assertTrue(post(action).contains("\"00\""))
        val outstanding = direct { it.requestPatientPayment().blockingFirst().body()!!.body.data.service }
        assertTrue(outstanding.isEmpty())
    }

    /** Posts the card form as the payment page does; returns the BODY of the answer. */
    private fun post(action: String): String {
        // doOutput must be set before the form body is written. BODY is returned through toString,
        // so a JSON string keeps its quotes, which is why the check looks for "\"00\"".
        val connection = URL(action).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("token=tok_test".toByteArray()) }
        val answer = connection.inputStream.bufferedReader().readText()
        return com.google.gson.JsonParser.parseString(answer).asJsonObject.get("BODY").toString()
    }
}
