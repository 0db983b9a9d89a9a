package com.synerex.healthmate.pharmacy

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.connections.APIService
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

/** Requests run at once on the calling thread, as the tests read their results right after. */
fun runRequestsInline() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "9a1c0ffee0d1fa11")
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun resetRequests() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}

/** Signs the phone's account in through the stand-in (registering it on first use) and keeps the token as PinOTPScreen does. */
fun signIn(phone: String) {
    val api = APIService.instance
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
    if (api.requestLogin(phone).blockingFirst().body()!!.head.errorCode != "0") {
        api.requestOTPAPI(phone).blockingFirst()
        val pin = Backend.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfter(": ")
        val verify = api.requestVerifyOTPAPI(phone, pin).blockingFirst().body()!!
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, verify.body.token)
        if (verify.body.accountCode == -1) {
            val register = """{"data":{"phone_no":"$phone","device_uuid":"${ConfigShare.getShareConfig(ConfigShare.deviceID)}","role":1,"name":"Mali"}}"""
            JsonUtil.instance.getErrorCode(api.registerUserAPI(register).blockingFirst().body()!!.string())
        }
    }
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestLogin(phone).blockingFirst().body()!!.body.token)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Opens the screen in a Tab container the way the screens do, through startNewActivity. */
fun openInTab(screen: ScreenUnit, tab: Class<out ActivityUnit> = TabFiveContainActivity::class.java): ActivityUnit {
    val host = Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get()
    host.startNewActivity(tab, screen)
    val opened = Robolectric.buildActivity(tab, shadowOf(host).nextStartedActivity).setup().get()
    idle()
    return opened
}

fun shown(activity: ActivityUnit) = activity.supportFragmentManager.findFragmentById(R.id.contian_view)

/** The detail text of the dialog shown last, or null when none shows. */
fun dialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_detail)?.text?.toString()

/** The rows the stand-in keeps in a table, read here as JSON (its Gson classes are not the test's). */
fun storedRows(table: String): List<com.google.gson.JsonObject> {
    @Suppress("UNCHECKED_CAST")
    val all = java.util.function.Predicate<Any> { true } as java.util.function.Predicate<com.google.gson.JsonObject>
    @Suppress("UNCHECKED_CAST")
    return (com.synerex.healthmate.backend.Store.table(table).where(all) as List<Any>)
        .map { com.google.gson.JsonParser.parseString(it.toString()).asJsonObject }
}

fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
