package com.synerex.healthmate.shell

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

/** The texts of the view with this id in each row the list shows now. */
fun AppDriver.rowTexts(list: String, id: String): List<String> {
    val rows = view(list) as RecyclerView
    val res = RuntimeEnvironment.getApplication().resources
    val textId = res.getIdentifier(id, "id", RuntimeEnvironment.getApplication().packageName)
    return (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(textId)?.text?.toString() }
}

/** The item name (tvAptitude) of the list's row at the position, scrolled to as the user scrolls; null when the list has no such row. */
fun AppDriver.nameAt(list: String, position: Int): String? {
    val rows = view(list) as RecyclerView
    rows.scrollToPosition(position)
    settle()
    return rows.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.tvAptitude)?.text?.toString()
}

/** Scrolls the list to its end, as the user does, and waits out the 2 seconds the screens let pass before they load more. */
fun AppDriver.scrollToEnd(list: String): AppDriver {
    val rows = view(list) as RecyclerView
    rows.scrollToPosition(rows.adapter!!.itemCount - 1)
    settle()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    return settle()
}
