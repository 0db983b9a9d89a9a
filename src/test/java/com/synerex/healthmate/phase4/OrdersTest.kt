/*
 * Walks product orders through their states and through the order list screen's tabs. Orders are
 * placed directly against the backend with placeOrder, then moved on before the list opens: paid,
 * shipped with a tracking number, delivered. Each card's total and button therefore reflect the
 * state set up. Every order is Vitamin B1 at 90 baht plus 40 delivery, so amounts 1 to 5 give
 * totals of 130, 220, 310, 400 and 490, which tells the orders apart in the tabs.
 */
package com.synerex.healthmate.phase4

import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.Billing
import com.synerex.healthmate.backend.area.CartArea
import com.synerex.healthmate.detail
import com.synerex.healthmate.direct
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.MainOrderListScreen
import com.synerex.healthmate.screen.phase4.order_fillter.PurchaseOrderFilterScreen
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.screen.tab2.src.OrderRatingScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.text
import com.synerex.healthmate.util.ActivityUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(BackendTestRunner::class)
class OrdersTest {
    @get:Rule val requests = RequestsInlineWithRealSpinners()

    @Before
    fun setUp() {
        signIn(newPhone())
        // placeOrder needs an address, since it confirms the order with the cart's invoice
        // address.
        addAddress("Home")
    }

    /** Vitamin B1 (90 baht, delivery 40) bought and confirmed as the cart does it; the order's id. */
    private fun placeOrder(amount: Int): Int = direct { api ->
        api.requestAddProduct(5, amount).blockingFirst()
        // The cart read after the add carries both the address and the order id that confirming
        // needs.
        val cart = api.requestShowCart().blockingFirst().body()!!.body
        api.requestConfirmOrder(cart.address!!.addressInvoiceID.toInt(), cart.orderID!!.toInt()).blockingFirst()
        // The cart's order id is the confirmed order's id, returned so a test can move that order
        // on.
        cart.orderID!!.toInt()
    }

    /**
     * Marks the order's bill paid, as a payment would.
     */
    private fun paid(order: Int) = Billing.markPaid(CartArea.billOf(order))

    /** The orders screen as NavigationScreen opens it, on the tab of the status. */
    private fun openOrders(status: String): Pair<ActivityUnit, MainOrderListScreen> {
        val tab = openInTab(MainOrderListScreen.newInstance(status))
        return tab to tab.shown() as MainOrderListScreen
    }

    /**
     * The list content is the child fragment in the pager container; it is looked up again on each
     * use.
     */
    private val MainOrderListScreen.filter get() = childFragmentManager.findFragmentById(R.id.pagerOrder) as PurchaseOrderFilterScreen

    private fun MainOrderListScreen.cards() = rows(filter.view(R.id.rec_purchase_order))

    /**
     * Each card's total as shown, for example "฿ 130.0" for one item: 90 + 40.
     */
    private fun MainOrderListScreen.totals() = cards().map { it.text(R.id.tvPriceTotal) }

    @Test
    fun ordersAreListedUnderTheStatusTheyHaveReached() {
        placeOrder(1)
        paid(placeOrder(2))
        placeOrder(3).also { paid(it); CartArea.shopShips(it, "TH0012345678") }
        placeOrder(4).also { paid(it); CartArea.shopShips(it, "TH0099999999"); CartArea.delivered(it) }
        val cancelled = placeOrder(5)
        // Order 5 (490) is rejected unpaid, and no tab below lists it.
        direct { it.requestRejectOrder(cancelled.toString()).blockingFirst() }

        val (_, orders) = openOrders(MsgProperties.PAYOUT_STATUS)
        // Awaiting payment: only order 1, 1 x 90 + 40 = 130.
        assertEquals(listOf("฿ 130.0"), orders.totals())
        orders.click(R.id.view_delivery)
        // Paid but not shipped: order 2.
        assertEquals(listOf("฿ 220.0"), orders.totals())
        orders.click(R.id.view_waitting)
        // Shipped: order 3, whose card offers receive_product.
        assertEquals(listOf("฿ 310.0"), orders.totals())
        assertEquals(orders.getString(R.string.receive_product), orders.cards().single().text(R.id.btnEnter))
        orders.click(R.id.view_history)
        // Delivered: order 4, whose card offers a review.
        assertEquals(listOf("฿ 400.0"), orders.totals())
        assertEquals(orders.getString(R.string.review_add_rate), orders.cards().single().text(R.id.btnEnter))
    }

    @Test
    fun unpaidOrderIsCancelledAndLeavesTheList() {
        placeOrder(1)
        val (_, orders) = openOrders(MsgProperties.PAYOUT_STATUS)
        orders.cards().single().findViewById<View>(R.id.btnCancel).performClick()
        // Cancel asks for confirmation first.
        confirmDialog()

        assertTrue(orders.cards().isEmpty())
        assertEquals(View.VISIBLE, orders.filter.view(R.id.data_empty).findViewById<View>(R.id.viewEmpty).visibility)
        // The card leaves the list and the empty view shows. The backend still lists the order,
        // with status value 3.
        assertEquals(3, direct { it.requestAppointment().blockingFirst().body()!!.body.listDateAppointment!!.arrProduct.single().orderStatus })
    }

    @Test
    fun orderPaidMeanwhileCannotBeCancelled() {
        val order = placeOrder(1)
        val (_, orders) = openOrders(MsgProperties.PAYOUT_STATUS)
        // Paid after the list loaded, so the card still offers cancel. The backend refuses with
        // error_api162 and the order stays paid.
        paid(order)
        orders.cards().single().findViewById<View>(R.id.btnCancel).performClick()
        confirmDialog()

        assertEquals(orders.getString(R.string.error_api162), latestDialog()!!.detail())
        assertEquals("paid", direct { it.requestAppointment().blockingFirst().body()!!.body.listDateAppointment!!.arrProduct.single().paymentStatus })
    }

    @Test
    fun payFromTheListOpensTheBillWithTheProductsAndDelivery() {
        val order = placeOrder(2)
        val (tab, orders) = openOrders(MsgProperties.PAYOUT_STATUS)
        orders.cards().single().findViewById<View>(R.id.btnPayment).performClick()
        settle()

        val bill = tab.shown() as BillScreen
        assertEquals(order.toString(), bill.orderId)
        // 2 x 90 + 40 = 220.
        assertEquals(220.0, bill.price!!, 0.0)
    }

    @Test
    fun deliveredOrderIsRatedThenBoughtAgain() {
        val order = placeOrder(3).also { paid(it); CartArea.shopShips(it, "TH0012345678"); CartArea.delivered(it) }
        val (tab, orders) = openOrders(MsgProperties.FINISH_STATUS)
        // On a delivered, unrated card the button opens the rating screen.
        orders.cards().single().findViewById<View>(R.id.btnEnter).performClick()
        settle()

        val rating = tab.shown() as OrderRatingScreen
        @Suppress("UNCHECKED_CAST")
        val products = rating.requireArguments().getSerializable(MsgProperties.ARRAY) as ArrayList<AppointmentProductOrderModel>
        assertEquals(listOf("Vitamin B1 100 mg" to 3), products.map { it.nameProduct to it.amount })
        // What OrderRatingScreen sends for the stars given.
        direct { it.requestOrderRating(arrayListOf(AppointmentOrderRatingModel(5.0, 5, "Good")), 1, order.toString()).blockingFirst() }

        // A new list is opened so its cards are loaded after the rating; the button now offers
        // buy_again.
        val (cartTab, rated) = openOrders(MsgProperties.FINISH_STATUS)
        val card = rated.cards().single()
        assertEquals(rated.getString(R.string.buy_again), card.text(R.id.btnEnter))
        card.findViewById<View>(R.id.btnEnter).performClick()
        settle()
        assertTrue(cartTab.shown() is MainCartPagerScreen)
        val cart = direct { it.requestShowCart().blockingFirst().body()!!.body.prices }
        // Buy again puts the same product and amount back in the cart: product 5, amount 3.
        assertEquals(listOf(5L to 3L), cart.single().product.map { it.idProduct to it.amount })
    }
}
