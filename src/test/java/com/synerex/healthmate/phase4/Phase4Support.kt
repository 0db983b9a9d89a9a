package com.synerex.healthmate.phase4

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.direct
import com.synerex.healthmate.laidOutRows
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.runRequestsInline
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ScreenUnit
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Requests run on the thread that sends them; their answers come back through the main looper.
 * Spinners tell their listener of a selection at their next layout, as on a device (Robolectric's
 * own way tells the listener at once, before a screen has put in the one for its new list).
 */
class RequestsInlineWithRealSpinners : ExternalResource() {
    override fun before() {
        runRequestsInline(answersInline = false)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    override fun after() {
        resetRequests()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }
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

fun ScreenUnit.view(id: Int): View = requireView().findViewById(id)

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
fun rows(list: View): List<View> = (list as RecyclerView).laidOutRows(8000)

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Taps OK (or yes) on the dialog shown last. */
fun confirmDialog() {
    latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
    settle()
}
