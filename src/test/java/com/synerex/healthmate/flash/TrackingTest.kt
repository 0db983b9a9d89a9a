package com.synerex.healthmate.flash

import android.view.View
import android.widget.TextView
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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

@RunWith(BackendTestRunner::class)
class TrackingTest {
    @Before
    fun setUp() {
        runRequestsInline()
        signInNewAccount()
    }

    @After
    fun tearDown() = resetRequests()

    private fun openTracking(): TrackingScreen = TrackingScreen.newInstance("").also { openInTab(it) }

    private fun TrackingScreen.orderIds(status: String) = mapAppointMent[status]!!.map { it.product?.orderID ?: it.prescription?.pharmacyPrescriptionId }

    @Test
    fun aPlacedOrderWaitsForPaymentAndIsCancelledFromItsTab() {
        val orderId = placeProductOrder(1 to 2)
        val tracking = openTracking()
        assertEquals(listOf(orderId.toLong()), tracking.orderIds(MsgProperties.PAYOUT_STATUS))
        assertTrue(tracking.dot(1))
        assertFalse(tracking.dot(6))

        val row = tracking.tab(1).rows().findViewHolderForAdapterPosition(0)!!.itemView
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
        val container = tracking.activityMain

        // Pay: the bill opens for the order and its price; the billing stand-in answers unpaid.
        tracking.tab(1).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val bill = shown(container) as BillScreen
        val body = bill.requireArguments().getSerializable(MsgProperties.MODEL) as ProductBody
        assertEquals(orderId.toString(), body.orderId)
        bill.goback(false)
        idle()
        assertEquals(listOf(orderId.toLong()), tracking.orderIds(MsgProperties.PAYOUT_STATUS))

        Billing.markPaid(CartArea.billOf(orderId))
        CartArea.shopShips(orderId, FlashArea.courierPicksUp("Picked up"))
        tracking.onScreenActive()
        idle()
        assertEquals(listOf(orderId.toLong()), tracking.orderIds(MsgProperties.REQUEST_STATUS))

        // Receive: the receipt is sent, then the rating screen rates every item of the order.
        tracking.tab(3).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val rating = shown(container) as RatingTrackingScreen
        rating.requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar).rating = 4f
        rating.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertEquals(listOf(orderId.toLong()), tracking.orderIds(MsgProperties.FINISH_STATUS))

        // Buy again: each item goes back to the cart, and the cart opens once.
        tracking.tab(5).rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertNotNull(shown(container) as? MainCartPagerScreen)
        assertEquals(1, container.supportFragmentManager.fragments.count { it is MainCartPagerScreen })
        val cart = com.synerex.healthmate.connections.APIService.instance.requestShowCart().blockingFirst().body()!!.body
        assertEquals(listOf(1L to 2L, 3L to 1L), cart.prices.flatMap { it.product }.map { it.idProduct to it.amount })
    }

    @Test
    fun aPharmacyOrderIsPricedPaidWithItsDeliveryShippedAndFollowedToItsRating() {
        val orderId = placeQuickOrder(201, "Paracetamol 500 mg", "Cetirizine 10 mg")
        val id = orderId.toString()
        val tracking = openTracking()
        val container = tracking.activityMain
        assertEquals(listOf(id), tracking.orderIds(MsgProperties.PHARMACY_REQUEST))
        assertTrue(tracking.dot(0))

        FlashArea.pharmacyPrices(orderId, 120.0, 40.0, 80.0)
        tracking.onScreenActive()
        idle()
        assertEquals(listOf(id), tracking.orderIds(MsgProperties.PAYOUT_STATUS))

        // Pay with fast delivery: the choice is sent, then the bill is for the drugs and that delivery.
        val row = tracking.tab(1).rows().findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.widget.Spinner>(R.id.spnShipping).setSelection(1)
        idle()
        row.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val bill = shown(container) as BillScreen
        assertEquals(200.0, (bill.requireArguments().getSerializable(MsgProperties.MODEL) as ProductBody).price!!, 0.0)
        bill.goback(false)
        idle()
        assertEquals(listOf(id), tracking.orderIds(MsgProperties.PAYOUT_STATUS))

        Billing.markPaid(FlashArea.billOf(orderId))
        val trackingNo = FlashArea.pharmacyShips(orderId)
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
}
