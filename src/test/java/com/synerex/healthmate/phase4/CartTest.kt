/*
 * Checks the cart and checkout screens against the test backend. Products go into the cart through
 * the same view model the product detail screen uses, and addresses through addAddress. The cart
 * is then opened on its product page. Assertions read the shop groups, item rows, ticks and totals
 * the page shows, and check what reached the backend through orders and requestShowCart. Tests
 * that pay add an address first; the one that doesn't shows that paying asks for one instead.
 */
package com.synerex.healthmate.phase4

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.Billing
import com.synerex.healthmate.backend.area.CartArea
import com.synerex.healthmate.detail
import com.synerex.healthmate.direct
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.screen.phase4.ListAddressScreen
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.PatmentProductScreen
import com.synerex.healthmate.screen.phase4.add_address.AddAddressScreen
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.DeteailProductViewmodel
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.text
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(BackendTestRunner::class)
class CartTest {
    @get:Rule val requests = RequestsInlineWithRealSpinners()

    @Before
    fun setUp() {
        signIn(newPhone())
    }

    /** Adds the product as DetailProductScreen does (add to cart or buy). */
    private fun addToCart(product: Int, amount: Int) = direct {
        var added = false
        // Runs the detail screen's view model request inside direct; the callback only sets added.
        DeteailProductViewmodel().apply { modelAddProduct = { added = true } }.requesAddProduct(product, amount)
        // Fails the test at once if the add was not reported by the time requestAddProduct
        // returned.
        assertTrue(added)
    }

    /** The cart opened on its product page, as DetailProductScreen's buy button opens it. */
    private fun openCart(): Pair<ActivityUnit, PatmentProductScreen> {
        val tab = openInTab(MainCartPagerScreen.newInstance(true))
        val cart = tab.shown() as MainCartPagerScreen
        // fragments[1] is the product page. The tab is returned with it so tests can check which
        // screen the tab shows after paying.
        return tab to cart.adapter!!.fragments[1] as PatmentProductScreen
    }

    /**
     * Builds the shop header as a group row shows it: the shipping_name string, a space, then the
     * shop name.
     */
    private fun PatmentProductScreen.shop(name: String) = getString(R.string.shipping_name) + " " + name

    /**
     * The product orders the backend lists for this user, so a test can tell whether paying
     * created one.
     */
    private fun orders() = direct { it.requestAppointment().blockingFirst().body()!!.body.listDateAppointment!!.arrProduct }

    @Test
    fun productsAddedAreInTheCartByShopWithTheirDeliveryAndTotals() {
        addAddress("Home")
        addToCart(2, 1)
        // The two single adds of product 2 end up as one line with amount 2, and product 20 goes
        // under a second shop.
        addToCart(2, 1)
        addToCart(20, 1)
        val (tab, pay) = openCart()

        assertEquals("2", (tab.shown() as MainCartPagerScreen).text(R.id.numBadgeProduct))
        val shops = rows(pay.view(R.id.recProduct))
        // One group per shop, Healthy Pharmacy first.
        assertEquals(listOf("Healthy Pharmacy", "Medi Supply").map { pay.shop(it) }, shops.map { it.text(R.id.tvShopShipping) })
        // Healthy Pharmacy ships free from 500 baht (2 x 180 is less); Medi Supply always charges 50.
        assertEquals(listOf("฿40", "฿50"), shops.map { it.text(R.id.tvPriceShipping) })
        val items = rows(shops[0].findViewById(R.id.recItemBuyinShop))
        assertEquals("Vitamin C 1000 mg", items.single().text(R.id.tvPackageName))
        assertEquals("2", items.single().text(R.id.tvNumProduct))
        // 2 x 180 + 1,690 = 2,050 for the goods, 40 + 50 = 90 for delivery, and 2,050 + 90 = 2,140
        // in all.
        assertEquals(listOf("฿2,050", "฿90", "฿2,140"), listOf(pay.text(R.id.tvAmountTotal), pay.text(R.id.tvPriceShipping), pay.text(R.id.tvAmount)))
        // The address shown is the one added in this test.
        assertEquals("Home", pay.text(R.id.tvNameShipping))
        // When the cart loads, the empty view stays hidden.
        assertEquals(View.GONE, pay.view(R.id.dataEmpty).findViewById<View>(R.id.viewEmpty).visibility)
    }

    @Test
    fun totalsFollowTheTicksAndADeletedProductLeavesTheCart() {
        addAddress("Home")
        addToCart(2, 3)
        addToCart(18, 2)
        val (_, pay) = openCart()
        // 3 x 180 reaches Healthy Pharmacy's 500, so its delivery is free.
        assertEquals("Free", rows(pay.view(R.id.recProduct))[0].text(R.id.tvPriceShipping))
        // 3 x 180 = 540 from product 2; the two of product 18 bring the total to 610, so they add
        // 70 between them.
        assertEquals("฿610", pay.text(R.id.tvAmountTotal))

        val masks = rows(rows(pay.view(R.id.recProduct))[1].findViewById(R.id.recItemBuyinShop)).single()
        masks.findViewById<View>(R.id.imgFlagSelect).performClick()
        // Unticking the only item of the second shop drops its 70, leaving 540.
        assertEquals("฿540", pay.text(R.id.tvAmountTotal))
        val vitamins = rows(rows(pay.view(R.id.recProduct))[0].findViewById(R.id.recItemBuyinShop)).single()
        vitamins.findViewById<View>(R.id.addProduct).performClick()
        // One more of product 2 gives 4 x 180 = 720, and the total follows at once.
        assertEquals("฿720", pay.text(R.id.tvAmountTotal))
        vitamins.findViewById<View>(R.id.minusProduct).performClick()
        assertEquals(listOf("3", "฿540"), listOf(vitamins.text(R.id.tvNumProduct), pay.text(R.id.tvAmountTotal)))

        masks.findViewById<View>(R.id.tvDeleteShipping).performClick()
        // Deleting asks for confirmation first.
        confirmDialog()
        // After confirming, the last dialog shown carries delete_product and the second shop's
        // group is gone. The total stays at 540, since that item was already unticked.
        assertEquals(pay.getString(R.string.delete_product), latestDialog()!!.detail())
        assertEquals(listOf(pay.shop("Healthy Pharmacy")), rows(pay.view(R.id.recProduct)).map { it.text(R.id.tvShopShipping) })
        assertEquals("฿540", pay.text(R.id.tvAmountTotal))
    }

    @Test
    fun theTabShownIsTheMarkedOne() {
        // With these arguments the service tab is the one marked first.
        val cart = openInTab(MainCartPagerScreen.newInstance(0, 0)).shown() as MainCartPagerScreen
        // A tab is marked when its background is white; the cast throws if the background is not a
        // ColorDrawable.
        fun marked() = listOf(R.id.viewService, R.id.viewProduct).map { ((cart.view(it).background as ColorDrawable).color == Color.WHITE) }
        assertEquals(listOf(true, false), marked())
        cart.click(R.id.viewProduct)
        assertEquals(listOf(false, true), marked())
    }

    @Test
    fun confirmedOrderGoesToTheBillUnpaidAndIsListedAwaitingPayment() {
        addAddress("Home")
        addToCart(2, 2)
        val (tab, pay) = openCart()
        // Paying opens the bill in the same tab.
        pay.click(R.id.btnPay)

        val bill = tab.shown() as BillScreen
        // 2 x 180 = 360 is under Healthy Pharmacy's 500, so delivery 40 is added: 400.
        assertEquals(400.0, bill.price!!, 0.0)
        val order = orders().single()
        assertEquals(bill.orderId, order.orderID.toString())
        // The order waits for payment, with goods and delivery priced apart.
        assertEquals(listOf("payout", 360.0, 40.0), listOf(order.paymentStatus, order.price, order.priceDelivery))
        // The bill behind the order is not paid yet.
        assertFalse(Billing.isPaid(CartArea.billOf(order.orderID!!.toInt())))
        // Confirming the order empties the cart.
        assertTrue(direct { it.requestShowCart().blockingFirst().body()!!.body.prices.isEmpty() })
    }

    @Test
    fun addressPickedInTheCartIsTheOneTheOrderShipsTo() {
        addAddress("Home")
        // District 1 makes addAddress send city 1, where Home uses district 4 and city 2.
        addAddress("Office", district = 1, zipcode = "10200")
        addToCart(5, 1)
        val (tab, pay) = openCart()
        // Tapping the address area opens the address list in the tab.
        pay.click(R.id.viewMain)
        val list = tab.shown() as ListAddressScreen
        rows(list.view(R.id.rec_list_address)).single { it.text(R.id.tvNameShipping) == "Office" }.performClick()
        settle()

        // Picking a row closes the list, and the cart page shows the picked address.
        assertFalse(list.isAdded)
        assertEquals("Office", pay.text(R.id.tvNameShipping))
        pay.click(R.id.btnPay)
        val order = orders().single()
        // The order detail's address is the one the order ships to.
        val shipped = direct { it.requestOrderDetail(order.orderID.toString()).blockingFirst().body()!!.body.single().address }
        assertEquals("Office", shipped.name)
    }

    @Test
    fun payWithoutAnAddressAsksForOneAndOpensTheForm() {
        addToCart(2, 1)
        val (tab, pay) = openCart()
        // With no address, the cart page shows the prompt to add one.
        assertEquals(View.VISIBLE, pay.view(R.id.viewAddAddress).visibility)
        pay.click(R.id.btnPay)
        assertEquals(pay.getString(R.string.alert_new_address), latestDialog()!!.detail())
        confirmDialog()
        assertTrue(tab.shown() is AddAddressScreen)
        // Going to the form does not create an order.
        assertTrue(orders().isEmpty())
    }

    @Test
    fun moreThanIsLeftIsRefusedAsOutOfStock() {
        addAddress("Home")
        addToCart(3, 60)
        // 120 of product 3 in two adds. Paying is refused with out_of_stock, the tab stays on the
        // cart and no order is made.
        addToCart(3, 60)
        val (tab, pay) = openCart()
        pay.click(R.id.btnPay)
        assertEquals(pay.getString(R.string.out_of_stock), latestDialog()!!.detail())
        assertTrue(tab.shown() is MainCartPagerScreen)
        assertTrue(orders().isEmpty())
    }

    @Test
    fun cartThatCannotBeLoadedShowsTheErrorAndTheEmptyView() {
        // Replaces the stored login token before the cart page loads.
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
        val (_, pay) = openCart()
        // The failed load shows error_api77, hides the cart body and shows the empty view.
        assertEquals(pay.getString(R.string.error_api77), latestDialog()!!.detail())
        assertEquals(View.GONE, pay.view(R.id.viewBody).visibility)
        assertEquals(View.VISIBLE, pay.view(R.id.dataEmpty).findViewById<View>(R.id.viewEmpty).visibility)
    }
}
