package com.synerex.healthmate.flash

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.idle
import com.synerex.healthmate.laidOut
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.adapter.TrackingPagerAdapter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListPresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.FileDocReq
import org.koin.core.context.GlobalContext
import org.json.JSONObject
import java.io.File

/** The account's default address (one is added first), as the cart ships to it. */
fun defaultAddressInvoiceId(): Int {
    val api = APIService.instance
    if (api.requestAddressDefault().blockingFirst().body()?.body == null) {
        api.requestAddAddressShipping("Mali Suksai", "0812345678", "12/3", 1, 1, 1, "13.75", "100.50", "10200").blockingFirst()
    }
    return api.requestAddressDefault().blockingFirst().body()!!.body.accountInvoiceID.toInt()
}

/** A product order placed as the cart places it: the products added, the cart's order confirmed. */
fun placeProductOrder(vararg products: Pair<Int, Int>): Int {
    val api = APIService.instance
    val address = defaultAddressInvoiceId()
    products.forEach { (id, amount) -> api.requestAddProduct(id, amount).blockingFirst() }
    val orderId = api.requestShowCart().blockingFirst().body()!!.body.orderID!!.toInt()
    api.requestConfirmOrder(address, orderId).blockingFirst()
    return orderId
}

/**
 * A quick pharmacy order with the drugs named, sent the way PrescripOrderListScreen sends it (its
 * presenter builds the multipart form); the id of the pharmacy order it made.
 */
fun placeQuickOrder(companyId: Int, vararg drugs: String): Int {
    val presenter = GlobalContext.get().get<PrescripOrderListPresenter>()
    presenter.initParamRequestOrder(companyId)
    val order = presenter.viewModel.dataresqPharmacyRequestOrder
    order.addressInvoiceId = defaultAddressInvoiceId()
    drugs.forEach { order.filesDec!!.add(FileDocReq(it, 1, "after meals", "TABLET", "blank.png")) }
    presenter.setParamRespBody(order, arrayListOf<File?>().apply { drugs.forEach { add(null) } })
    var orderId = -1
    presenter.requestPharmacyRequestOrderBody { orderId = JSONObject(it.data!!.string()).getJSONObject("BODY").getInt("order_id") }
    return orderId
}

/** The tracking tab at the position (0 wait for drugs ... 6 cancelled), shown in the pager. */
fun TrackingScreen.tab(position: Int): ListTrackingScreen {
    val pager = requireView().findViewById<ViewPager>(R.id.pager)
    pager.currentItem = position
    idle()
    return (pager.adapter as TrackingPagerAdapter).fragments[position] as ListTrackingScreen
}

/** The rows of a tracking tab, laid out. */
fun ListTrackingScreen.rows(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.recPurchaseOrder).laidOut()

/** Whether the red dot of the tracking tab shows. */
fun TrackingScreen.dot(position: Int): Boolean {
    val tabs = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabView)
    return tabs.getTabAt(position)!!.customView!!.findViewById<View>(R.id.viewNoti).visibility == View.VISIBLE
}

