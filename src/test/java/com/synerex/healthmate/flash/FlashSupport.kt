package com.synerex.healthmate.flash

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.adapter.TrackingPagerAdapter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListPresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.FileDocReq
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.GlobalContext
import org.json.JSONObject
import java.io.File
import kotlin.random.Random

/** Requests run at once on the calling thread, as the tests read their results right after. */
fun runRequestsInline() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "f1a5c0ffee0d0001")
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun resetRequests() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}

/** Registers a new number through the stand-in and signs it in, keeping the token as PinOTPScreen does. */
fun signInNewAccount() {
    val api = APIService.instance
    val phone = "08" + Random.nextInt(10_000_000, 99_999_999)
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
    api.requestOTPAPI(phone).blockingFirst()
    val pin = Backend.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfter(": ")
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestVerifyOTPAPI(phone, pin).blockingFirst().body()!!.body.token)
    val register = """{"data":{"phone_no":"$phone","device_uuid":"${ConfigShare.getShareConfig(ConfigShare.deviceID)}","role":1,"name":"Mali","surename":"Suksai"}}"""
    JsonUtil.instance.getErrorCode(api.registerUserAPI(register).blockingFirst().body()!!.string())
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestLogin(phone).blockingFirst().body()!!.body.token)
}

/** The account's default address (one is added first), as the cart ships to it. */
fun defaultAddressInvoiceId(): Int {
    val api = APIService.instance
    if (api.requestAddressDefault().blockingFirst().body()?.head?.errorCode != "0") {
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

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Opens the screen in a Tab container the way the screens do, through startNewActivity. */
fun openInTab(screen: ScreenUnit): ActivityUnit {
    val host = Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get()
    host.startNewActivity(TabFiveContainActivity::class.java, screen)
    val opened = Robolectric.buildActivity(TabFiveContainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    idle()
    return opened
}

fun shown(activity: ActivityUnit) = activity.supportFragmentManager.findFragmentById(R.id.contian_view)

/** The detail text of the dialog shown last, or null when none shows. */
fun dialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_detail)?.text?.toString()

/** Taps OK on the dialog shown last. */
fun confirmDialog() {
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
    idle()
}

/** Lays a list out at a phone's size, so its rows are bound. */
fun <T : RecyclerView> T.laidOut(): T {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return this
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

/** Runs the main looper until the condition holds (work that another thread posts back to it). */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(10)
    }
}
