package com.synerex.healthmate.phase4

import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.random.Random

/**
 * Requests run on the thread that sends them; their answers come back through the main looper.
 * Spinners tell their listener of a selection at their next layout, as on a device (Robolectric's
 * own way tells the listener at once, before a screen has put in the one for its new list).
 */
fun requestsInline() {
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    System.setProperty("robolectric.useRealSpinnerSelection", "true")
}

fun resetRequests() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
    System.clearProperty("robolectric.useRealSpinnerSelection")
}

/** A test's own requests through the app's APIService, answered on the calling thread. */
fun <T> direct(block: (APIService) -> T): T {
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    try {
        return block(APIService.instance)
    } finally {
        RxAndroidPlugins.setMainThreadSchedulerHandler(null)
    }
}

/** A new account signed in through the stand-in as PhoneOTPScreen and PinOTPScreen do it. */
fun signIn() = direct { api ->
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a4d1ce0ffee00004")
    val phone = "06" + Random.nextInt(10_000_000, 99_999_999)
    api.requestOTPAPI(phone).blockingFirst()
    val pin = Backend.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfter(": ")
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestVerifyOTPAPI(phone, pin).blockingFirst().body()!!.body.token)
    val device = ConfigShare.getShareConfig(ConfigShare.deviceID)
    api.registerUserAPI("""{"data":{"phone_no":"$phone","device_uuid":"$device","role":1,"name":"Mali"}}""").blockingFirst()
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestLogin(phone).blockingFirst().body()!!.body.token)
}

/** An address as AddAddressScreen sends it (Bangkok, Pathum Wan, Lumphini unless told). */
fun addAddress(name: String, district: Int = 4, zipcode: String = "10330") = direct { api ->
    val city = if (district <= 2) 1 else 2
    api.requestAddAddressShipping(name, "0812345678", "99/1 Soi 5", 1, district, city, "13.73", "100.54", zipcode).blockingFirst()
}

/** Opens the screen in a Tab container the way the screens do, through startNewActivity. */
fun openInTab(screen: ScreenUnit): ActivityUnit {
    val host = Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get()
    host.startNewActivity(TabOneContainActivity::class.java, screen)
    val tab = Robolectric.buildActivity(TabOneContainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    settle()
    return tab
}

/** Runs what is posted to the main looper, frames (layout passes) included. */
fun settle() {
    repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}

/** The screen shown in the Tab container. */
fun ActivityUnit.shown(): ScreenUnit = supportFragmentManager.findFragmentById(R.id.contian_view) as ScreenUnit

fun ScreenUnit.view(id: Int): View = requireView().findViewById(id)

fun ScreenUnit.text(id: Int): String = (view(id) as TextView).text.toString()

fun ScreenUnit.click(id: Int) {
    view(id).performClick()
    settle()
}

fun ScreenUnit.pick(spinner: Int, item: String) {
    val view = view(spinner) as Spinner
    val position = (0 until view.adapter.count).first { view.adapter.getItem(it).toString() == item }
    view.setSelection(position)
    settle()
}

/** The items a spinner offers. */
fun ScreenUnit.items(spinner: Int): List<String> = (view(spinner) as Spinner).adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

/** The rows of a list, laid out at a phone's size. */
fun rows(list: View): List<View> {
    list as RecyclerView
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 8000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The dialog shown last, while it shows. */
fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

fun Dialog.detail(): String = findViewById<TextView>(R.id.tv_detail).text.toString()

/** Taps OK (or yes) on the dialog shown last. */
fun confirmDialog() {
    dialog()!!.findViewById<View>(R.id.btn_ok).performClick()
    settle()
}
