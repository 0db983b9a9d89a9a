package com.synerex.healthmate

import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.random.Random

/** Gives the device its own id (ANDROID_ID), which ConfigShare sends as device_uuid. */
fun useTestDevice() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1c0ffee0d15ea5")
}

/**
 * Requests run at once on the thread that sends them; their answers too, or with answersInline
 * false through the main looper, as on a device.
 */
fun runRequestsInline(answersInline: Boolean = true) {
    useTestDevice()
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    if (answersInline) RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun resetRequests() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}

/** Runs each test's requests inline (see runRequestsInline) and resets the schedulers after it. */
class RequestsInline(private val answersInline: Boolean = true) : ExternalResource() {
    override fun before() = runRequestsInline(answersInline)

    override fun after() = resetRequests()
}

/** A test's own requests through the app's APIService, answered on the calling thread. */
fun <T> direct(block: (APIService) -> T): T {
    val before = RxAndroidPlugins.getOnMainThreadSchedulerHandler()
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    try {
        return block(APIService.instance)
    } finally {
        RxAndroidPlugins.setMainThreadSchedulerHandler(before)
    }
}

/** A phone number of no account yet. */
fun newPhone() = "08" + Random.nextInt(10_000_000, 99_999_999)

/** The PIN the stand-in printed to its log for the phone ("OTP for <phone>: <pin>"), as the user reads it from the SMS. */
fun otpSentTo(phone: String) = Backend.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfter(": ")

/**
 * Signs the phone's account in through the stand-in as PhoneOTPScreen and PinOTPScreen do (login;
 * when that fails OTP and verify, and register under the name given when the number has no
 * account; login), keeping the token where the app reads it. Returns the login's body.
 */
fun signIn(phone: String, name: String = "Mali", surname: String? = null) = direct { api ->
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
    if (api.requestLogin(phone).blockingFirst().body()!!.head.errorCode != "0") {
        api.requestOTPAPI(phone).blockingFirst()
        val verify = api.requestVerifyOTPAPI(phone, otpSentTo(phone)).blockingFirst().body()!!
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, verify.body.token)
        if (verify.body.accountCode == -1) {
            val data = JSONObject().put("phone_no", phone).put("device_uuid", ConfigShare.getShareConfig(ConfigShare.deviceID)).put("role", 1).put("name", name)
            if (surname != null) data.put("surename", surname)
            api.registerUserAPI(JSONObject().put("data", data).toString()).blockingFirst()
        }
    }
    val login = api.requestLogin(phone).blockingFirst().body()!!.body
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, login.token)
    login
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the condition holds (work that another thread posts back to it), for at most 10 seconds. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(10)
    }
}

/** Opens the screen in a Tab container the way the screens do, through startNewActivity. */
fun openInTab(screen: ScreenUnit, tab: Class<out ActivityUnit> = TabFiveContainActivity::class.java): ActivityUnit {
    val host = Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get()
    host.startNewActivity(tab, screen)
    val opened = Robolectric.buildActivity(tab, shadowOf(host).nextStartedActivity).setup().get()
    idle()
    return opened
}

/** What the Tab container shows. */
fun shown(activity: ActivityUnit): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.contian_view)

/** The screen shown in the Tab container. */
@JvmName("shownScreen")
fun ActivityUnit.shown(): ScreenUnit = shown(this) as ScreenUnit

/** The text of a view of the screen. */
fun ScreenUnit.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

/** The dialog shown last, while it shows. */
fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

fun Dialog.detail(): String = findViewById<TextView>(R.id.tv_detail).text.toString()

/** The detail text of the dialog shown last, or null when none shows. */
fun dialogText(): String? = latestDialog()?.findViewById<TextView>(R.id.tv_detail)?.text?.toString()

/** Taps OK (yes), or with false No, on the dialog shown last. */
fun confirmDialog(yes: Boolean = true) {
    ShadowDialog.getLatestDialog()!!.findViewById<View>(if (yes) R.id.btn_ok else R.id.btn_cancel).performClick()
    idle()
}

/** Lays a list out at a phone's width and the height given, so its rows are bound (a vertical list unless it has its own layout). */
fun <T : RecyclerView> T.laidOut(height: Int = 20000): T {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, height)
    return this
}

/** The rows a list shows, laid out. */
fun RecyclerView.laidOutRows(height: Int = 20000): List<View> = laidOut(height).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
