/*
 * Follows product orders and quick pharmacy orders through the tracking screen's seven tabs:
 * awaiting drugs, awaiting payment, paid, shipped, received, rated and cancelled. Each test places
 * orders through the helpers and moves them on with Billing and the CartArea and FlashArea calls.
 * It then opens TrackingScreen in a tab container and reads its mapAppointMent lists, its tab dots
 * and each tab's rows. The lists are refreshed either by calling onScreenActive and idling, or by
 * the screen's own handling of a row's button. Screens pushed from a row, such as BillScreen,
 * RatingTrackingScreen or a detail, are checked through their arguments and views.
 */
package com.synerex.healthmate.flash

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.confirmDialog
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.idle
import com.synerex.healthmate.laidOut
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.synerex.healthmate.backend.Billing
import com.synerex.healthmate.backend.area.CartArea
import com.synerex.healthmate.backend.area.FlashArea
import com.synerex.healthmate.model.ProductBody
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingScreen
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import androidx.appcompat.widget.AppCompatRatingBar
import org.junit.Assert.assertNotNull
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import org.koin.core.context.GlobalContext

@RunWith(BackendTestRunner::class)
class TrackingTest {
    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        signIn(newPhone(), surname = "Suksai")
    }

    /**
     * The container is not kept. Tests reach it through the screen's activityMain.
     */
    private fun openTracking(): TrackingScreen = TrackingScreen.newInstance("").also { openInTab(it) }

    /**
     * Product orders give a Long orderID and pharmacy orders a String prescription id, so the
     * expected lists use the matching type: Long for product orders, String for pharmacy ones.
     */
    private fun TrackingScreen.orderIds(status: String) = mapAppointMent[status]!!.map { it.product?.orderID ?: it.prescription?.pharmacyPrescriptionId }

    @Test
    fun aPlacedOrderWaitsForPaymentAndIsCancelledFromItsTab() {
        val orderId = placeProductOrder(1 to 2)
        val tracking = openTracking()
        // A placed product order sits in the payout list. It lights the dot of tab 1 but not the
        // dot of cancelled tab 6.
        assertEquals(listOf(orderId.toLong()), tracking.orderIds(MsgProperties.PAYOUT_STATUS))
        assertTrue(tracking.dot(1))
        assertFalse(tracking.dot(6))

        val row = tracking.tab(1).rows().findViewHolderForAdapterPosition(0)!!.itemView
        // The row's date is labelled once: "Date 16 December 2026".
        assertTrue(row.findViewById<TextView>(R.id.tvDateNum).text.matches(Regex("${tracking.getString(R.string.date)} \\d.*")))
        // The cancel asks for confirmation. After confirming, the order moves to the reject list
        // and the two dots swap.
        row.findViewById<View>(R.id.btnCancel).performClick()
        confirmDialog()

        assertEquals(listOf(orderId.toLong()), tracking.orderIds(MsgProperties.REJECT_STATUS))
        assertFalse(tracking.dot(1))
        assertTrue(tracking.dot(6))
    }

    @Test
    fun aPaidOrderIsShippedReceivedRatedAndBoughtAgain() {
        val orderId = placeProductOrder(1 to 2, 3 to 1)
        val tracking = openTracking()
        // Kept so that screens pushed from the tracking rows can be read from the same container.
        val container = tracking.activityMain

        // Pay: the bill opens for the order and its price; the billing stand-in answers unpaid.
        tracking.tab(1).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val bill = shown(container) as BillScreen
        // The bill receives the order as a ProductBody under MsgProperties.MODEL, with orderId as
        // a String.
        val body = bill.requireArguments().getSerializable(MsgProperties.MODEL) as ProductBody
        assertEquals(orderId.toString(), body.orderId)
        // Leaving the bill unpaid keeps the order in the payout list.
        bill.goback(false)
        idle()
        assertEquals(listOf(orderId.toLong()), tracking.orderIds(MsgProperties.PAYOUT_STATUS))

        Billing.markPaid(CartArea.billOf(orderId))
        // Once paid and handed to the courier, the order moves to the request list after the
        // screen is made active again and idled.
        CartArea.shopShips(orderId, FlashArea.courierPicksUp("Picked up"))
        tracking.onScreenActive()
        idle()
        assertEquals(listOf(orderId.toLong()), tracking.orderIds(MsgProperties.REQUEST_STATUS))

        // Receive: the receipt is sent, then the rating screen rates every item of the order.
        tracking.tab(3).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val rating = shown(container) as RatingTrackingScreen
        // Four stars set directly on the bar are enough for the submit to send the rating.
        rating.requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar).rating = 4f
        rating.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        // Rating the order moves it to the finished list.
        assertEquals(listOf(orderId.toLong()), tracking.orderIds(MsgProperties.FINISH_STATUS))

        // Buy again: each item goes back to the cart, and the cart opens once.
        tracking.tab(5).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertNotNull(shown(container) as? MainCartPagerScreen)
        // Two items go back to the cart, yet the fragment manager holds only one cart screen.
        assertEquals(1, container.supportFragmentManager.fragments.count { it is MainCartPagerScreen })
        val cart = com.synerex.healthmate.connections.APIService.instance.requestShowCart().blockingFirst().body()!!.body
        // The cart holds the original order's products and amounts: product 1 twice and product 3
        // once.
        assertEquals(listOf(1L to 2L, 3L to 1L), cart.prices.flatMap { it.product }.map { it.idProduct to it.amount })
    }

    @Test
    fun aReceivedOrderIsRatedFromItsRowWithTheStarsTouched() {
        val orderId = placeProductOrder(1 to 1)
        Billing.markPaid(CartArea.billOf(orderId))
        CartArea.shopShips(orderId, FlashArea.courierPicksUp("Picked up"))
        // As in the state test below, a -1.0 rating sent for the shipped order places it in the
        // received list on tab 4 before the screen opens.
        GlobalContext.get().get<TrackingUsecase>().requestOrderRating(arrayListOf(AppointmentOrderRatingModel(-1.0, 1, "")), 1, orderId.toString()) {}
        val tracking = openTracking()
        tracking.tab(4).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val rating = shown(tracking.activityMain) as RatingTrackingScreen

        // The five stars drawn span the bar: a touch on the fourth star's right part gives four.
        val bar = rating.requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar)
        // At 0.78 of the inner width, the touch is 3.9 star widths along, in the right part of the
        // fourth star, and the test expects this to give 4.0.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0.78f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and an up at the same point make a tap on the bar's vertical middle.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, bar.height / 2f, 0))
        }
        // The send button is found by its send_review text, and single() requires exactly one such
        // view.
        val send = ArrayList<View>().also { rating.requireView().findViewsWithText(it, rating.getString(R.string.send_review), View.FIND_VIEWS_WITH_TEXT) }
        send.single().performClick()
        idle()

        // The finished order carries the four stars from the touch.
        assertEquals(listOf(4.0), tracking.mapAppointMent[MsgProperties.FINISH_STATUS]!!.map { it.product!!.ratingScore })
    }

    @Test
    fun aProductOrdersRowAndItsBillHoldItsDeliveryFee() {
        // ฿450 of Healthy Pharmacy's, under its ฿500 for free delivery: ฿40 to deliver.
        placeProductOrder(5 to 5)
        val tracking = openTracking()
        val row = tracking.tab(1).rows().findViewHolderForAdapterPosition(0)!!.itemView
        // The row's cost includes the delivery fee, 450 + 40 = 490, and the bill below is made for
        // the same sum.
        assertEquals("฿ 490", row.findViewById<TextView>(R.id.tvCost).text.toString())
        row.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val bill = shown(tracking.activityMain) as BillScreen
        assertEquals(490.0, (bill.requireArguments().getSerializable(MsgProperties.MODEL) as ProductBody).price!!, 0.0)
    }

    @Test
    fun aPharmacyOrderIsPricedPaidWithItsDeliveryShippedAndFollowedToItsRating() {
        val orderId = placeQuickOrder(201, "Paracetamol 500 mg", "Cetirizine 10 mg")
        val id = orderId.toString()
        val tracking = openTracking()
        val container = tracking.activityMain
        // The new quick order waits for the pharmacy's price in the first list, so dot 0 shows.
        assertEquals(listOf(id), tracking.orderIds(MsgProperties.PHARMACY_REQUEST))
        assertTrue(tracking.dot(0))

        // Priced at 120 for the drugs with 40 and 80 for the two delivery kinds. With the second
        // kind picked, the bill below comes to 120 + 80 = 200.
        FlashArea.pharmacyPrices(orderId, 120.0, 40.0, 80.0)
        tracking.onScreenActive()
        idle()
        assertEquals(listOf(id), tracking.orderIds(MsgProperties.PAYOUT_STATUS))

        // Pay with fast delivery: the choice is sent, then the bill is for the drugs and that delivery.
        val row = tracking.tab(1).rows().findViewHolderForAdapterPosition(0)!!.itemView
        // Spinner position 1 is the fast delivery, and the choice is sent before the pay button
        // opens the bill.
        row.findViewById<android.widget.Spinner>(R.id.spnShipping).setSelection(1)
        idle()
        row.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val bill = shown(container) as BillScreen
        assertEquals(200.0, (bill.requireArguments().getSerializable(MsgProperties.MODEL) as ProductBody).price!!, 0.0)
        bill.goback(false)
        idle()
        // Backing out of the bill leaves the order unpaid.
        assertEquals(listOf(id), tracking.orderIds(MsgProperties.PAYOUT_STATUS))

        Billing.markPaid(FlashArea.billOf(orderId))
        val trackingNo = FlashArea.pharmacyShips(orderId)
        // The tracking number returned by pharmacyShips is the one the courier reports on and the
        // detail shows.
        FlashArea.courierReports(trackingNo, "Out for delivery")
        tracking.onScreenActive()
        idle()
        assertEquals(listOf(id), tracking.orderIds(MsgProperties.REQUEST_STATUS))

        // The order's detail, and from it the courier's steps, newest first.
        tracking.tab(3).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewMain).performClick()
        idle()
        val detail = shown(container)!!.requireView()
        assertEquals(trackingNo, detail.findViewById<TextView>(R.id.tvNumberTracking).text.toString())
        detail.findViewById<View>(R.id.viewStausTracking).performClick()
        idle()
        val status = shown(container)!!.requireView()
        val steps = status.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recStatus).laidOut()
        assertEquals(2, steps.adapter!!.itemCount)
        (shown(container) as com.synerex.healthmate.util.ScreenUnit).goback(false)
        (shown(container) as com.synerex.healthmate.util.ScreenUnit).goback(false)
        // Both pushed screens are closed before idling, which returns to the tracking screen.
        idle()

        // Received, then rated.
        tracking.tab(3).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val rating = shown(container) as RatingTrackingScreen
        rating.requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar).rating = 5f
        rating.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertEquals(listOf(id), tracking.orderIds(MsgProperties.FINISH_STATUS))
    }

    @Test
    fun aFastDeliveryPickedOnARowIsBilledAfterTheRowIsBoundAgain() {
        val orderId = placeQuickOrder(201, "Paracetamol 500 mg").also { FlashArea.pharmacyPrices(it, 120.0, 40.0, 80.0) }
        val tracking = openTracking()
        val rows = tracking.tab(1).rows()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.Spinner>(R.id.spnShipping).setSelection(1)
        idle()
        // Rebinding row 0 must keep the spinner's choice, so the bill still adds the fast
        // delivery: 120 + 80 = 200.
        rows.adapter!!.notifyItemChanged(0)
        rows.laidOut()
        idle()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val bill = (shown(tracking.activityMain) as BillScreen).requireArguments().getSerializable(MsgProperties.MODEL) as ProductBody
        assertEquals("$orderId" to 200.0, bill.orderId to bill.price)
    }

    @Test
    fun eachOrderStateHasItsTabAndEveryNonEmptyTabItsDot() {
        val useCase = GlobalContext.get().get<TrackingUsecase>()
        // A -1.0 rating marks a product order received without stars, and a later real rating
        // finishes it.
        fun rate(orderId: Int, stars: Double) = useCase.requestOrderRating(
            arrayListOf(AppointmentOrderRatingModel(stars, 1, "")), 1, orderId.toString()) {}
        fun paidAndShipped(orderId: Int) {
            Billing.markPaid(CartArea.billOf(orderId))
            CartArea.shopShips(orderId, FlashArea.courierPicksUp("Picked up"))
        }
        // One product order for each state, each moved on by the calls that lead there: unpaid,
        // cancelled, paid, shipped, received with -1.0, and rated 5 after that.
        val toPay = placeProductOrder(1 to 1)
        val cancelled = placeProductOrder(1 to 1).also { useCase.requestRejectOrderProduct(it.toString()) {} }
        val paid = placeProductOrder(1 to 1).also { Billing.markPaid(CartArea.billOf(it)) }
        val shipped = placeProductOrder(1 to 1).also { paidAndShipped(it) }
        val received = placeProductOrder(1 to 1).also { paidAndShipped(it); rate(it, -1.0) }
        val rated = placeProductOrder(1 to 1).also { paidAndShipped(it); rate(it, -1.0); rate(it, 5.0) }

        // The pharmacy counterpart of rate: -1 marks receipt, and a later score rates the order.
        fun accept(orderId: Int, stars: Int) = useCase.requestPrescriptionRating(
            PrescriptionRating("", stars, orderId.toString(), "Pharmacymanual")) {}
        fun priced(orderId: Int) = orderId.also { FlashArea.pharmacyPrices(it, 100.0, 40.0, 0.0) }
        fun paidWithDelivery(orderId: Int) = priced(orderId).also {
            // Delivery type 0 is chosen before the bill is marked paid.
            useCase.addTypeShipping(it.toString(), 0) {}
            Billing.markPaid(FlashArea.billOf(it))
        }
        val requested = placeQuickOrder(201, "Paracetamol 500 mg")
        val drugsToPay = priced(placeQuickOrder(201, "Paracetamol 500 mg"))
        val drugsRejected = placeQuickOrder(201, "Paracetamol 500 mg").also { useCase.requestRejectOrderPharmacy(it.toString()) {} }
        val drugsPaid = paidWithDelivery(placeQuickOrder(201, "Paracetamol 500 mg"))
        val drugsShipped = paidWithDelivery(placeQuickOrder(201, "Paracetamol 500 mg")).also { FlashArea.pharmacyShips(it) }
        // The same order as drugsShipped. The accept below, which runs after drugsOnTheWay is
        // placed, moves it to the review list, so drugsShipped itself is not expected among the
        // shipped orders.
        val drugsReceived = drugsShipped + 0
        val drugsRated = paidWithDelivery(placeQuickOrder(201, "Paracetamol 500 mg")).also { FlashArea.pharmacyShips(it); accept(it, -1); accept(it, 4) }
        val drugsOnTheWay = paidWithDelivery(placeQuickOrder(201, "Paracetamol 500 mg")).also { FlashArea.pharmacyShips(it) }
        accept(drugsReceived, -1)

        val tracking = openTracking()
        // Ids become strings in a set, so Long and String ids compare alike and row order does not
        // matter.
        fun tab(status: String) = tracking.orderIds(status).map { it.toString() }.toSet()
        assertEquals(setOf("$requested"), tab(MsgProperties.PHARMACY_REQUEST))
        assertEquals(setOf("$toPay", "$drugsToPay"), tab(MsgProperties.PAYOUT_STATUS))
        assertEquals(setOf("$paid", "$drugsPaid"), tab(MsgProperties.PENDING_COMPANY))
        assertEquals(setOf("$shipped", "$drugsOnTheWay"), tab(MsgProperties.REQUEST_STATUS))
        assertEquals(setOf("$received", "$drugsReceived"), tab(MsgProperties.REVIEW))
        assertEquals(setOf("$rated", "$drugsRated"), tab(MsgProperties.FINISH_STATUS))
        // Every one of the seven lists holds an order, so every tab's dot must show.
        assertEquals(setOf("$cancelled", "$drugsRejected"), tab(MsgProperties.REJECT_STATUS))
        (0..6).forEach { assertTrue("dot of tab $it", tracking.dot(it)) }
    }

    @Test
    fun aPayTapBillsTheRowTappedEvenAfterAnEarlierTapFailed() {
        val first = placeQuickOrder(201, "Paracetamol 500 mg").also { FlashArea.pharmacyPrices(it, 100.0, 40.0, 0.0) }
        val second = placeQuickOrder(201, "Cetirizine 10 mg").also { FlashArea.pharmacyPrices(it, 300.0, 50.0, 0.0) }
        val tracking = openTracking()
        val list = tracking.tab(1)
        fun pay(id: Int) {
            val rows = list.rows()
            // The row is found by its tax number, TK with the id padded to five digits, so 42
            // shows as TK00042. This avoids relying on the list's order.
            val position = (0 until rows.adapter!!.itemCount).first {
                rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTaxNum).text == "TK" + "$id".padStart(5, '0')
            }
            rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
            idle()
        }
        // The first order is cancelled elsewhere, so its delivery type is refused.
        GlobalContext.get().get<TrackingUsecase>().requestRejectOrderPharmacy("$first") {}
        // Paying the cancelled order fails when its delivery type is sent and shows the
        // error_api175 alert. The alert is closed before the next tap.
        pay(first)
        assertEquals(tracking.getString(R.string.error_api175), dialogText())
        confirmDialog()

        pay(second)
        val bill = (shown(tracking.activityMain) as BillScreen).requireArguments().getSerializable(MsgProperties.MODEL) as ProductBody
        // The second tap must bill its own order, 300 + 50 = 350, and not the one that failed.
        assertEquals("$second" to 350.0, bill.orderId to bill.price)
    }

    @Test
    fun refusalsShowTheirAlerts() {
        // A cancel the stand-in refuses (the order was paid meanwhile).
        val orderId = placeProductOrder(1 to 1)
        val tracking = openTracking()
        // Marked paid after the screen has loaded, so the row still offers cancel but the cancel
        // is refused.
        Billing.markPaid(CartArea.billOf(orderId))
        tracking.tab(1).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnCancel).performClick()
        confirmDialog()
        assertEquals(tracking.getString(R.string.error_api162), dialogText())

        // A rating without stars is not sent.
        val received = placeProductOrder(3 to 1)
        Billing.markPaid(CartArea.billOf(received))
        CartArea.shopShips(received, FlashArea.courierPicksUp("Picked up"))
        tracking.onScreenActive()
        idle()
        tracking.tab(3).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val rating = shown(tracking.activityMain) as RatingTrackingScreen
        // The bar is left untouched, so the submit shows the input_rating alert and the rating
        // screen stays.
        rating.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertEquals(tracking.getString(R.string.input_rating), dialogText())
        assertTrue(shown(tracking.activityMain) is RatingTrackingScreen)

        // A tracking number the courier does not know.
        val status = com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking.StatusTrackingScreen.newInstance(null, "TH99999999")
        // Opening the status screen for an unknown tracking number brings up the error_api67
        // alert.
        openInTab(status)
        assertEquals(status.getString(R.string.error_api67), dialogText())
    }

    @Test
    fun aPharmacyOrderKeepsTheTimeItWasPlacedAndItsDetailShowsItAsTheListDoes() {
        val first = placeQuickOrder(201, "Paracetamol 500 mg")
        // The sleeps leave a distinct instant between the two orders, so each placing time can be
        // compared with it.
        Thread.sleep(20)
        val between = java.time.Instant.now()
        Thread.sleep(20)
        placeQuickOrder(201, "Cetirizine 10 mg")
        val tracking = openTracking()
        val placed = tracking.mapAppointMent[MsgProperties.PHARMACY_REQUEST]!!.associate {
            it.prescription!!.pharmacyPrescriptionId to java.time.Instant.parse(it.prescription!!.dateTime)
        }
        // The first order's time falls before the mark and the latest order's after it, so the
        // stored times are the placing times.
        assertTrue(placed["$first"]!! < between && between < placed.values.max())

        tracking.tab(0).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewMain).performClick()
        idle()
        // The detail shows minutes in the device's zone. Row 0 may be either order, so any listed
        // time formatted this way is accepted.
        val shown = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(java.time.ZoneId.systemDefault())
        val timeOrder = shown(tracking.activityMain)!!.requireView().findViewById<TextView>(R.id.tvTimeOrder).text.toString()
        assertTrue(timeOrder, timeOrder in placed.values.map { shown.format(it) })
    }

    @Test
    fun aPharmacyOrderIsCancelledFromItsDetail() {
        val orderId = placeQuickOrder(201, "Paracetamol 500 mg").also { FlashArea.pharmacyPrices(it, 100.0, 40.0, 0.0) }
        val tracking = openTracking()
        tracking.tab(1).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewMain).performClick()
        idle()
        // The delivery address with its sub-district, district and province.
        val address = shown(tracking.activityMain)!!.requireView().findViewById<TextView>(R.id.tvAddress).text.toString()
        assertTrue(address, address.endsWith(" Phra Borom Maha Ratchawang Phra Nakhon Bangkok 10200"))
        shown(tracking.activityMain)!!.requireView().findViewById<View>(R.id.btnCancel).performClick()
        // The cancel first asks with delete_prescription_confirm before anything is sent.
        assertEquals(tracking.getString(R.string.delete_prescription_confirm), dialogText())
        confirmDialog()
        // The detail closes and the order is under the cancelled tab.
        assertTrue(shown(tracking.activityMain) is TrackingScreen)
        // The order leaves the payout list for the reject list.
        assertEquals(listOf("$orderId"), tracking.orderIds(MsgProperties.REJECT_STATUS))
        assertEquals(emptyList<Any>(), tracking.orderIds(MsgProperties.PAYOUT_STATUS))
    }

    @Test
    fun aReceiptRefusedOnceTheSessionEndedShowsItsAlertAndNoRating() {
        val orderId = placeProductOrder(1 to 1)
        Billing.markPaid(CartArea.billOf(orderId))
        CartArea.shopShips(orderId, FlashArea.courierPicksUp("Picked up"))
        val tracking = openTracking()
        // Logging out through the API ends the session while the screen still shows the shipped
        // order.
        com.synerex.healthmate.connections.APIService.instance.requestLogout().blockingFirst()
        tracking.tab(3).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        // The refused receipt shows error_api178, and the tracking screen stays on top with no
        // rating screen.
        assertEquals(tracking.getString(R.string.error_api178), dialogText())
        assertTrue(shown(tracking.activityMain) is TrackingScreen)
    }
}
