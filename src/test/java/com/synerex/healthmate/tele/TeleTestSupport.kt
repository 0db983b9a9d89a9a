package com.synerex.healthmate.tele

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.backend.Billing
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.viewmodel.TwilioConnectViewModel
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room
import com.twilio.video.Video
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tvi.webrtc.VideoCapturer
import kotlin.random.Random

/** Consultants of the seed: an online general practitioner, the busy one, a pharmacist (no video). */
const val DOCTOR = 7101
const val BUSY_DOCTOR = 7132

/** Requests run on the calling thread; a new account signs in as PinOTPScreen does. Returns its phone. */
fun teleSetUp(): String {
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "7e1ec0ffee0d15ea")
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    ConfigShare.addShareConfig(ConfigShare.accountProfilePathImage, Backend.url() + "/profile/")
    ConfigShare.addShareConfig(ConfigShare.companyPath, Backend.url() + "/company/")
    ConfigShare.addShareConfig(ConfigShare.questionsPath, Backend.url() + "/questions/")
    val phone = "08" + Random.nextInt(10_000_000, 99_999_999)
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
    direct { it.requestOTPAPI(phone) }
    val pin = Backend.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfter(": ")
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, direct { it.requestVerifyOTPAPI(phone, pin) }.body()!!.body.token)
    direct { it.registerUserAPI("""{"data":{"phone_no":"$phone","device_uuid":"${ConfigShare.getShareConfig(ConfigShare.deviceID)}","role":1,"name":"Mali"}}""") }
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, direct { it.requestLogin(phone) }.body()!!.body.token)
    return phone
}

fun teleTearDown() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}

/**
 * A request the test makes itself, answered on the test's thread. The screens' requests answer on
 * the main looper, as on a device, after the task that made them.
 */
fun <T> direct(request: (APIService) -> Observable<T>): T {
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    try {
        return request(APIService.instance).blockingFirst()
    } finally {
        RxAndroidPlugins.setMainThreadSchedulerHandler(null)
    }
}

/** Buys a coin package as the app does and pays its bill as only a test may: the wallet gains its coins. */
fun credit(coinPackage: Int = 1) {
    val order = direct { it.requestBuyCoin(coinPackage) }.body()!!.BODY!!.coinOrderId!!
    Billing.markPaid(order)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the app's clock (and what it posted) on by the given seconds. */
fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))

/** Opens the screen in a Tab container the way its callers do, through startNewActivity. */
fun openInTab(screen: ScreenUnit, tab: Class<out ActivityUnit> = TabOneContainActivity::class.java): ActivityUnit {
    val host = Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get()
    host.startNewActivity(tab, screen)
    val opened = Robolectric.buildActivity(tab, shadowOf(host).nextStartedActivity).setup().get()
    idle()
    return opened
}

fun shown(activity: ActivityUnit) = activity.supportFragmentManager.findFragmentById(R.id.contian_view)

/** A view of the screen shown now (the screens under it keep their own views with the same ids). */
fun <T : View> ActivityUnit.view(id: Int): T = (shown(this) as ScreenUnit).requireView().findViewById<T>(id)!!

fun ActivityUnit.text(id: Int) = view<TextView>(id).text.toString()

fun ActivityUnit.tap(id: Int) {
    view<View>(id).performClick()
    idle()
}

/** The rows of a list, less Paginate's loading row. */
fun RecyclerView.rows(): Int {
    val a = adapter!!
    val wrapped = runCatching { a.javaClass.getDeclaredMethod("getWrappedAdapter").apply { isAccessible = true }.invoke(a) as RecyclerView.Adapter<*> }
    return wrapped.getOrDefault(a).itemCount
}

/** The detail text of the dialog shown last, or null when none shows. */
fun dialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_detail)?.text?.toString()

/** Taps OK (yes), or with false No, on the dialog shown last. */
fun dialogOk(yes: Boolean = true) {
    ShadowDialog.getLatestDialog()!!.findViewById<View>(if (yes) R.id.btn_ok else R.id.btn_cancel).performClick()
    idle()
}

/** Lays a list out at a phone's size, so its rows are bound; row n then is its view. */
fun RecyclerView.row(n: Int): View {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 40000)
    return findViewHolderForAdapterPosition(n)!!.itemView
}

/** The room the call screen was given by the backend (its view model is the activity's). */
fun ActivityUnit.callRoom(): String = getViewModel<TwilioConnectViewModel>().resCreateRoom.value!!.roomsId!!

/** The account's completed calls of a type (2 voice, 3 video), newest first, as the app reads them. */
fun calls(type: Int) = direct { it.historyTwillio(0, type) }.body()!!.BODY!!

/** The consultant's own app joins the room, publishing a microphone (and a camera for video). */
fun consultantJoins(roomName: String, video: Boolean = false): Room {
    val ctx = RuntimeEnvironment.getApplication()
    val options = ConnectOptions.Builder("consultant-$roomName").roomName(roomName)
        .audioTracks(listOf(LocalAudioTrack.create(ctx, true)))
    if (video) options.videoTracks(listOf(LocalVideoTrack.create(ctx, true, object : VideoCapturer {})))
    val room = Video.connect(ctx, options.build(), object : Room.Listener {})
    idle()
    return room
}
