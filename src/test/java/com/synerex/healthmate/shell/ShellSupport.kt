package com.synerex.healthmate.shell

import com.synerex.healthmate.R
import com.synerex.healthmate.activity.MainContainActivity
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.direct
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.runRequestsInline
import com.synerex.healthmate.signIn
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * Registers the number through the stand-in as PinOTPScreen does on this device (OTP, verify,
 * register), so the app then signs it in with the number alone; signed in and, as the profile
 * form ends, active.
 */
fun registered(phone: String = newPhone()): String {
    runRequestsInline(answersInline = false)
    signIn(phone, "Malee", "Dee")
    direct { it.activeAccountAPI().blockingFirst() }
    return phone
}

/** Adds a patient for the signed-in account through the stand-in, as PatienInfoScreen sends one. */
fun addPatient(name: String, surname: String) = direct { api ->
    val data = JSONObject().put("member_type", 2).put("name", name).put("surename", surname).put("birthday", "15-3-2493")
        .put("sex", 0).put("picture", "").put("disease", 1).put("weight", "60").put("height", "160")
        .put("remark", "").put("tel", "0899999999").put("province", 1).put("district", 3).put("city", 2)
    api.requestRegisPatient(JSONObject().put("data", data).toString()).blockingFirst()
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
