package com.synerex.healthmate.home

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

/** Requests run on the calling thread, as the main thread would get them. */
fun runRequestsInline() {
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun resetRequests() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}

/**
 * Registers a new phone number through the stand-in and signs it in, as PhoneOTPScreen and
 * PinOTPScreen do, keeping the login token where the app reads it.
 */
fun signInNewAccount() {
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1c0ffee0d15ea5")
    val api = APIService.instance
    val phone = "09" + Random.nextInt(10_000_000, 99_999_999)
    api.requestOTPAPI(phone).blockingFirst()
    val pin = Backend.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfter(": ")
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestVerifyOTPAPI(phone, pin).blockingFirst().body()!!.body.token)
    api.registerUserAPI("""{"data":{"phone_no":"$phone","device_uuid":"${ConfigShare.getShareConfig(ConfigShare.deviceID)}","role":1,"name":""}}""").blockingFirst()
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestLogin(phone).blockingFirst().body()!!.body.token)
}

/** Lays a list out at a phone's size, so its rows are bound. */
fun <T : RecyclerView> T.laidOut(): T {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return this
}

/** Runs the main looper until the condition holds (work that another thread posts back to it). */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
