package com.synerex.healthmate.connections

import android.provider.Settings
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(BackendTestRunner::class)
class APIServiceTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The device's own id, which ConfigShare sends as device_uuid.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1c0ffee0d15ea5")
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** The PIN the stand-in printed to its log for the phone, as the user reads it from the SMS. */
    private fun otpSentTo(phone: String) =
        Backend.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfter(": ")

    @Test
    fun newNumberSignsInWithTheOtpSentToIt() {
        val api = APIService.instance
        val phone = "0812345678"
        // PhoneOTPScreen: a number with no account answers 2, and an OTP is requested.
        assertEquals("2", api.requestLogin(phone).blockingFirst().body()!!.head.errorCode)
        assertEquals("0", api.requestOTPAPI(phone).blockingFirst().body()!!.head.errorCode)
        // PinOTPScreen: the right PIN gives a token and account -1, so the account is registered.
        val verify = api.requestVerifyOTPAPI(phone, otpSentTo(phone)).blockingFirst().body()!!
        assertEquals("0", verify.head.errorCode)
        assertEquals(-1, verify.body.accountCode)
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, verify.body.token)
        val register = """{"data":{"phone_no":"$phone","device_uuid":"${ConfigShare.getShareConfig(ConfigShare.deviceID)}","role":1,"name":""}}"""
        assertEquals("0", JsonUtil.instance.getErrorCode(api.registerUserAPI(register).blockingFirst().body()!!.string())!!.errorCode)
        val login = api.requestLogin(phone).blockingFirst().body()!!
        assertEquals("0", login.head.errorCode)
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, login.body.token)
        val account = api.checkAccountAPI().blockingFirst().body()!!
        assertEquals("0", account.head.errorCode)
        assertEquals(0, account.body.active)
    }

    @Test
    fun wrongOtpIsRefused() {
        val api = APIService.instance
        val phone = "0898765432"
        api.requestOTPAPI(phone).blockingFirst()
        val wrong = if (otpSentTo(phone) == "0000") "1111" else "0000"
        assertEquals("3", api.requestVerifyOTPAPI(phone, wrong).blockingFirst().body()!!.head.errorCode)
    }
}
