/*
 * Checks the sign-in API by calling it directly and blocking on each reply: a new number goes from
 * login through OTP, registration, a second login and the account check, and a wrong OTP is
 * refused. Each reply is judged by the error code in its head. Each step's token is stored in
 * ConfigShare before the next call that depends on it.
 */
package com.synerex.healthmate.connections

import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.otpSentTo
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(BackendTestRunner::class)
class APIServiceTest {
    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        // Overwrites the stored login token before each test, so a token left by an earlier test
        // is not reused.
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
    }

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
        // Stored before registering, because the register call below takes only the JSON body.
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, verify.body.token)
        val register = """{"data":{"phone_no":"$phone","device_uuid":"${ConfigShare.getShareConfig(ConfigShare.deviceID)}","role":1,"name":""}}"""
        // The register reply is read as a raw string, and JsonUtil pulls its error code out,
        // unlike the typed replies of the other calls.
        assertEquals("0", JsonUtil.instance.getErrorCode(api.registerUserAPI(register).blockingFirst().body()!!.string())!!.errorCode)
        val login = api.requestLogin(phone).blockingFirst().body()!!
        assertEquals("0", login.head.errorCode)
        // The second login's token replaces the OTP one, and checkAccountAPI runs under it. A
        // fresh account reports active 0.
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
        // Picks a PIN that cannot match the one sent: 1111 if the OTP is 0000, otherwise 0000.
        val wrong = if (otpSentTo(phone) == "0000") "1111" else "0000"
        assertEquals("3", api.requestVerifyOTPAPI(phone, wrong).blockingFirst().body()!!.head.errorCode)
    }
}
