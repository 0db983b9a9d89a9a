package com.synerex.healthmate.shell

import android.provider.Settings
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.MainContainActivity
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

private var nextPhone = 0

/** A phone number no test has used in this run. */
fun newPhone() = "08%08d".format(20000000 + nextPhone++)

/**
 * Registers the number through the stand-in as PinOTPScreen does on this device (OTP, verify,
 * register), so the app then signs it in with the number alone.
 */
fun registered(phone: String = newPhone()): String {
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1c0ffee0d15ea5")
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    val api = APIService.instance
    api.requestOTPAPI(phone).blockingFirst()
    val pin = Backend.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfter(": ")
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestVerifyOTPAPI(phone, pin).blockingFirst().body()!!.body.token)
    api.registerUserAPI("""{"data":{"phone_no":"$phone","device_uuid":"${ConfigShare.getShareConfig(ConfigShare.deviceID)}","role":1,"name":"Malee","surename":"Dee"}}""").blockingFirst()
    // Signed in and, as the profile form ends, active.
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestLogin(phone).blockingFirst().body()!!.body.token)
    api.activeAccountAPI().blockingFirst()
    RxAndroidPlugins.reset()
    return phone
}

/** Adds a patient for the signed-in account through the stand-in, as PatienInfoScreen sends one. */
fun addPatient(name: String, surname: String) {
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    val data = JSONObject().put("member_type", 2).put("name", name).put("surename", surname).put("birthday", "15-3-2493")
        .put("sex", 0).put("picture", "").put("disease", 1).put("weight", "60").put("height", "160")
        .put("remark", "").put("tel", "0899999999").put("province", 1).put("district", 3).put("city", 2)
    APIService.instance.requestRegisPatient(JSONObject().put("data", data).toString()).blockingFirst()
    RxAndroidPlugins.reset()
}

/** Starts the app from its launcher and signs the number in through the intro and the phone screen. */
fun AppDriver.signIn(phone: String): AppDriver {
    val res = RuntimeEnvironment.getApplication().resources
    launch().tap(res.getString(R.string.next)).tap(res.getString(R.string.getstart))
    return type("phone_edt", phone).tap("send_otp_btn")
}

/** A registered number signed in, past the PDPA gate, on the tabs with the permissions given. */
fun atTheTabs(phone: String = registered()): AppDriver {
    val app = AppDriver().signIn(phone)
    assertTrue(app.activity is TabFiveContainActivity)
    app.tap("btnAccept").permissions(true)
    assertTrue(app.activity is MainContainActivity)
    return app
}
